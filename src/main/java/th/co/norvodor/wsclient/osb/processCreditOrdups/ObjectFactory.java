package th.co.norvodor.wsclient.osb.processCreditOrdups;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the th.co.norvodor.wsclient.osb.processCreditOrdups
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Both element names use the same namespace as package-info. Elements marshalled through these
	 * QNames must match what the schema declares.
	 */
	private final static QName _ReturnMessage_QNAME = new QName(
			"http://www.example.org", "ReturnMessage");
	private final static QName _ProcessCreditOrdupsFormInput_QNAME = new QName(
			"http://www.example.org", "ProcessCreditOrdupsFormInput");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: th.co.norvodor.wsclient.osb.processCreditOrdups.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ProcessCreditOrdupsFormInput }
	 * 
	 */
	public ProcessCreditOrdupsFormInput createProcessCreditOrdupsFormInput() {
		return new ProcessCreditOrdupsFormInput();
	}

	/**
	 * Create an instance of {@link ReturnMessage }
	 * 
	 */
	public ReturnMessage createReturnMessage() {
		return new ReturnMessage();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReturnMessage }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
	public JAXBElement<ReturnMessage> createReturnMessage(
			ReturnMessage value) {
		// The null scope makes this a global element, so ReturnMessage can stand as a top-level
		// element such as the SOAP body part.
		return new JAXBElement<ReturnMessage>(
				_ReturnMessage_QNAME, ReturnMessage.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProcessCreditOrdupsFormInput }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "ProcessCreditOrdupsFormInput")
	public JAXBElement<ProcessCreditOrdupsFormInput> createProcessCreditOrdupsFormInput(
			ProcessCreditOrdupsFormInput value) {
		// ProcessCreditOrdupsFormInput has no @XmlRootElement, so this wrapper is what lets JAXB
		// write it as a top-level element.
		return new JAXBElement<ProcessCreditOrdupsFormInput>(
				_ProcessCreditOrdupsFormInput_QNAME,
				ProcessCreditOrdupsFormInput.class, null,
				value);
	}
}
