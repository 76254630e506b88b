/*
 * A named type that holds its fields in order; the Field constructor adds each new field to this
 * list when given the owner.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class ComplexType extends Type {

	private final List<Field> fields = new ArrayList<>();

	public ComplexType(String name) {
		super(name);
	}
}
