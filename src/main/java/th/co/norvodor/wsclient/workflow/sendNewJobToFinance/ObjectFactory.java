package th.co.norvodor.wsclient.workflow.sendNewJobToFinance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.sendNewJobToFinance package.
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
     * The request and response headers use the same element names in one namespace, so these
     * QNames are shared. Only the scope class passed to each JAXBElement tells the two apart.
     */
    private final static QName _ApproveRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", "requestDateTime");
    private final static QName _ApproveRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", "sourceName");
    private final static QName _ApproveRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", "uniqueKey");
    private final static QName _ApproveResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", "responseDateTime");
    private final static QName _ApproveRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.sendNewJobToFinance
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApproveRequest.Header }
     * 
     */
    public ApproveRequest.Header createApproveRequestHeader() {
        return new ApproveRequest.Header();
    }

    /**
     * Create an instance of {@link ApproveResponse.Body }
     * 
     */
    public ApproveResponse.Body createApproveResponseBody() {
        return new ApproveResponse.Body();
    }

    /**
     * Create an instance of {@link ApproveResponse.Header }
     * 
     */
    public ApproveResponse.Header createApproveResponseHeader() {
        return new ApproveResponse.Header();
    }

    /**
     * Create an instance of {@link ApproveResponse }
     * 
     */
    public ApproveResponse createApproveResponse() {
        return new ApproveResponse();
    }

    /**
     * Create an instance of {@link ApproveRequest.Body }
     * 
     */
    public ApproveRequest.Body createApproveRequestBody() {
        return new ApproveRequest.Body();
    }

    /**
     * Create an instance of {@link ApproveRequest }
     * 
     */
    public ApproveRequest createApproveRequest() {
        return new ApproveRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "requestDateTime", scope = ApproveRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // The scope argument ties this element to ApproveRequest.Header, matching the scope in
        // @XmlElementDecl. A wrapper with another scope would not match this declaration.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "sourceName", scope = ApproveRequest.Header.class)
    public JAXBElement<String> createApproveRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveRequestHeaderSourceName_QNAME, String.class, ApproveRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "uniqueKey", scope = ApproveRequest.Header.class)
    public JAXBElement<String> createApproveRequestHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_ApproveRequestHeaderUniqueKey_QNAME, String.class, ApproveRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "requestDateTime", scope = ApproveResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // This reuses the request QName. Only the ApproveResponse.Header scope separates it from
        // createApproveRequestHeaderRequestDateTime.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "sourceName", scope = ApproveResponse.Header.class)
    public JAXBElement<String> createApproveResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveRequestHeaderSourceName_QNAME, String.class, ApproveResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "responseDateTime", scope = ApproveResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // responseDateTime has its own QName because only the response header declares it.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, ApproveResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "uniqueKey", scope = ApproveResponse.Header.class)
    public JAXBElement<String> createApproveResponseHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_ApproveRequestHeaderUniqueKey_QNAME, String.class, ApproveResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApproveRequest.Header }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", name = "header", scope = ApproveRequest.class)
    public JAXBElement<ApproveRequest.Header> createApproveRequestHeader(ApproveRequest.Header value) {
        // Only the request header needs a wrapper factory. ApproveResponse holds its header as a
        // plain field.
        return new JAXBElement<ApproveRequest.Header>(_ApproveRequestHeader_QNAME, ApproveRequest.Header.class, ApproveRequest.class, value);
    }

}
