package th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney package.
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
     * All of these QNames share the one service namespace and differ only in local name. The
     * request and response headers reuse the same uniqueKey, requestDateTime and sourceName
     * QNames. The scope on each element declaration is what tells the binding which header class
     * an element belongs to.
     */
    private final static QName _BatchApproveConsolidateMoneyRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", "uniqueKey");
    private final static QName _BatchApproveConsolidateMoneyRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", "requestDateTime");
    private final static QName _BatchApproveConsolidateMoneyRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", "sourceName");
    private final static QName _BatchApproveConsolidateMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", "responseDateTime");
    /**
     * This QName is scoped to the request class only. The response class holds its header as a
     * plain Header, so no JAXBElement is needed there.
     */
    private final static QName _BatchApproveConsolidateMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyRequest.Header }
     */
    public BatchApproveConsolidateMoneyRequest.Header createBatchApproveConsolidateMoneyRequestHeader() {
        // A Header made here must still be wrapped with
        // createBatchApproveConsolidateMoneyRequestHeader(Header) before it is set on the request.
        // Response headers are used unwrapped.
        return new BatchApproveConsolidateMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyResponse.Body }
     */
    public BatchApproveConsolidateMoneyResponse.Body createBatchApproveConsolidateMoneyResponseBody() {
        return new BatchApproveConsolidateMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyRequest.Body.Application }
     */
    public BatchApproveConsolidateMoneyRequest.Body.Application createBatchApproveConsolidateMoneyRequestBodyApplication() {
        return new BatchApproveConsolidateMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyResponse.Header }
     */
    public BatchApproveConsolidateMoneyResponse.Header createBatchApproveConsolidateMoneyResponseHeader() {
        return new BatchApproveConsolidateMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyRequest.Body.Application.ApplicationNumber }
     */
    public BatchApproveConsolidateMoneyRequest.Body.Application.ApplicationNumber createBatchApproveConsolidateMoneyRequestBodyApplicationApplicationNumber() {
        return new BatchApproveConsolidateMoneyRequest.Body.Application.ApplicationNumber();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyRequest.Body }
     */
    public BatchApproveConsolidateMoneyRequest.Body createBatchApproveConsolidateMoneyRequestBody() {
        return new BatchApproveConsolidateMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyResponse }
     */
    public BatchApproveConsolidateMoneyResponse createBatchApproveConsolidateMoneyResponse() {
        return new BatchApproveConsolidateMoneyResponse();
    }

    /**
     * Create an instance of {@link BatchApproveConsolidateMoneyRequest }
     */
    public BatchApproveConsolidateMoneyRequest createBatchApproveConsolidateMoneyRequest() {
        return new BatchApproveConsolidateMoneyRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "uniqueKey", scope = BatchApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createBatchApproveConsolidateMoneyRequestHeaderUniqueKey(String value) {
        // Use this method for values placed in a request header, not the response-header variant.
        // The two produce the same QName but carry different scope classes.
        return new JAXBElement<String>(_BatchApproveConsolidateMoneyRequestHeaderUniqueKey_QNAME, String.class, BatchApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "requestDateTime", scope = BatchApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveConsolidateMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveConsolidateMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "sourceName", scope = BatchApproveConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createBatchApproveConsolidateMoneyRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_BatchApproveConsolidateMoneyRequestHeaderSourceName_QNAME, String.class, BatchApproveConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "uniqueKey", scope = BatchApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createBatchApproveConsolidateMoneyResponseHeaderUniqueKey(String value) {
        // This reuses the request-side QName. The tag on the wire is identical, and only the scope
        // class marks it as belonging to the response header.
        return new JAXBElement<String>(_BatchApproveConsolidateMoneyRequestHeaderUniqueKey_QNAME, String.class, BatchApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "requestDateTime", scope = BatchApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveConsolidateMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveConsolidateMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "sourceName", scope = BatchApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createBatchApproveConsolidateMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_BatchApproveConsolidateMoneyRequestHeaderSourceName_QNAME, String.class, BatchApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "responseDateTime", scope = BatchApproveConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveConsolidateMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // responseDateTime has a QName of its own because it occurs only in the response header.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveConsolidateMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchApproveConsolidateMoneyRequest.Header }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", name = "header", scope = BatchApproveConsolidateMoneyRequest.class)
    public JAXBElement<BatchApproveConsolidateMoneyRequest.Header> createBatchApproveConsolidateMoneyRequestHeader(BatchApproveConsolidateMoneyRequest.Header value) {
        // This wraps a request header in the header element so that it can be passed to
        // BatchApproveConsolidateMoneyRequest.setHeader.
        return new JAXBElement<BatchApproveConsolidateMoneyRequest.Header>(_BatchApproveConsolidateMoneyRequestHeader_QNAME, BatchApproveConsolidateMoneyRequest.Header.class, BatchApproveConsolidateMoneyRequest.class, value);
    }

}
