/*
 * Drives conversion: it returns the cached result for an element already converted, or else asks
 * the registered converters in order and lets the first responsible one convert. The cache is
 * keyed by object identity, so two equal but distinct source objects are converted separately.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractConverter {

	private final Map<Object, ModelElementI> convertedModelElements = new IdentityHashMap<>();

	protected abstract List<ModelElementConverterI> onGetAllModelElementConverters();

	public ModelElementI convert(Object originalModelElement, ModelElementI previousResultingModelElement, Class<?>... converterClasses) {
		ModelElementI result = convertedModelElements.get(originalModelElement);
		// A cached result is returned as is, even when previousResultingModelElement differs from
		// the first call.
		if (result != null) {
			return result;
		}
		for (ModelElementConverterI converter : onGetAllModelElementConverters()) {
			// An empty converterClasses array allows every converter; otherwise only instances of
			// a listed class are tried.
			if ((converterClasses.length == 0 || Arrays.stream(converterClasses).anyMatch(c -> c.isInstance(converter)))
					&& converter.isResponsibleFor(originalModelElement, previousResultingModelElement)) {
				return converter.convert(originalModelElement, previousResultingModelElement);
			}
		}
		return null;
	}

	public void addConvertedModelElement(Object originalModelElement, ModelElementI resultingModelElement) {
		convertedModelElements.put(originalModelElement, resultingModelElement);
	}
}
