/*
 * Registers with JAXB how this package's classes map to XML elements and creates their instances.
 * The plain create methods return empty request, response, header and body objects for the caller
 * to fill. The JAXBElement methods wrap a value with its element QName and a scope class; these
 * are how values reach the JAXBElement fields of both Header classes and the request's header
 * field, and JAXB reads their XmlElementDecl annotations to resolve those element references. The
 * request and response headers share element names, so both scopes reuse one set of QName
 * constants.
 */
package th.co.norvodor.wsclient.workflow.approvAddMoneyHead;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All five QNames sit in the package's schema namespace; uniqueKey, requestDateTime and
     * sourceName each serve both the request and the response header, with only the scope class
     * differing.
     */
    private final static QName _ApproveAddMoneyLeaderRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", "uniqueKey");
    private final static QName _ApproveAddMoneyLeaderRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", "requestDateTime");
    private final static QName _ApproveAddMoneyLeaderRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", "sourceName");
    /**
     * Used only for the request's header: the response's header field is a plain element, so no
     * JAXBElement declaration exists for it.
     */
    private final static QName _ApproveAddMoneyLeaderRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", "header");
    /**
     * responseDateTime appears only in the response header, so this QName has a single use.
     */
    private final static QName _ApproveAddMoneyLeaderResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", "responseDateTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.approvAddMoneyHead
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderRequest.Body.Application }
     * 
     */
    public ApproveAddMoneyLeaderRequest.Body.Application createApproveAddMoneyLeaderRequestBodyApplication() {
        // All three fields start null; statusCode and remark are declared required and nillable,
        // so a null there is written as an element marked xsi:nil rather than left out.
        return new ApproveAddMoneyLeaderRequest.Body.Application();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderRequest.Header }
     * 
     */
    public ApproveAddMoneyLeaderRequest.Header createApproveAddMoneyLeaderRequestHeader() {
        // Each of the three fields takes a JAXBElement, which the matching
        // createApproveAddMoneyLeaderRequestHeader... methods below build with the right QName and
        // scope.
        return new ApproveAddMoneyLeaderRequest.Header();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderRequest }
     * 
     */
    public ApproveAddMoneyLeaderRequest createApproveAddMoneyLeaderRequest() {
        // The header field takes a JAXBElement made by
        // createApproveAddMoneyLeaderRequestHeader(Header), while body takes a plain Body object.
        return new ApproveAddMoneyLeaderRequest();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderResponse.Body }
     * 
     */
    public ApproveAddMoneyLeaderResponse.Body createApproveAddMoneyLeaderResponseBody() {
        // returnCode and returnDescription start null and are nillable, so a reply carrying
        // xsi:nil for them leaves them null as well.
        return new ApproveAddMoneyLeaderResponse.Body();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderRequest.Body }
     * 
     */
    public ApproveAddMoneyLeaderRequest.Body createApproveAddMoneyLeaderRequestBody() {
        // application and userId start null; userId is nillable, application is not.
        return new ApproveAddMoneyLeaderRequest.Body();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderResponse }
     * 
     */
    public ApproveAddMoneyLeaderResponse createApproveAddMoneyLeaderResponse() {
        return new ApproveAddMoneyLeaderResponse();
    }

    /**
     * Create an instance of {@link ApproveAddMoneyLeaderResponse.Header }
     * 
     */
    public ApproveAddMoneyLeaderResponse.Header createApproveAddMoneyLeaderResponseHeader() {
        return new ApproveAddMoneyLeaderResponse.Header();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "uniqueKey", scope = ApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<String> createApproveAddMoneyLeaderRequestHeaderUniqueKey(String value) {
        // The constructor arguments are element name, declared value type, scope and value.
        // Example: passing "K1" yields a uniqueKey element in the package namespace holding "K1",
        // valid only inside a request Header. A null value gives an element that reports itself
        // nil.
        return new JAXBElement<String>(_ApproveAddMoneyLeaderRequestHeaderUniqueKey_QNAME, String.class, ApproveAddMoneyLeaderRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "requestDateTime", scope = ApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyLeaderRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // The calendar is written in its own lexical form, so whatever timezone and fractional
        // seconds the caller sets on it appear in the XML as they are.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyLeaderRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyLeaderRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "sourceName", scope = ApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<String> createApproveAddMoneyLeaderRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveAddMoneyLeaderRequestHeaderSourceName_QNAME, String.class, ApproveAddMoneyLeaderRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApproveAddMoneyLeaderRequest.Header }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "header", scope = ApproveAddMoneyLeaderRequest.class)
    public JAXBElement<ApproveAddMoneyLeaderRequest.Header> createApproveAddMoneyLeaderRequestHeader(ApproveAddMoneyLeaderRequest.Header value) {
        // The only declaration scoped to the request itself; the result goes to setHeader on the
        // request, wrapping a Header already filled through the three methods above.
        return new JAXBElement<ApproveAddMoneyLeaderRequest.Header>(_ApproveAddMoneyLeaderRequestHeader_QNAME, ApproveAddMoneyLeaderRequest.Header.class, ApproveAddMoneyLeaderRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "uniqueKey", scope = ApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<String> createApproveAddMoneyLeaderResponseHeaderUniqueKey(String value) {
        // Reuses the request's uniqueKey QName; the different scope class is what lets JAXB tell
        // this element apart from the one in the request header.
        return new JAXBElement<String>(_ApproveAddMoneyLeaderRequestHeaderUniqueKey_QNAME, String.class, ApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "responseDateTime", scope = ApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyLeaderResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // The only factory for responseDateTime; its scope limits it to the response Header.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyLeaderResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "requestDateTime", scope = ApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyLeaderResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Same QName as the request's requestDateTime, bound to the response Header by scope.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyLeaderRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", name = "sourceName", scope = ApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<String> createApproveAddMoneyLeaderResponseHeaderSourceName(String value) {
        // Same QName as the request's sourceName, bound to the response Header by scope.
        return new JAXBElement<String>(_ApproveAddMoneyLeaderRequestHeaderSourceName_QNAME, String.class, ApproveAddMoneyLeaderResponse.Header.class, value);
    }

}
