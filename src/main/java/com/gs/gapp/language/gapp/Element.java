/*
 * A node of a parsed model: a name, a typeof keyword compared with metatype names, option settings
 * and members, with the map and list filled by the caller.
 */
package com.gs.gapp.language.gapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Element {

	@Getter
	private final String name;

	private final String typeof;

	// by option name: Boolean, Long or String
	@Getter
	private final Map<String, Object> optionValueSettings = new HashMap<>();

	@Getter
	private final List<ElementMember> elementMembers = new ArrayList<>();

	public boolean isTypeof(String metatypeName) {
		return typeof.equals(metatypeName);
	}

	public OptionValueSettingsReader getOptionValueSettingsReader() {
		// The reader keeps a reference to the live map, so it sees options added later.
		return new OptionValueSettingsReader(optionValueSettings);
	}
}
