/*
 * Registers the converters for complex types and fields, tried in that order by AbstractConverter;
 * each gets this converter, so all share its cache of converted elements.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterI;

import java.util.List;

public class EMFTextToBasicConverter extends AbstractConverter {

	private final List<ModelElementConverterI> modelElementConverters = List.of(new ComplexTypeConverter<>(this), new FieldConverter<>(this));

	@Override
	protected List<ModelElementConverterI> onGetAllModelElementConverters() {
		return modelElementConverters;
	}
}
