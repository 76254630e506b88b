/*
 * Base metamodel type that carries only an immutable name; ComplexType extends it.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElementI;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class Type implements ModelElementI {

	private final String name;
}
