/*
 * Multiplicity kinds; getFromName needs an exact, case-sensitive constant name and returns null
 * for anything else, including null.
 */
package com.gs.gapp.dsl.basic;

public enum MultiplicityType {

	ONE_TO_ONE,
	ONE_TO_N,
	N_TO_ONE,
	M_TO_N;

	public static MultiplicityType getFromName(String name) {
		for (MultiplicityType multiplicityType : values()) {
			if (multiplicityType.name().equals(name)) {
				return multiplicityType;
			}
		}
		return null;
	}
}
