package th.co.norvodor.wsclient.osb.chkupdatertn11;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.chkupdatertn11 package.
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

    private final static QName _OutputParameters_QNAME = new QName("http://www.vsmphase2.com/updrtn11form", "OutputParameters");
    private final static QName _InputParameters_QNAME = new QName("http://www.vsmphase2.com/updrtn11form", "InputParameters");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.chkupdatertn11
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ResponseParamType }
     * 
     */
    public ResponseParamType createResponseParamType() {
        // Plain creators return empty beans for the two complex types.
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
     */
    @XmlElementDecl(namespace = "http://www.vsmphase2.com/updrtn11form", name = "OutputParameters")
    public JAXBElement<ResponseParamType> createOutputParameters(ResponseParamType value) {
        // Wraps a response bean as the global OutputParameters element. The null scope marks it
        // global.
        return new JAXBElement<ResponseParamType>(_OutputParameters_QNAME, ResponseParamType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestParamType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vsmphase2.com/updrtn11form", name = "InputParameters")
    public JAXBElement<RequestParamType> createInputParameters(RequestParamType value) {
        // Wraps a request bean as the global InputParameters element, which is the element the
        // operation sends.
        return new JAXBElement<RequestParamType>(_InputParameters_QNAME, RequestParamType.class, null, value);
    }

}
