package th.co.norvodor.wsclient.workflow.approveConsolidateMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The request-scoped factory methods reuse these constants despite their names. The element
     * names and namespace are identical for request and response headers.
     */
    private final static QName _ApproveConsolidateMoneyResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", "uniqueKey");
    private final static QName _ApproveConsolidateMoneyResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", "requestDateTime");
    private final static QName _ApproveConsolidateMoneyResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", "sourceName");
    private final static QName _ApproveConsolidateMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", "responseDateTime");
    /**
     * This QName is used only for the request, because the response header is a plain field
     * needing no declaration.
     */
    private final static QName _ApproveConsolidateMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyResponse.Body }
     */
    public ApproveConsolidateMoneyResponse.Body createApproveConsolidateMoneyResponseBody() {
        return new ApproveConsolidateMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyRequest.Body }
     */
    public ApproveConsolidateMoneyRequest.Body createApproveConsolidateMoneyRequestBody() {
        return new ApproveConsolidateMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyRequest.Header }
     */
    public ApproveConsolidateMoneyRequest.Header createApproveConsolidateMoneyRequestHeader() {
        return new ApproveConsolidateMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyResponse.Header }
     */
    public ApproveConsolidateMoneyResponse.Header createApproveConsolidateMoneyResponseHeader() {
        return new ApproveConsolidateMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyRequest.Body.Application }
     */
    public ApproveConsolidateMoneyRequest.Body.Application createApproveConsolidateMoneyRequestBodyApplication() {
        return new ApproveConsolidateMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyResponse }
     */
    public ApproveConsolidateMoneyResponse createApproveConsolidateMoneyResponse() {
        return new ApproveConsolidateMoneyResponse();
    }

    /**
     * Create an instance of {@link ApproveConsolidateMoneyRequest }
     */
    public ApproveConsolidateMoneyRequest createApproveConsolidateMoneyRequest() {
        return new ApproveConsolidateMoneyRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "uniqueKey", scope = ApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createApproveConsolidateMoneyResponseHeaderUniqueKey(String value) {
        // The scope ties this declaration to elements inside
        // ApproveConsolidateMoneyResponse.Header. The request header has its own declaration with
        // the same QName, and JAXB picks between them by the enclosing class.
        return new JAXBElement<String>(_ApproveConsolidateMoneyResponseHeaderUniqueKey_QNAME, String.class, ApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "requestDateTime", scope = ApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveConsolidateMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // This method and the request version below share one QName and differ only in scope.
        // Using the wrong one produces an element whose declared scope does not match the header
        // it is set on.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveConsolidateMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "sourceName", scope = ApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createApproveConsolidateMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveConsolidateMoneyResponseHeaderSourceName_QNAME, String.class, ApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "responseDateTime", scope = ApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveConsolidateMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ApproveConsolidateMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, ApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "uniqueKey", scope = ApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createApproveConsolidateMoneyRequestHeaderUniqueKey(String value) {
        // Passing null here yields an element that is marshalled as nil rather than omitted. To
        // leave uniqueKey out, set the header field itself to null.
        return new JAXBElement<String>(_ApproveConsolidateMoneyResponseHeaderUniqueKey_QNAME, String.class, ApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "requestDateTime", scope = ApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveConsolidateMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // The value is stored without conversion, so the calendar's own fields decide what text is
        // sent.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveConsolidateMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "sourceName", scope = ApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createApproveConsolidateMoneyRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveConsolidateMoneyResponseHeaderSourceName_QNAME, String.class, ApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApproveConsolidateMoneyRequest.Header }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", name = "header", scope = ApproveConsolidateMoneyRequest.class)
    public JAXBElement<ApproveConsolidateMoneyRequest.Header> createApproveConsolidateMoneyRequestHeader(ApproveConsolidateMoneyRequest.Header value) {
        // Wrap the request header with this before calling setHeader. A JAXBElement built with
        // another QName would be written under that other name.
        return new JAXBElement<ApproveConsolidateMoneyRequest.Header>(_ApproveConsolidateMoneyRequestHeader_QNAME, ApproveConsolidateMoneyRequest.Header.class, ApproveConsolidateMoneyRequest.class, value);
    }

}
