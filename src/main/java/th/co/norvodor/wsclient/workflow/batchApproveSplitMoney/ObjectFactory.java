package th.co.norvodor.wsclient.workflow.batchApproveSplitMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.batchApproveSplitMoney package.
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
     * Request and response headers share these QNames. The scope class passed to each JAXBElement
     * tells which header an element belongs to.
     */
    private final static QName _BatchApproveSplitMoneyRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", "uniqueKey");
    private final static QName _BatchApproveSplitMoneyRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", "requestDateTime");
    private final static QName _BatchApproveSplitMoneyRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", "sourceName");
    private final static QName _BatchApproveSplitMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", "header");
    /**
     * responseDateTime appears only in the response header, so it is the one constant without a
     * request counterpart.
     */
    private final static QName _BatchApproveSplitMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", "responseDateTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.batchApproveSplitMoney
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyRequest.Header }
     *
     */
    public BatchApproveSplitMoneyRequest.Header createBatchApproveSplitMoneyRequestHeader() {
        // Returns a bare Header. Wrap it with the one-argument overload below before passing it to
        // setHeader.
        return new BatchApproveSplitMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyResponse }
     *
     */
    public BatchApproveSplitMoneyResponse createBatchApproveSplitMoneyResponse() {
        return new BatchApproveSplitMoneyResponse();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber }
     *
     */
    public BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber createBatchApproveSplitMoneyRequestBodyApplicationApplicationNumber() {
        return new BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyRequest }
     *
     */
    public BatchApproveSplitMoneyRequest createBatchApproveSplitMoneyRequest() {
        return new BatchApproveSplitMoneyRequest();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyResponse.Header }
     *
     */
    public BatchApproveSplitMoneyResponse.Header createBatchApproveSplitMoneyResponseHeader() {
        return new BatchApproveSplitMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyRequest.Body.Application }
     *
     */
    public BatchApproveSplitMoneyRequest.Body.Application createBatchApproveSplitMoneyRequestBodyApplication() {
        return new BatchApproveSplitMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyResponse.Body }
     *
     */
    public BatchApproveSplitMoneyResponse.Body createBatchApproveSplitMoneyResponseBody() {
        return new BatchApproveSplitMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link BatchApproveSplitMoneyRequest.Body }
     *
     */
    public BatchApproveSplitMoneyRequest.Body createBatchApproveSplitMoneyRequestBody() {
        return new BatchApproveSplitMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "uniqueKey", scope = BatchApproveSplitMoneyRequest.Header.class)
    public JAXBElement<String> createBatchApproveSplitMoneyRequestHeaderUniqueKey(String value) {
        // A null value gives a JAXBElement that marshals as xsi:nil. To omit the element entirely,
        // leave the header field null instead.
        return new JAXBElement<String>(_BatchApproveSplitMoneyRequestHeaderUniqueKey_QNAME, String.class, BatchApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "requestDateTime", scope = BatchApproveSplitMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveSplitMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveSplitMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "sourceName", scope = BatchApproveSplitMoneyRequest.Header.class)
    public JAXBElement<String> createBatchApproveSplitMoneyRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_BatchApproveSplitMoneyRequestHeaderSourceName_QNAME, String.class, BatchApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchApproveSplitMoneyRequest.Header }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "header", scope = BatchApproveSplitMoneyRequest.class)
    public JAXBElement<BatchApproveSplitMoneyRequest.Header> createBatchApproveSplitMoneyRequestHeader(BatchApproveSplitMoneyRequest.Header value) {
        // This overload wraps an existing Header for BatchApproveSplitMoneyRequest.setHeader; the
        // scope ties it to the request root.
        return new JAXBElement<BatchApproveSplitMoneyRequest.Header>(_BatchApproveSplitMoneyRequestHeader_QNAME, BatchApproveSplitMoneyRequest.Header.class, BatchApproveSplitMoneyRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "uniqueKey", scope = BatchApproveSplitMoneyResponse.Header.class)
    public JAXBElement<String> createBatchApproveSplitMoneyResponseHeaderUniqueKey(String value) {
        // Reuses the request QName because namespace and local name are the same; only the scope
        // class differs, which keeps the response declaration separate.
        return new JAXBElement<String>(_BatchApproveSplitMoneyRequestHeaderUniqueKey_QNAME, String.class, BatchApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "responseDateTime", scope = BatchApproveSplitMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveSplitMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // The only response method with its own QName. requestDateTime, sourceName and uniqueKey
        // reuse the request constants.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveSplitMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "requestDateTime", scope = BatchApproveSplitMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveSplitMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Same QName as the request requestDateTime; the response Header scope keeps the two
        // declarations apart.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveSplitMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", name = "sourceName", scope = BatchApproveSplitMoneyResponse.Header.class)
    public JAXBElement<String> createBatchApproveSplitMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_BatchApproveSplitMoneyRequestHeaderSourceName_QNAME, String.class, BatchApproveSplitMoneyResponse.Header.class, value);
    }

}
