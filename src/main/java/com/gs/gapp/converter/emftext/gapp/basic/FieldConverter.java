/*
 * Turns a parsed DSL element member of the 'field' kind into a metamodel Field that belongs to the
 * complex type built from its enclosing element. The converter framework first calls
 * isResponsibleFor to pick this converter. It then calls onCreateModelElement to build a bare
 * Field bound to its owner. Last, onConvert fills in the field's type and the option values it
 * reads. An option that is missing from the member leaves the Field's own value unchanged.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.basic.BasicMemberEnum;
import com.gs.gapp.dsl.basic.BasicOptionEnum;
import com.gs.gapp.dsl.basic.MultiplicityType;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.BidirectionalRelationshipType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import java.math.BigDecimal;

import org.jenerateit.modelconverter.ModelConverterException;

public class FieldConverter<S extends ElementMember, T extends Field> extends EMFTextToBasicModelElementConverter<S, T> {

	/**
	 * Fixes the behavior to INDIRECT_CONVERSION_ONLY, while the second constructor lets a subclass
	 * or caller choose another behavior.
	 */
	public FieldConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	public FieldConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	
	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		// The base conversion runs first, so the field-specific settings below are applied on top
		// of whatever the superclass sets.
		super.onConvert(originalModelElement, resultingModelElement);
		
		Element memberType = originalModelElement.getMemberType();
		if(memberType != null) {
			
			// convert type
			Type type = (Type) this.convertWithOtherConverter(Type.class, memberType, new Class[] {});
			if(type == null) {
				throw new ModelConverterException("was not able to convert the type '" + memberType + "'", originalModelElement);
			} else {
				resultingModelElement.setType(type);
			}
		}

		// collectionType
		String collectionType = originalModelElement.getOptionValueSettingsReader().getEnumeratedOptionValue(BasicOptionEnum.COLLECTION_TYPE.getName());
		// An empty enumerated value is skipped as well as null, so CollectionType.fromString never
		// receives an empty string.
		if(collectionType != null && collectionType.length() != 0) {
			resultingModelElement.setCollectionType(CollectionType.fromString(collectionType));
		}

		// equalityRelevance
		Boolean relevantForEquality = originalModelElement.getOptionValueSettingsReader().getBooleanOptionValue(BasicOptionEnum.EQUALITY_RELEVANCE.getName());
		if(relevantForEquality != null) {
			resultingModelElement.setRelevantForEquality(relevantForEquality);
		}
		
		// readOnly
		Boolean readOnly = originalModelElement.getOptionValueSettingsReader().getBooleanOptionValue(BasicOptionEnum.READ_ONLY.getName());
		if(readOnly != null) {
			resultingModelElement.setReadOnly(readOnly);
		}
		
		// defaultValue
		String defaultValue = originalModelElement.getOptionValueSettingsReader().getTextOptionValue(BasicOptionEnum.DEFAULT_VALUE.getName());
		if(defaultValue != null) {
			resultingModelElement.setDefaultValue(defaultValue);
		}
		
		// length
		Long length = originalModelElement.getOptionValueSettingsReader().getNumericOptionValue(BasicOptionEnum.LENGTH.getName());
		if(length != null) {
			// The double cast unboxes the Long and then narrows it to int, keeping only the low 32
			// bits. For example, 4294967297 becomes 1. The same narrowing applies to minLength,
			// maximumValue and minimumValue below.
			resultingModelElement.setLength((int) (long) length);
		}
		
		// mandatory
		Boolean mandatory = originalModelElement.getOptionValueSettingsReader().getBooleanOptionValue(BasicOptionEnum.MANDATORY.getName());
		if(mandatory != null) {
			// The DSL states the option positively while the Field stores the opposite, so
			// mandatory=true gives nullable=false. If the option is absent, nullability stays at
			// the Field default.
			resultingModelElement.setNullable(!mandatory);
		}
		
		// minLength
		Long minLength = originalModelElement.getOptionValueSettingsReader().getNumericOptionValue(BasicOptionEnum.MINIMUM_LENGTH.getName());
		if(minLength != null) {
			resultingModelElement.setMinLength((int) (long) minLength);
		}
		
		// multiplicity type
		String multiplicityType = originalModelElement.getOptionValueSettingsReader().getEnumeratedOptionValue(BasicOptionEnum.MULTIPLICITY_TYPE.getName());
		if(multiplicityType != null ) {
			// A name that getFromName does not recognise yields null and is silently skipped. Only
			// an entry that is recognised but missing from the switch reaches the exception.
			MultiplicityType multiplicityTypeEnumEntry = MultiplicityType.getFromName(multiplicityType);
			if(multiplicityTypeEnumEntry != null) {
				switch (multiplicityTypeEnumEntry) {
				case ONE_TO_ONE:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_ONE);
					break;
				case ONE_TO_N:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_MANY);
					break;
				case N_TO_ONE:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_ONE);
					break;
				case M_TO_N:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_MANY);
					break;
				default:
					throw new ModelConverterException("unhandled enumeration entry '" + multiplicityTypeEnumEntry + "' found", originalModelElement);
				}
			}
		}
		
		// cardinality
		Long cardinality = originalModelElement.getOptionValueSettingsReader().getNumericOptionValue(BasicOptionEnum.CARDINALITY.getName());
		if(cardinality != null) {
			// Unlike the other numeric options, cardinality is passed on as a Long without
			// narrowing.
			resultingModelElement.setCardinality(cardinality);
		}
		
		// maximumValue
		Long maximumValue = originalModelElement.getOptionValueSettingsReader().getNumericOptionValue(BasicOptionEnum.MAXIMUM_VALUE.getName());
		if(maximumValue!= null) {
			resultingModelElement.setMaximumValue((int) (long) maximumValue);
		}
		
		// minimumValue
		Long minimumValue = originalModelElement.getOptionValueSettingsReader().getNumericOptionValue(BasicOptionEnum.MINIMUM_VALUE.getName());
		if(minimumValue!= null) {
			resultingModelElement.setMinimumValue((int) (long) minimumValue);
		}
		
		// maximumDecimalValue
		String maximumDecimalValue = originalModelElement.getOptionValueSettingsReader().getTextOptionValue(BasicOptionEnum.MAXIMUM_DECIMAL_VALUE.getName());
		// The text is parsed by the BigDecimal constructor, so text that is not numeric makes it
		// throw NumberFormatException. Empty text is skipped before parsing, exactly as for the
		// minimum below.
		if(maximumDecimalValue!= null && maximumDecimalValue.length() > 0) {
			resultingModelElement.setMaximumDecimalValue(new BigDecimal(maximumDecimalValue));
		}
		
		// minimumDecimalValue
		String minimumDecimalValue = originalModelElement.getOptionValueSettingsReader().getTextOptionValue(BasicOptionEnum.MINIMUM_DECIMAL_VALUE.getName());
		if(minimumDecimalValue!= null && minimumDecimalValue.length() > 0) {
			resultingModelElement.setMinimumDecimalValue(new BigDecimal(minimumDecimalValue));
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		// The superclass result is computed first, but a missing previous element overrides it
		// with false regardless.
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(previousResultingModelElement == null) {
			// we must have a previous resulting model element, otherwise we can't create a field
			return false;
		}
		
		if(result) { 
			// Originals that are not ElementMember instances keep the superclass decision
			// unchanged. Only members go through the field-kind check.
			if(originalModelElement instanceof ElementMember) {
				// we do only support elements having a 'field' member
				// we do thus check for the type of the element and return false for anything but fields
				
				ElementMember elementMember = (ElementMember)originalModelElement;
				if(!elementMember.isTypeof(BasicMemberEnum.FIELD.getName())) {
					result = false;
				}
			}
		}
		
		return result;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {

		// isResponsibleFor guarantees a non-null previous element. If that element is not a
		// ComplexType, the Field is still created, but with a null owner.
		ComplexType owner = null;
		
		if(previousResultingModelElement != null && previousResultingModelElement instanceof ComplexType) {
			owner = (ComplexType)previousResultingModelElement;
		}
		
		Field result = new Field(originalModelElement.getName(), owner);
		
		// The wrapper keeps a link from the generated Field back to the source member it came
		// from.
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		
		return (T)result;
	}
	
	@Override
	public IMetatype getMetatype() {
		// FIELD is also the member kind that isResponsibleFor checks against, so the metatype and
		// the responsibility filter agree.
		return BasicMemberEnum.FIELD;
	}
}
