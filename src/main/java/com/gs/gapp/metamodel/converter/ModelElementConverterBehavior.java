/*
 * INDIRECT_CONVERSION_ONLY makes a converter refuse calls that have no previous resulting element.
 */
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {

	DEFAULT,
	INDIRECT_CONVERSION_ONLY;
}
