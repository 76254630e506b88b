/*
 * Relationship kinds a Field can carry, from one-to-one to many-to-many.
 */
package com.gs.gapp.metamodel.basic.typesystem;

public enum BidirectionalRelationshipType {

	ONE_TO_ONE,
	ONE_TO_MANY,
	MANY_TO_ONE,
	MANY_TO_MANY;
}
