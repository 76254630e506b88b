// Stand-in for the exception of the generator framework, another product that is not served here.
package org.jenerateit.modelconverter;

import lombok.Getter;

@Getter
public class ModelConverterException extends RuntimeException {

	private final Object modelElement;

	public ModelConverterException(String message, Object modelElement) {
		super(message);
		this.modelElement = modelElement;
	}
}
