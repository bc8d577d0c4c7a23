/*
 * Registers with JAXB how to build each request and response class and how to wrap header values
 * as named XML elements. The request's header field and every header child in both directions are
 * JAXBElement fields bound by element reference. A caller therefore builds a Header, wraps each
 * child with the matching one-argument create method, and then wraps the Header itself before
 * setting it on the request. Scope arguments keep the request and response declarations of the
 * same element name apart.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names used by both directions. The request-header methods below reuse these
     * Response-prefixed constants, because requestDateTime, sourceName and uniqueKey have
     * identical names in each Header.
     */
    private final static QName _BatchApproveAddMoneyLeaderResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", "responseDateTime");
    private final static QName _BatchApproveAddMoneyLeaderResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", "requestDateTime");
    private final static QName _BatchApproveAddMoneyLeaderResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", "sourceName");
    private final static QName _BatchApproveAddMoneyLeaderResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", "uniqueKey");
    /**
     * Used only for the request's header element; the response's header is a plain field and needs
     * no declaration here.
     */
    private final static QName _BatchApproveAddMoneyLeaderRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", "header");

    /**
     * JAXB instantiates the registry reflectively, so it needs a public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * None of the plain constructors below set any field, so required elements such as body stay
     * null until the caller sets them.
     */
    public BatchApproveAddMoneyLeaderResponse.Header createBatchApproveAddMoneyLeaderResponseHeader() {
        return new BatchApproveAddMoneyLeaderResponse.Header();
    }

    /**
     * The new Application has no list yet; getApplicationNumber creates it on first call, so add
     * numbers through that getter.
     */
    public BatchApproveAddMoneyLeaderRequest.Body.Application createBatchApproveAddMoneyLeaderRequestBodyApplication() {
        return new BatchApproveAddMoneyLeaderRequest.Body.Application();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderResponse }
     */
    public BatchApproveAddMoneyLeaderResponse createBatchApproveAddMoneyLeaderResponse() {
        return new BatchApproveAddMoneyLeaderResponse();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderRequest }
     */
    public BatchApproveAddMoneyLeaderRequest createBatchApproveAddMoneyLeaderRequest() {
        return new BatchApproveAddMoneyLeaderRequest();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderResponse.Body }
     */
    public BatchApproveAddMoneyLeaderResponse.Body createBatchApproveAddMoneyLeaderResponseBody() {
        // The response Body holds returnCode and returnDescription, both required but nillable.
        return new BatchApproveAddMoneyLeaderResponse.Body();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderRequest.Header }
     */
    public BatchApproveAddMoneyLeaderRequest.Header createBatchApproveAddMoneyLeaderRequestHeader() {
        // Overloaded with the one-argument createBatchApproveAddMoneyLeaderRequestHeader further
        // down. This one returns a bare Header, which cannot be set on the request until it is
        // wrapped.
        return new BatchApproveAddMoneyLeaderRequest.Header();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderRequest.Body }
     */
    public BatchApproveAddMoneyLeaderRequest.Body createBatchApproveAddMoneyLeaderRequestBody() {
        return new BatchApproveAddMoneyLeaderRequest.Body();
    }

    /**
     * Create an instance of {@link BatchApproveAddMoneyLeaderRequest.Body.Application.ApplicationNumber }
     */
    public BatchApproveAddMoneyLeaderRequest.Body.Application.ApplicationNumber createBatchApproveAddMoneyLeaderRequestBodyApplicationApplicationNumber() {
        // Each ApplicationNumber carries one value string; create one per number and add it to the
        // Application's list.
        return new BatchApproveAddMoneyLeaderRequest.Body.Application.ApplicationNumber();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "responseDateTime", scope = BatchApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyLeaderResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // The scope ties this declaration to the response Header class, the only type with a
        // responseDateTime field.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveAddMoneyLeaderResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "requestDateTime", scope = BatchApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyLeaderResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Response-side twin of the request's requestDateTime factory: it has the same QName but a
        // different scope class, so JAXB resolves the element by the enclosing type.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveAddMoneyLeaderResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "sourceName", scope = BatchApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyLeaderResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_BatchApproveAddMoneyLeaderResponseHeaderSourceName_QNAME, String.class, BatchApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "uniqueKey", scope = BatchApproveAddMoneyLeaderResponse.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyLeaderResponseHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_BatchApproveAddMoneyLeaderResponseHeaderUniqueKey_QNAME, String.class, BatchApproveAddMoneyLeaderResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchApproveAddMoneyLeaderRequest.Header }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "header", scope = BatchApproveAddMoneyLeaderRequest.class)
    public JAXBElement<BatchApproveAddMoneyLeaderRequest.Header> createBatchApproveAddMoneyLeaderRequestHeader(BatchApproveAddMoneyLeaderRequest.Header value) {
        // Wraps a Header for BatchApproveAddMoneyLeaderRequest.setHeader. The scope is the request
        // class itself, matching where the @XmlElementRef field is declared.
        return new JAXBElement<BatchApproveAddMoneyLeaderRequest.Header>(_BatchApproveAddMoneyLeaderRequestHeader_QNAME, BatchApproveAddMoneyLeaderRequest.Header.class, BatchApproveAddMoneyLeaderRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "requestDateTime", scope = BatchApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyLeaderRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Request-header variant that produces the element the request Header's setRequestDateTime
        // expects. A value built with the response-scoped method carries the response Header class
        // as its scope instead.
        return new JAXBElement<XMLGregorianCalendar>(_BatchApproveAddMoneyLeaderResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyLeaderRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "sourceName", scope = BatchApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyLeaderRequestHeaderSourceName(String value) {
        // Request-scoped sourceName wrapper; the uniqueKey method below follows the same pattern
        // with its own shared QName.
        return new JAXBElement<String>(_BatchApproveAddMoneyLeaderResponseHeaderSourceName_QNAME, String.class, BatchApproveAddMoneyLeaderRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", name = "uniqueKey", scope = BatchApproveAddMoneyLeaderRequest.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyLeaderRequestHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_BatchApproveAddMoneyLeaderResponseHeaderUniqueKey_QNAME, String.class, BatchApproveAddMoneyLeaderRequest.Header.class, value);
    }

}
