/*
 * Tests field conversion through the whole EMFTextToBasicConverter: a member is put in a fresh
 * type T, the type is converted, and its first field is read back. Each result is compared as a
 * list of thirteen values, against DEFAULTS when no options are set, so one assertion covers every
 * property.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import static org.junit.Assert.*;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.typesystem.*;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import java.math.BigDecimal;
import java.util.*;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.Test;

public class FieldConverterTest {

	private static final Element STRING = new Element("String", "type");

	/**
	 * Options come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
	 * last name.
	 */
	private static Field convertField(Element memberType, Object... options) {
		Element type = new Element("T", "type");
		ElementMember member = new ElementMember("f", "field", memberType);
		for (int i = 0; i < options.length; i += 2) {
			member.getOptionValueSettings().put((String) options[i], options[i + 1]);
		}
		type.getElementMembers().add(member);
		// A new converter per call starts with an empty cache, so the shared STRING element is
		// converted anew each time.
		return ((ComplexType) new EMFTextToBasicConverter().convert(type, null)).getFields().get(0);
	}

	private static List<Object> values(Field field) {
		return Arrays.asList(field.isNullable(), field.isReadOnly(), field.isRelevantForEquality(), field.getCollectionType(), field.getDefaultValue(),
				field.getLength(), field.getMinLength(), field.getCardinality(), field.getMaximumValue(), field.getMinimumValue(),
				field.getMaximumDecimalValue(), field.getMinimumDecimalValue(), field.getBidirectionalRelationshipType());
	}

	/**
	 * A field with no options: nullable, not read-only, not relevant for equality, and every other
	 * value null.
	 */
	private static final List<Object> DEFAULTS = Arrays.asList(true, false, false, null, null, null, null, null, null, null, null, null, null);

	@Test
	public void fieldMembersBecomeFieldsOfTheirComplexType() {
		Element person = new Element("Person", "type");
		ElementMember name = new ElementMember("name", "field", STRING);
		// The operation member is expected to add no field, which puts parent at index 1; parent's
		// type being Person itself relies on the cache entry made before members convert.
		person.getElementMembers().addAll(List.of(name, new ElementMember("save", "operation", null), new ElementMember("parent", "field", person)));
		ComplexType personType = (ComplexType) new EMFTextToBasicConverter().convert(person, null);
		List<Field> fields = personType.getFields();
		assertEquals("name", fields.get(0).getName());
		// The originating element is expected to wrap the very same member object, checked by
		// identity.
		assertSame(name, ((GappModelElementWrapper) fields.get(0).getOriginatingElement()).getElement());
		assertEquals("String", fields.get(0).getType().getName());
		assertEquals(DEFAULTS, values(fields.get(0)));
		assertEquals("parent", fields.get(1).getName());
		assertSame(personType, fields.get(1).getType());
	}

	@Test
	public void everyOptionReachesTheField() {
		Field field = convertField(STRING, "MANDATORY", true, "READ_ONLY", true, "EQUALITY_RELEVANCE", true, "COLLECTION_TYPE", "list",
				"DEFAULT_VALUE", "n/a", "LENGTH", 4294967301L, "MINIMUM_LENGTH", 2L, "CARDINALITY", 4294967301L, "MAXIMUM_VALUE", 9L,
				"MINIMUM_VALUE", -9L, "MAXIMUM_DECIMAL_VALUE", "1.5", "MINIMUM_DECIMAL_VALUE", "-1.5", "MULTIPLICITY_TYPE", "N_TO_ONE");
		// LENGTH 4294967301 is 2^32 + 5 and is expected as the int 5, its low 32 bits, while
		// CARDINALITY keeps the full Long; MANDATORY true is expected as nullable false.
		assertEquals(Arrays.asList(false, true, true, CollectionType.LIST, "n/a", 5, 2, 4294967301L, 9, -9, new BigDecimal("1.5"),
				new BigDecimal("-1.5"), BidirectionalRelationshipType.MANY_TO_ONE), values(field));
	}

	@Test
	public void unconvertibleMemberTypeThrowsAndEmptyOrUnknownValuesArePassedOver() {
		// ComplexTypeConverter does not accept a member type of metatype enum, and the conversion
		// is expected to throw ModelConverterException.
		assertThrows(ModelConverterException.class, () -> convertField(new Element("Color", "enum")));
		// Empty strings for the collection type and decimal limits, and MANY, which is not a
		// MultiplicityType name, are expected to leave every value at its default.
		assertEquals(DEFAULTS, values(convertField(STRING, "COLLECTION_TYPE", "", "MAXIMUM_DECIMAL_VALUE", "", "MINIMUM_DECIMAL_VALUE", "",
				"MULTIPLICITY_TYPE", "MANY")));
	}

	@Test
	public void isResponsibleForFieldMembersWithAPreviousResultingModelElement() {
		// with DEFAULT, the base accepts a null previous element
		var fieldConverter = new FieldConverter<ElementMember, Field>(new EMFTextToBasicConverter(), ModelElementConverterBehavior.DEFAULT);
		ElementMember field = new ElementMember("f", "field", STRING);
		// Responsibility is expected to depend on the previous element: true with a ComplexType
		// owner, false with null.
		assertTrue(fieldConverter.isResponsibleFor(field, new ComplexType("T")));
		assertFalse(fieldConverter.isResponsibleFor(field, null));
	}
}
