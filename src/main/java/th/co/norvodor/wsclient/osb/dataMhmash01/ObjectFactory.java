package th.co.norvodor.wsclient.osb.dataMhmash01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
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

	private static final QName _MhQueryMhmash01AdapterInput_QNAME = new QName("http://www.example.org/mhmash01form",
			"mh_query_mhmash01_adapterInput");
	private static final QName _MhQueryMhmash01AdapterOutputCollection_QNAME = new QName(
			"http://www.example.org/mhmash01form", "mh_query_mhmash01_adapterOutputCollection");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema
	 * derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MhQueryMhmash01AdapterOutput }
	 * 
	 */
	public MhQueryMhmash01AdapterOutput createMhQueryMhmash01AdapterOutput() {
		// The output type has no element declaration of its own in this factory. It appears only
		// inside the collection, never as a root element.
		return new MhQueryMhmash01AdapterOutput();
	}

	/**
	 * Create an instance of {@link MhQueryMhmash01AdapterInput }
	 * 
	 */
	public MhQueryMhmash01AdapterInput createMhQueryMhmash01AdapterInput() {
		return new MhQueryMhmash01AdapterInput();
	}

	/**
	 * Create an instance of {@link MhQueryMhmash01AdapterOutputCollection }
	 * 
	 */
	public MhQueryMhmash01AdapterOutputCollection createMhQueryMhmash01AdapterOutputCollection() {
		return new MhQueryMhmash01AdapterOutputCollection();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MhQueryMhmash01AdapterInput }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/mhmash01form", name = "mh_query_mhmash01_adapterInput")
	public JAXBElement<MhQueryMhmash01AdapterInput> createMhQueryMhmash01AdapterInput(
			MhQueryMhmash01AdapterInput value) {
		// None of these classes carries @XmlRootElement, so wrapping the input in a JAXBElement is
		// what lets it be marshalled as a root. The null scope marks it as a global element, and
		// the value is wrapped by reference.
		return new JAXBElement<MhQueryMhmash01AdapterInput>(_MhQueryMhmash01AdapterInput_QNAME,
				MhQueryMhmash01AdapterInput.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MhQueryMhmash01AdapterOutputCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/mhmash01form", name = "mh_query_mhmash01_adapterOutputCollection")
	public JAXBElement<MhQueryMhmash01AdapterOutputCollection> createMhQueryMhmash01AdapterOutputCollection(
			MhQueryMhmash01AdapterOutputCollection value) {
		// Unmarshalling a document whose root is this element yields such a JAXBElement. The
		// collection itself is reached through getValue().
		return new JAXBElement<MhQueryMhmash01AdapterOutputCollection>(_MhQueryMhmash01AdapterOutputCollection_QNAME,
				MhQueryMhmash01AdapterOutputCollection.class, null, value);
	}
}
