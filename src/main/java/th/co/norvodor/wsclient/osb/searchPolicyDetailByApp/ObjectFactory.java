package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.osb.searchPolicyDetailByApp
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
	 * All three QNames share the namespace set in package-info. Element names must match the
	 * schema spelling exactly, or the wrapped elements will not bind.
	 */
	private final static QName _SearchPolicyDetailByAppAdapterOutputCollection_QNAME = new QName(
			"http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter",
			"SearchPolicyDetailByAppAdapterOutputCollection");
	private final static QName _SearchPolicyDetailByAppAdapterInput_QNAME = new QName(
			"http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter",
			"SearchPolicyDetailByAppAdapterInput");
	private final static QName _Exception_QNAME = new QName(
			"http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", "Exception");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * th.co.norvodor.wsclient.osb.searchPolicyDetailByApp
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of
	 * {@link SearchPolicyDetailByAppAdapterOutput }
	 * 
	 */
	public SearchPolicyDetailByAppAdapterOutput createSearchPolicyDetailByAppAdapterOutput() {
		return new SearchPolicyDetailByAppAdapterOutput();
	}

	/**
	 * Create an instance of
	 * {@link SearchPolicyDetailByAppAdapterOutputCollection }
	 * 
	 */
	public SearchPolicyDetailByAppAdapterOutputCollection createSearchPolicyDetailByAppAdapterOutputCollection() {
		return new SearchPolicyDetailByAppAdapterOutputCollection();
	}

	/**
	 * Create an instance of {@link Exception }
	 * 
	 */
	public Exception createException() {
		// Returns this package's schema bean, not java.lang.Exception.
		return new Exception();
	}

	/**
	 * Create an instance of
	 * {@link SearchPolicyDetailByAppAdapterInput }
	 * 
	 */
	public SearchPolicyDetailByAppAdapterInput createSearchPolicyDetailByAppAdapterInput() {
		return new SearchPolicyDetailByAppAdapterInput();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SearchPolicyDetailByAppAdapterOutputCollection }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", name = "SearchPolicyDetailByAppAdapterOutputCollection")
	public JAXBElement<SearchPolicyDetailByAppAdapterOutputCollection> createSearchPolicyDetailByAppAdapterOutputCollection(
			SearchPolicyDetailByAppAdapterOutputCollection value) {
		// The null scope marks this as a global element. The no-argument overload returns the bare
		// bean; this overload adds the element name the marshaller needs to write it as a root.
		return new JAXBElement<SearchPolicyDetailByAppAdapterOutputCollection>(
				_SearchPolicyDetailByAppAdapterOutputCollection_QNAME,
				SearchPolicyDetailByAppAdapterOutputCollection.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SearchPolicyDetailByAppAdapterInput }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", name = "SearchPolicyDetailByAppAdapterInput")
	public JAXBElement<SearchPolicyDetailByAppAdapterInput> createSearchPolicyDetailByAppAdapterInput(
			SearchPolicyDetailByAppAdapterInput value) {
		// Same pattern: the input class has no @XmlRootElement, so marshalling it on its own needs
		// this wrapper.
		return new JAXBElement<SearchPolicyDetailByAppAdapterInput>(
				_SearchPolicyDetailByAppAdapterInput_QNAME,
				SearchPolicyDetailByAppAdapterInput.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Exception }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", name = "Exception")
	public JAXBElement<Exception> createException(Exception value) {
		// The fault element shares the request namespace, so it resolves through this registry
		// along with the two payload elements.
		return new JAXBElement<Exception>(_Exception_QNAME, Exception.class,
				null, value);
	}

}
