package th.co.norvodor.wsclient.osb.queryfeeapp;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.queryfeeapp package. 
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



    /**
     * Create a new ObjectFactory that can be used to 
     * create new instances of schema derived classes 
     * for package: th.co.norvodor.wsclient.osb.queryfeeapp
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RequestParam }
     * 
     */
    public RequestParam createRequestParam() {
        // There are no JAXBElement factories here, because RequestParam and ResponseParam carry
        // @XmlRootElement. They marshal directly as body elements without a wrapper.
        return new RequestParam();
    }

    /**
     * Create an instance of {@link ResponseParam }
     * 
     */
    public ResponseParam createResponseParam() {
        return new ResponseParam();
    }

}
