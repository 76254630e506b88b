/*
 * A field of a complex type with its constraint settings, all changeable through setters except
 * the name.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Field implements ModelElementI {

	private final String name;
	private ModelElementI originatingElement;
	private Type type;
	private CollectionType collectionType;
	private boolean relevantForEquality;
	private boolean readOnly;
	private Integer length;
	/**
	 * Fields are nullable unless set otherwise; the other flags start false and the boxed limits
	 * null, meaning not set.
	 */
	private boolean nullable = true;
	private Integer minLength;
	private BidirectionalRelationshipType bidirectionalRelationshipType;
	private Long cardinality;
	private Integer maximumValue;
	private Integer minimumValue;
	private BigDecimal maximumDecimalValue;
	private BigDecimal minimumDecimalValue;
	private String defaultValue;

	public Field(String name, ComplexType owner) {
		this.name = name;
		// Adding here keeps the owner's fields in creation order; a null owner leaves the field
		// detached.
		if (owner != null) {
			owner.getFields().add(this);
		}
	}
}
