package th.co.norvodor.wsclient.osb.download;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.download package.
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
     * The namespace must equal the one in package-info and the XmlElementDecl annotations, or
     * these elements will not bind.
     */
    private final static QName _Wkdwl00Collection_QNAME = new QName("http://www.example.org/download_as400_to_mtram_form", "Wkdwl00Collection");
    private final static QName _InputParametersEFFECTIVEDATE_QNAME = new QName("http://www.example.org/download_as400_to_mtram_form", "EFFECTIVE_DATE");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.download
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Wkdwl00Collection }
     *
     * @return {@link Wkdwl00Collection}
     */
    public Wkdwl00Collection createWkdwl00Collection() {
        // Plain constructors; only the JAXBElement overloads below carry element names.
        return new Wkdwl00Collection();
    }

    /**
     * Create an instance of {@link Wkdwl00 }
     *
     * @return {@link Wkdwl00}
     */
    public Wkdwl00 createWkdwl00() {
        return new Wkdwl00();
    }

    /**
     * Create an instance of {@link InputParameters }
     *
     * @return {@link InputParameters}
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkdwl00Collection }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return {@link JAXBElement}
     * the new instance of {@link JAXBElement }{@code <}{@link Wkdwl00Collection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_as400_to_mtram_form", name = "Wkdwl00Collection")
    public JAXBElement<Wkdwl00Collection> createWkdwl00Collection(Wkdwl00Collection value) {
        // Scope null makes this a global element declaration, the one used as the response root in
        // BARE style.
        return new JAXBElement<>(_Wkdwl00Collection_QNAME, Wkdwl00Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return {@link JAXBElement}
     * the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_as400_to_mtram_form", name = "EFFECTIVE_DATE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATE(String value) {
        // Scope InputParameters limits this declaration to EFFECTIVE_DATE inside InputParameters,
        // which is where the XmlElementRef in that class looks for it.
        return new JAXBElement<>(_InputParametersEFFECTIVEDATE_QNAME, String.class, InputParameters.class, ((String) value));
    }

}
