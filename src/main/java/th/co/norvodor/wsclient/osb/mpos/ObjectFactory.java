/*
 * JAXB registry for the mpos types. It has plain factories for Wkmps00Collection, InputParameters,
 * ErrorType and Wkmps00, plus element factories for the Wkmps00Collection and Error elements.
 */
package th.co.norvodor.wsclient.osb.mpos;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _Wkmps00Collection_QNAME =
			new QName("http://www.example.org/mpos", "Wkmps00Collection");
	private final static QName _Error_QNAME = new QName("http://www.example.org/mpos", "Error");

	public Wkmps00Collection createWkmps00Collection() {
		return new Wkmps00Collection();
	}

	/**
	 * InputParameters needs no element factory because its XmlRootElement already names it.
	 */
	public InputParameters createInputParameters() {
		return new InputParameters();
	}

	public ErrorType createErrorType() {
		return new ErrorType();
	}

	public Wkmps00 createWkmps00() {
		return new Wkmps00();
	}

	@XmlElementDecl(namespace = "http://www.example.org/mpos", name = "Wkmps00Collection")
	public JAXBElement<Wkmps00Collection> createWkmps00Collection(Wkmps00Collection value) {
		// A null scope declares a global element, so the collection can be marshalled as a top
		// element of the mpos namespace.
		return new JAXBElement<Wkmps00Collection>(_Wkmps00Collection_QNAME, Wkmps00Collection.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org/mpos", name = "Error")
	public JAXBElement<ErrorType> createError(ErrorType value) {
		return new JAXBElement<ErrorType>(_Error_QNAME, ErrorType.class, null, value);
	}

}
