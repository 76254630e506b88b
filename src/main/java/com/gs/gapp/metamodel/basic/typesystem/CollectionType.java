/*
 * Collection kinds; fromString upper-cases its input, so "list" gives LIST, while an unknown or
 * empty name throws IllegalArgumentException.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.Locale;

public enum CollectionType {

	ARRAY,
	LIST,
	SET;

	public static CollectionType fromString(String name) {
		return valueOf(name.toUpperCase(Locale.ROOT));
	}
}
