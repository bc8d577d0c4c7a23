package th.co.norvodor.wsclient.osb.cashbackcancel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.cashbackcancel package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashbackcancel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParam }
     * 
     */
    public InputParam createInputParam() {
        // Returns a request with every field null, so nothing is sent until the setters are
        // called.
        return new InputParam();
    }

    /**
     * Create an instance of {@link OutputParam }
     * 
     */
    public OutputParam createOutputParam() {
        // No element declarations are needed here, since InputParam and OutputParam each carry
        // XmlRootElement.
        return new OutputParam();
    }

}
