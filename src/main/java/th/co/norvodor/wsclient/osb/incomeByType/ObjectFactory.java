/*
 * JAXB registry for the income-by-type types. It has plain factories for Dep1Pf, Dep1PfCollection
 * and Errors, plus element factories that wrap a value in the Error, InputParameter or
 * Dep1PfCollection element of the form namespace.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Element names reused by the wrapping factories below; each must match the name and namespace
	 * in its XmlElementDecl.
	 */
	private final static QName _Error_QNAME = new QName("http://www.example.org/income_by_type_form/", "Error");
	private final static QName _InputParameter_QNAME = new QName("http://www.example.org/income_by_type_form/",
			"InputParameter");
	private final static QName _Dep1PfCollection_QNAME = new QName("http://www.example.org/income_by_type_form/",
			"Dep1PfCollection");

	public Dep1Pf createDep1Pf() {
		return new Dep1Pf();
	}

	public Dep1PfCollection createDep1PfCollection() {
		return new Dep1PfCollection();
	}

	public Errors createErrors() {
		return new Errors();
	}

	@XmlElementDecl(namespace = "http://www.example.org/income_by_type_form/", name = "Error")
	public JAXBElement<Errors> createError(Errors value) {
		// A null scope makes these global elements, so JAXB can marshal the wrapped value as a
		// document's top element.
		return new JAXBElement<Errors>(_Error_QNAME, Errors.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org/income_by_type_form/", name = "InputParameter")
	public JAXBElement<String> createInputParameter(String value) {
		// Lets the bare String input of incomeByTypeRules be written as an InputParameter element.
		return new JAXBElement<String>(_InputParameter_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org/income_by_type_form/", name = "Dep1PfCollection")
	public JAXBElement<Dep1PfCollection> createDep1PfCollection(Dep1PfCollection value) {
		return new JAXBElement<Dep1PfCollection>(_Dep1PfCollection_QNAME, Dep1PfCollection.class, null, value);
	}

}
