/*
 * Base for converters from language Elements to metamodel elements. It decides responsibility by
 * the element's typeof keyword and runs a fixed create, register, fill sequence. Subclasses supply
 * onCreateModelElement and getMetatype and may extend onConvert, reaching the owning
 * AbstractConverter, whose cache holds the result, through the generated getter.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.converter.ModelElementConverterI;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public abstract class EMFTextToBasicModelElementConverter<S extends Element, T extends ModelElementI> implements ModelElementConverterI {

	private final AbstractConverter modelConverter;

	private final ModelElementConverterBehavior modelElementConverterBehavior;

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		// Only Elements whose typeof equals the metatype keyword qualify; with
		// INDIRECT_CONVERSION_ONLY, a null previous result, as in a top-level call, also rules the
		// converter out.
		return originalModelElement instanceof Element
				&& ((Element) originalModelElement).isTypeof(getMetatype().getName())
				&& (modelElementConverterBehavior != ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY || previousResultingModelElement != null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public ModelElementI convert(Object originalModelElement, ModelElementI previousResultingModelElement) {
		T result = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
		// registered before onConvert, so that a field can have its own type as its type
		modelConverter.addConvertedModelElement(originalModelElement, result);
		onConvert((S) originalModelElement, result);
		return result;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	protected ModelElementI convertWithOtherConverter(Class<?> resultType, Object originalModelElement, Class<?>... converterClasses) {
		ModelElementI result = modelConverter.convert(originalModelElement, null, converterClasses);
		// Gives null both when nothing converted the element and when the result is not an
		// instance of resultType.
		return resultType.isInstance(result) ? result : null;
	}

	public abstract IMetatype getMetatype();
}
