package th.co.norvodor.wsclient.osb.dataBap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.osb.dataBap package. <p>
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
	 * These names must match the element declarations below. They use the same namespace the
	 * package binds to.
	 */
	private static final QName _BapCollection_QNAME = new QName("http://www.example.org/queryDataBAPForm",
			"BapCollection");
	private static final QName _QueryDataBAPAdapterSelectParamBppdteParamAccountInputParameters_QNAME = new QName(
			"http://www.example.org/queryDataBAPForm", "queryDataBAP_adapterSelect_param_bppdte_param_accountInputParameters");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: th.co.norvodor.wsclient.osb.dataBap
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Bap }
	 * 
	 */
	public Bap createBap() {
		// The no-argument creators return plain instances. The overloads that take a value wrap it
		// as a top-level element.
		return new Bap();
	}

	/**
	 * Create an instance of {@link BapCollection }
	 * 
	 */
	public BapCollection createBapCollection() {
		return new BapCollection();
	}

	/**
	 * Create an instance of {@link QueryDataBAPAdapterSelectParamBppdteParamAccount }
	 * 
	 */
	public QueryDataBAPAdapterSelectParamBppdteParamAccount createQueryDataBAPAdapterSelectParamBppdteParamAccount() {
		return new QueryDataBAPAdapterSelectParamBppdteParamAccount();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BapCollection }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/queryDataBAPForm", name = "BapCollection")
	public JAXBElement<BapCollection> createBapCollection(BapCollection value) {
		// A null scope marks the element as global. The declared type must stay BapCollection so
		// JAXB matches this element to that class.
		return new JAXBElement<BapCollection>(_BapCollection_QNAME, BapCollection.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link QueryDataBAPAdapterSelectParamBppdteParamAccount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/queryDataBAPForm", name = "queryDataBAP_adapterSelect_param_bppdte_param_accountInputParameters")
	public JAXBElement<QueryDataBAPAdapterSelectParamBppdteParamAccount> createQueryDataBAPAdapterSelectParamBppdteParamAccountInputParameters(
			QueryDataBAPAdapterSelectParamBppdteParamAccount value) {
		// Under bare style the request body is this element. Its name must equal the WebParam name
		// on QueryDataBap.getDataBap.
		return new JAXBElement<QueryDataBAPAdapterSelectParamBppdteParamAccount>(
				_QueryDataBAPAdapterSelectParamBppdteParamAccountInputParameters_QNAME,
				QueryDataBAPAdapterSelectParamBppdteParamAccount.class, null, value);
	}

}
