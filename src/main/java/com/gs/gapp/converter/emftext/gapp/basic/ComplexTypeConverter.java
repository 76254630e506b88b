/*
 * Turns an element whose typeof is the type keyword into a ComplexType of the same name. It then
 * passes each member to the shared converter, with the new ComplexType as the previous result, so
 * member conversions can attach to it. Creation, registration and filling run in the order fixed
 * by the base class's convert.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

public class ComplexTypeConverter<S extends Element, T extends ComplexType> extends EMFTextToBasicModelElementConverter<S, T> {

	public ComplexTypeConverter(AbstractConverter modelConverter) {
		// DEFAULT lets this converter accept top-level calls that have no previous resulting
		// element.
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);

		// FieldConverter converts the fields with this type as their owner
		for (ElementMember elementMember : originalModelElement.getElementMembers()) {
			// AbstractConverter returns null when no registered converter accepts a member, and
			// that result is ignored here.
			getModelConverter().convert(elementMember, resultingModelElement);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		return (T) new ComplexType(originalModelElement.getName());
	}

	@Override
	public IMetatype getMetatype() {
		// Matches elements whose typeof is "type".
		return BasicElementEnum.TYPE;
	}
}
