package th.co.norvodor.wsclient.osb.payinMt01f1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.payinMt01f1 package. 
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

    private final static QName _Mt01F1Collection_QNAME = new QName("http://www.example.org/form", "Mt01F1Collection");
    private final static QName _InputParametersEFFECTIVEDATEFROM_QNAME = new QName("http://www.example.org/form", "EFFECTIVE_DATE_FROM");
    private final static QName _InputParametersEFFECTIVEDATETO_QNAME = new QName("http://www.example.org/form", "EFFECTIVE_DATE_TO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.payinMt01f1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Mt01F1Collection }
     * 
     */
    public Mt01F1Collection createMt01F1Collection() {
        return new Mt01F1Collection();
    }

    /**
     * Create an instance of {@link Mt01F1 }
     * 
     */
    public Mt01F1 createMt01F1() {
        return new Mt01F1();
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Mt01F1Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "Mt01F1Collection")
    public JAXBElement<Mt01F1Collection> createMt01F1Collection(Mt01F1Collection value) {
        // This declaration has no scope, so Mt01F1Collection is a global element and can serve as
        // the root of the response body.
        return new JAXBElement<Mt01F1Collection>(_Mt01F1Collection_QNAME, Mt01F1Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "EFFECTIVE_DATE_FROM", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATEFROM(String value) {
        // The InputParameters scope means this declaration applies only to children of
        // InputParameters. The scope is also stored in the returned element.
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATEFROM_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "EFFECTIVE_DATE_TO", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATETO(String value) {
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATETO_QNAME, String.class, InputParameters.class, value);
    }

}
