/*
 * Lets a language Element stand where a ModelElementI is expected, such as a field's originating
 * element, reporting the element's own name.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class GappModelElementWrapper implements ModelElementI {

	private final Element element;

	@Override
	public String getName() {
		return element.getName();
	}
}
