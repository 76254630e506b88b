/*
 * Builds a String type and a Person type with a mandatory name field and a parent field of type
 * Person, converts them and prints every resulting field of Person.
 */
import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicConverter;
import com.gs.gapp.language.gapp.*;
import com.gs.gapp.metamodel.basic.typesystem.*;

import java.util.List;

public class Example {

	public static void main(String[] args) {
		Element string = new Element("String", "type");
		Element person = new Element("Person", "type");
		ElementMember name = new ElementMember("name", "field", string);
		name.getOptionValueSettings().put("MANDATORY", true);
		person.getElementMembers().addAll(List.of(name, new ElementMember("parent", "field", person)));

		var converter = new EMFTextToBasicConverter();
		// Caches the ComplexType for String in the converter, so any later convert call for that
		// same element object returns this result instead of building another.
		converter.convert(string, null);
		ComplexType personType = (ComplexType) converter.convert(person, null);
		for (Field field : personType.getFields()) {
			System.out.println(personType.getName() + "." + field.getName() + " : " + field.getType().getName() + ", nullable " + field.isNullable());
		}
	}
}
