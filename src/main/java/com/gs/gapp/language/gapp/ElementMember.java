/*
 * An element that is a member of another and carries the element that gives its type, which the
 * constructor accepts as null.
 */
package com.gs.gapp.language.gapp;

import lombok.Getter;

@Getter
public class ElementMember extends Element {

	private final Element memberType;

	public ElementMember(String name, String typeof, Element memberType) {
		super(name, typeof);
		this.memberType = memberType;
	}
}
