package th.co.norvodor.wsclient.osb.dataTRB;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * th.co.norvodor.wsclient.osb.dataTRB package.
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

	private final static QName _QueryDataTRBAdapterInput_QNAME = new QName("http://www.example.org",
			"QueryDataTRBAdapterInput");
	private final static QName _QueryDataTRBAdapterOutputCollection_QNAME = new QName("http://www.example.org",
			"QueryDataTRBAdapterOutputCollection");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * th.co.norvodor.wsclient.osb.dataTRB
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link QueryDataTRBAdapterInput }
	 * 
	 */
	public QueryDataTRBAdapterInput createQueryDataTRBAdapterInput() {
		return new QueryDataTRBAdapterInput();
	}

	/**
	 * Create an instance of {@link QueryDataTRBAdapterOutput }
	 * 
	 */
	public QueryDataTRBAdapterOutput createQueryDataTRBAdapterOutput() {
		return new QueryDataTRBAdapterOutput();
	}

	/**
	 * Create an instance of {@link QueryDataTRBAdapterOutputCollection }
	 * 
	 */
	public QueryDataTRBAdapterOutputCollection createQueryDataTRBAdapterOutputCollection() {
		return new QueryDataTRBAdapterOutputCollection();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link QueryDataTRBAdapterInput }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "QueryDataTRBAdapterInput")
	public JAXBElement<QueryDataTRBAdapterInput> createQueryDataTRBAdapterInput(QueryDataTRBAdapterInput value) {
		// The null scope declares a global element. Use this wrapper when marshalling an input as
		// a document on its own, since the class has no @XmlRootElement.
		return new JAXBElement<QueryDataTRBAdapterInput>(_QueryDataTRBAdapterInput_QNAME, QueryDataTRBAdapterInput.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link QueryDataTRBAdapterOutputCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "QueryDataTRBAdapterOutputCollection")
	public JAXBElement<QueryDataTRBAdapterOutputCollection> createQueryDataTRBAdapterOutputCollection(
			QueryDataTRBAdapterOutputCollection value) {
		// The same wrapping for the response collection, needed to marshal or unmarshal it as a
		// root element outside the SOAP call.
		return new JAXBElement<QueryDataTRBAdapterOutputCollection>(_QueryDataTRBAdapterOutputCollection_QNAME,
				QueryDataTRBAdapterOutputCollection.class, null, value);
	}

}
