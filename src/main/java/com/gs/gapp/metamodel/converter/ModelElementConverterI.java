/*
 * Contract used by AbstractConverter: isResponsibleFor is asked first, and convert runs only on
 * the first converter that answers true.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public interface ModelElementConverterI {

	boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement);

	ModelElementI convert(Object originalModelElement, ModelElementI previousResultingModelElement);
}
