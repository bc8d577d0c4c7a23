package th.co.norvodor.wsclient.osb.payinMt01f2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.payinMt01f2 package. 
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
     * InputParameter is a global String element. It forms the whole request body of
     * getPayinMt01F2, so there is no wrapper class for the input.
     */
    private final static QName _InputParameter_QNAME = new QName("http://www.example.org/payin_mt01f2", "InputParameter");
    private final static QName _Mt01F2Collection_QNAME = new QName("http://www.example.org/payin_mt01f2", "Mt01F2Collection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.payinMt01f2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Mt01F2Collection }
     * 
     */
    public Mt01F2Collection createMt01F2Collection() {
        return new Mt01F2Collection();
    }

    /**
     * Create an instance of {@link Mt01F2 }
     * 
     */
    public Mt01F2 createMt01F2() {
        return new Mt01F2();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/payin_mt01f2", name = "InputParameter")
    public JAXBElement<String> createInputParameter(String value) {
        return new JAXBElement<String>(_InputParameter_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Mt01F2Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/payin_mt01f2", name = "Mt01F2Collection")
    public JAXBElement<Mt01F2Collection> createMt01F2Collection(Mt01F2Collection value) {
        // This declaration has no scope, so the collection is a global element and can be the root
        // of the response body.
        return new JAXBElement<Mt01F2Collection>(_Mt01F2Collection_QNAME, Mt01F2Collection.class, null, value);
    }

}
