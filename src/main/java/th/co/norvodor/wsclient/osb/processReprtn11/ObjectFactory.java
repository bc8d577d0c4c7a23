package th.co.norvodor.wsclient.osb.processReprtn11;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Element names used by the wrapper factories below. Each pairs the shared namespace with the
	 * local name its XmlElementDecl declares, so the two must be changed together.
	 */
	private final static QName _QueryReprtn11MTRAMOutputCollection_QNAME = new QName("http://www.example.org", "QueryReprtn11MTRAMOutputCollection");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
	private final static QName _QueryReprtn11MTRAMInput_QNAME = new QName("http://www.example.org", "QueryReprtn11MTRAMInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.processReprtn11
     */
    public ObjectFactory() {
    }

	/**
	 * Create an instance of {@link QueryReprtn11MTRAMOutput }
	 */
	public QueryReprtn11MTRAMOutput createQueryReprtn11MTRAMOutput() {
		// Returns a new, empty instance; the caller fills its fields.
		return new QueryReprtn11MTRAMOutput();
    }

	/**
	 * Create an instance of {@link QueryReprtn11MTRAMOutputCollection }
	 */
	public QueryReprtn11MTRAMOutputCollection createQueryReprtn11MTRAMOutputCollection() {
		return new QueryReprtn11MTRAMOutputCollection();
    }

	/**
	 * Create an instance of {@link QueryReprtn11MTRAMInput }
	 */
	public QueryReprtn11MTRAMInput createQueryReprtn11MTRAMInput() {
		return new QueryReprtn11MTRAMInput();
	}

	/**
	 * Create an instance of {@link ReturnMessage }
	 */
	public ReturnMessage createReturnMessage() {
		return new ReturnMessage();
	}

	/**
	 * The JAXBElement carries the element name, so the value can be marshalled as a top-level
	 * element under that name. The null scope passed below marks the element as global.
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "QueryReprtn11MTRAMOutputCollection")
	public JAXBElement<QueryReprtn11MTRAMOutputCollection> createQueryReprtn11MTRAMOutputCollection(QueryReprtn11MTRAMOutputCollection value) {
		return new JAXBElement<QueryReprtn11MTRAMOutputCollection>(_QueryReprtn11MTRAMOutputCollection_QNAME, QueryReprtn11MTRAMOutputCollection.class, null, value);
	}

	/**
	 * Declares the response element that ProcessReprtn11Ptt names in its WebResult.
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
	public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
		return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
	}

	/**
	 * Declares the request element that ProcessReprtn11Ptt names in its WebParam.
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "QueryReprtn11MTRAMInput")
	public JAXBElement<QueryReprtn11MTRAMInput> createQueryReprtn11MTRAMInput(QueryReprtn11MTRAMInput value) {
		return new JAXBElement<QueryReprtn11MTRAMInput>(_QueryReprtn11MTRAMInput_QNAME, QueryReprtn11MTRAMInput.class, null, value);
	}
}
