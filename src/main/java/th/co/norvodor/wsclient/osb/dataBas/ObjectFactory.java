package th.co.norvodor.wsclient.osb.dataBas;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.osb.dataBas package. <p>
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
	 * These names must equal the WebParam and WebResult element names on DataBasPtt.
	 */
	private static final QName _DataBasAdapterInput_QNAME = new QName("http://www.example.org", "DataBasAdapterInput");
	private static final QName _DataBasAdapterOutputCollection_QNAME = new QName("http://www.example.org",
			"DataBasAdapterOutputCollection");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: th.co.norvodor.wsclient.osb.dataBas
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DataBasAdapterOutput }
	 * 
	 */
	public DataBasAdapterOutput createDataBasAdapterOutput() {
		// The no-argument creators return empty instances. Fields of an empty DataBasAdapterInput
		// are sent as nil.
		return new DataBasAdapterOutput();
	}

	/**
	 * Create an instance of {@link DataBasAdapterOutputCollection }
	 * 
	 */
	public DataBasAdapterOutputCollection createDataBasAdapterOutputCollection() {
		return new DataBasAdapterOutputCollection();
	}

	/**
	 * Create an instance of {@link DataBasAdapterInput }
	 * 
	 */
	public DataBasAdapterInput createDataBasAdapterInput() {
		return new DataBasAdapterInput();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DataBasAdapterInput }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "DataBasAdapterInput")
	public JAXBElement<DataBasAdapterInput> createDataBasAdapterInput(DataBasAdapterInput value) {
		// Wraps an input as a global element (null scope). This is needed when marshalling it as a
		// root element.
		return new JAXBElement<DataBasAdapterInput>(_DataBasAdapterInput_QNAME, DataBasAdapterInput.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DataBasAdapterOutputCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org", name = "DataBasAdapterOutputCollection")
	public JAXBElement<DataBasAdapterOutputCollection> createDataBasAdapterOutputCollection(
			DataBasAdapterOutputCollection value) {
		// The declared type must stay DataBasAdapterOutputCollection so the reply element binds to
		// this class.
		return new JAXBElement<DataBasAdapterOutputCollection>(_DataBasAdapterOutputCollection_QNAME,
				DataBasAdapterOutputCollection.class, null, value);
	}

}
