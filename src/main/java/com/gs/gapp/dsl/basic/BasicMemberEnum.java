/*
 * Metatype for field members; its keyword is the lower-cased constant name, "field".
 */
package com.gs.gapp.dsl.basic;

import com.gs.gapp.dsl.IMetatype;

import java.util.Locale;

public enum BasicMemberEnum implements IMetatype {

	FIELD;

	@Override
	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
