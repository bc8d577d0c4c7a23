package th.co.norvodor.wsclient.osb.chkupdatertn6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.chkupdatertn6 package. 
 * <p>An ObjectFactory allows you to programmatically 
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

    private final static QName _OutputParameters_QNAME = new QName("http://www.vsmphase2.com/updrtn6form", "OutputParameters");
    private final static QName _InputParameters_QNAME = new QName("http://www.vsmphase2.com/updrtn6form", "InputParameters");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.chkupdatertn6
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ResponseParamType }
     * 
     */
    public ResponseParamType createResponseParamType() {
        // JAXB reaches this factory through @XmlSeeAlso on the port interface.
        return new ResponseParamType();
    }

    /**
     * Create an instance of {@link RequestParamType }
     * 
     */
    public RequestParamType createRequestParamType() {
        return new RequestParamType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResponseParamType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ResponseParamType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.vsmphase2.com/updrtn6form", name = "OutputParameters")
    public JAXBElement<ResponseParamType> createOutputParameters(ResponseParamType value) {
        // The null scope makes OutputParameters a global element rather than one local to a type.
        return new JAXBElement<ResponseParamType>(_OutputParameters_QNAME, ResponseParamType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestParamType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RequestParamType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.vsmphase2.com/updrtn6form", name = "InputParameters")
    public JAXBElement<RequestParamType> createInputParameters(RequestParamType value) {
        // Needed to marshal a RequestParamType on its own, because the type carries no
        // @XmlRootElement.
        return new JAXBElement<RequestParamType>(_InputParameters_QNAME, RequestParamType.class, null, value);
    }

}
