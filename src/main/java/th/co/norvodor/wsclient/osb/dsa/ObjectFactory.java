package th.co.norvodor.wsclient.osb.dsa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * XmlRegistry lets JAXB find the element declarations below. This class is reached through
 * XmlSeeAlso on DataDSAPtt.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName's namespace and local name must match the schema element, or that element is not
     * recognised on unmarshalling.
     */
    private final static QName _Dsadtl01Name_QNAME = new QName("http://www.norvodor.co.th/dsaform", "name");
    private final static QName _OutputKBN_QNAME = new QName("http://www.norvodor.co.th/dsaform", "OutputKBN");
    private final static QName _OutputDSA_QNAME = new QName("http://www.norvodor.co.th/dsaform", "OutputDSA");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dsa
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Dsadtl01 }
     * 
     */
    public Dsadtl01 createDsadtl01() {
        return new Dsadtl01();
    }

    /**
     * Create an instance of {@link InputKBN }
     * 
     */
    public InputKBN createInputKBN() {
        return new InputKBN();
    }

    /**
     * Create an instance of {@link InputDSA }
     * 
     */
    public InputDSA createInputDSA() {
        return new InputDSA();
    }

    /**
     * Create an instance of {@link Kbnkb13 }
     * 
     */
    public Kbnkb13 createKbnkb13() {
        return new Kbnkb13();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/dsaform", name = "name", scope = Dsadtl01 .class)
    public JAXBElement<String> createDsadtl01Name(String value) {
        // The Dsadtl01 scope ties this declaration to the name element inside Dsadtl01 only.
        return new JAXBElement<String>(_Dsadtl01Name_QNAME, String.class, Dsadtl01 .class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Kbnkb13 }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Kbnkb13 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/dsaform", name = "OutputKBN")
    public JAXBElement<Kbnkb13> createOutputKBN(Kbnkb13 value) {
        // A null scope makes OutputKBN a global element; it is the reply body of queryDSAKBNKB13.
        return new JAXBElement<Kbnkb13>(_OutputKBN_QNAME, Kbnkb13 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Dsadtl01 }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Dsadtl01 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/dsaform", name = "OutputDSA")
    public JAXBElement<Dsadtl01> createOutputDSA(Dsadtl01 value) {
        // OutputDSA is likewise global; it is the reply body of queryDSADetail.
        return new JAXBElement<Dsadtl01>(_OutputDSA_QNAME, Dsadtl01 .class, null, value);
    }

}
