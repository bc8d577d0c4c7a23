package th.co.norvodor.wsclient.osb.importDataWK9039V2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.importDataWK9039V2 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.importDataWK9039V2
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OutputParameter }
     */
    public OutputParameter createOutputParameter() {
        // XmlSeeAlso on the port interface points JAXB at this factory, which is how both root
        // types become known. Each call returns a new, empty bean.
        return new OutputParameter();
    }

    /**
     * Create an instance of {@link InputParameter }
     */
    public InputParameter createInputParameter() {
        return new InputParameter();
    }

}
