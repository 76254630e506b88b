/*
 * Typed reads of an element's option map; each getter only casts the raw value, so a missing
 * option gives null and a value of another class throws ClassCastException.
 */
package com.gs.gapp.language.gapp;

import java.util.Map;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class OptionValueSettingsReader {

	private final Map<String, Object> optionValueSettings;

	public String getEnumeratedOptionValue(String optionName) {
		return (String) optionValueSettings.get(optionName);
	}

	public String getTextOptionValue(String optionName) {
		return (String) optionValueSettings.get(optionName);
	}

	public Boolean getBooleanOptionValue(String optionName) {
		return (Boolean) optionValueSettings.get(optionName);
	}

	public Long getNumericOptionValue(String optionName) {
		return (Long) optionValueSettings.get(optionName);
	}
}
