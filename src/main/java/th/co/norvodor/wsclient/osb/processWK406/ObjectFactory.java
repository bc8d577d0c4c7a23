/*
 * Creates the request, reply and result objects for the ProcessWK406 SOAP exchange, and wraps them
 * in JAXBElement instances tagged with their element names. JAXB finds this class through
 * @XmlRegistry and through the @XmlSeeAlso on the port interface. It uses the @XmlElementDecl
 * methods to map each root element name to its Java type.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
	private final static QName _ProcessWK406QueryInput_QNAME = new QName("http://www.example.org",
			"ProcessWK406QueryInput");
	private final static QName _ProcessWK406QueryOutputCollection_QNAME = new QName("http://www.example.org",
			"ProcessWK406QueryOutputCollection");

	public ObjectFactory() {}

	public ProcessWK406QueryInput createProcessWK406QueryInput() {
		return new ProcessWK406QueryInput();
	}

	public ReturnMessage createReturnMessage() {
		return new ReturnMessage();
	}
	
	public ProcessWK406QueryOutputCollection createProcessWK406QueryOutputCollection() {
		return new ProcessWK406QueryOutputCollection();
	}

	public ProcessWK406QueryOutput createProcessWK406QueryOutput() {
		return new ProcessWK406QueryOutput();
	}

	@XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
	public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
		// A null scope declares the element at global level, not inside another type.
		return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org", name = "ProcessWK406QueryInput")
	public JAXBElement<ProcessWK406QueryInput> createProcessWK406QueryInput(ProcessWK406QueryInput value) {
		return new JAXBElement<ProcessWK406QueryInput>(_ProcessWK406QueryInput_QNAME, ProcessWK406QueryInput.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.example.org", name = "ProcessWK406QueryOutputCollection")
	public JAXBElement<ProcessWK406QueryOutputCollection> createProcessWK406QueryOutputCollection(ProcessWK406QueryOutputCollection value) {
		return new JAXBElement<ProcessWK406QueryOutputCollection>(_ProcessWK406QueryOutputCollection_QNAME, ProcessWK406QueryOutputCollection.class,
				null, value);
	}
}
