package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.queryDataExpensePolicy package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _QueryOrducoAdapterOutput_QNAME = new QName(
			"http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter",
			"queryOrduco_adapterOutput");
	/**
	 * The same pairing applies to the input element. This namespace differs from the service
	 * namespace in QueryOrducoAdapterPtt, so one must not be copied into the other.
	 */
	private final static QName _QueryOrducoAdapterInput_QNAME = new QName(
			"http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter",
			"queryOrduco_adapterInput");

	/**
	 * Create a new ObjectFactory that can be used to 
	 * create new instances of schema derived classes 
	 * for package: th.co.norvodor.wsclient.osb.queryDataExpensePolicy
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link QueryOrducoAdapterInput }
	 * 
	 */
	public QueryOrducoAdapterInput createQueryOrducoAdapterInput() {
		return new QueryOrducoAdapterInput();
	}

	/**
	 * Create an instance of {@link QueryOrducoAdapterOutput }
	 * 
	 */
	public QueryOrducoAdapterOutput createQueryOrducoAdapterOutput() {
		return new QueryOrducoAdapterOutput();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link QueryOrducoAdapterOutput }{@code >}}
	 * 
	 *            the instance of {@link QueryOrducoAdapterOutput }
	 * 
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link QueryOrducoAdapterOutput }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter", name = "queryOrduco_adapterOutput")
	public JAXBElement<QueryOrducoAdapterOutput> createQueryOrducoAdapterOutput(
			QueryOrducoAdapterOutput value) {
		// The adapter classes carry no @XmlRootElement, so they can only be marshalled as
		// top-level elements through this wrapper. A null scope marks the element as global.
		return new JAXBElement<QueryOrducoAdapterOutput>(
				_QueryOrducoAdapterOutput_QNAME,
				QueryOrducoAdapterOutput.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link QueryOrducoAdapterInput }{@code >}}
	 * 
	 *            the instance of {@link QueryOrducoAdapterInput }
	 * 
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link QueryOrducoAdapterInput }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter", name = "queryOrduco_adapterInput")
	public JAXBElement<QueryOrducoAdapterInput> createQueryOrducoAdapterInput(
			QueryOrducoAdapterInput value) {
		// Top-level form of the request, needed for the same reason as the output wrapper.
		return new JAXBElement<QueryOrducoAdapterInput>(
				_QueryOrducoAdapterInput_QNAME, QueryOrducoAdapterInput.class,
				null, value);
	}

}
