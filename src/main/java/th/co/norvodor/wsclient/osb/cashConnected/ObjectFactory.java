package th.co.norvodor.wsclient.osb.cashConnected;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.cashConnected package. 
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
     * Each QName must match the namespace and name of its XmlElementDecl; otherwise the wrapped
     * element differs from the one JAXB expects.
     */
    private final static QName _Mt03FCollection_QNAME = new QName("http://www.example.org/catch_connected_form", "Mt03FCollection");
    private final static QName _InputParametersEFFECTIVEDATETO_QNAME = new QName("http://www.example.org/catch_connected_form", "EFFECTIVE_DATE_TO");
    private final static QName _InputParametersEFFECTIVEDATEFROM_QNAME = new QName("http://www.example.org/catch_connected_form", "EFFECTIVE_DATE_FROM");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashConnected
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        // The new object has both dates null until the setters are called.
        return new InputParameters();
    }

    /**
     * Create an instance of {@link Mt03F }
     * 
     */
    public Mt03F createMt03F() {
        return new Mt03F();
    }

    /**
     * Create an instance of {@link Mt03FCollection }
     * 
     */
    public Mt03FCollection createMt03FCollection() {
        return new Mt03FCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Mt03FCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/catch_connected_form", name = "Mt03FCollection")
    public JAXBElement<Mt03FCollection> createMt03FCollection(Mt03FCollection value) {
        // Mt03FCollection has no XmlRootElement, so it is marshalled as a root element through
        // this wrapper. A null scope makes the declaration global.
        return new JAXBElement<Mt03FCollection>(_Mt03FCollection_QNAME, Mt03FCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/catch_connected_form", name = "EFFECTIVE_DATE_TO", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATETO(String value) {
        // Scoped to InputParameters, so this declaration applies only to EFFECTIVE_DATE_TO inside
        // that element.
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATETO_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/catch_connected_form", name = "EFFECTIVE_DATE_FROM", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATEFROM(String value) {
        // Scoped like EFFECTIVE_DATE_TO, and applies only inside InputParameters.
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATEFROM_QNAME, String.class, InputParameters.class, value);
    }

}
