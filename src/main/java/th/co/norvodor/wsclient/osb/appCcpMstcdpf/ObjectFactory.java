package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * th.co.norvodor.wsclient.osb.appCcpMstcdpf package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * These names must match the element names used by the port interface for its request and
	 * response parts.
	 */
	private final static QName _InputParameters_QNAME = new QName("http://www.example.org/mstcdpf_form",
			"InputParameters");
	private final static QName _MstcdpfCollection_QNAME = new QName("http://www.example.org/mstcdpf_form",
			"MstcdpfCollection");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * th.co.norvodor.wsclient.osb.appCcpMstcdpf
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Mstcdpf }
	 * 
	 */
	public Mstcdpf createMstcdpf() {
		// Each factory method only calls the no-argument constructor. References start null, and
		// the long item count starts at 0.
		return new Mstcdpf();
	}

	/**
	 * Create an instance of {@link AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo }
	 * 
	 */
	public AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo createAppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo() {
		return new AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo();
	}

	/**
	 * Create an instance of {@link MstcdpfCollection }
	 * 
	 */
	public MstcdpfCollection createMstcdpfCollection() {
		return new MstcdpfCollection();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/mstcdpf_form", name = "InputParameters")
	public JAXBElement<AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo> createInputParameters(
			AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo value) {
		// Wrapping in JAXBElement lets this type be marshalled as the InputParameters root
		// element, since the class has no @XmlRootElement. A null scope marks the element as
		// global.
		return new JAXBElement<AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo>(_InputParameters_QNAME,
				AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MstcdpfCollection }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/mstcdpf_form", name = "MstcdpfCollection")
	public JAXBElement<MstcdpfCollection> createMstcdpfCollection(MstcdpfCollection value) {
		// This wraps the collection as the global MstcdpfCollection element, which is the form the
		// response body takes.
		return new JAXBElement<MstcdpfCollection>(_MstcdpfCollection_QNAME, MstcdpfCollection.class, null, value);
	}

}
