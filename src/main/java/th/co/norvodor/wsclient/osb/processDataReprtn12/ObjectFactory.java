package th.co.norvodor.wsclient.osb.processDataReprtn12;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the th.co.norvodor.wsclient.osb.processDataReprtn12 package.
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
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: th.co.norvodor.wsclient.osb.processDataReprtn12
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ResponseParameter }
	 * 
	 */
	public ResponseParameter createResponseParameter() {
		// No JAXBElement factories are needed because both types carry @XmlRootElement. Their
		// element names come from those annotations and their namespace from package-info.
		return new ResponseParameter();
	}

	/**
	 * Create an instance of {@link RequestParameter }
	 * 
	 */
	public RequestParameter createRequestParameter() {
		return new RequestParameter();
	}

}
