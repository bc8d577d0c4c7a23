/*
 * Tells JAXB how to create every request and response class and how to wrap the optional header
 * elements in JAXBElement. The plain create methods return empty instances. The @XmlElementDecl
 * methods pair a cached QName with a value and a scope class, and JAXB uses these declarations to
 * map the @XmlElementRef fields of both Header classes and the request's header field when reading
 * and writing XML. Callers building a request fill Header fields through these methods, since
 * those fields hold JAXBElement rather than bare values.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Only five names are needed because the response-header factories reuse the request-header
     * QNames for uniqueKey, requestDateTime and sourceName; the element names and namespace are
     * the same and only the scope differs.
     */
    private final static QName _BatchApproveAddMoneyFinanceRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", "uniqueKey");
    private final static QName _BatchApproveAddMoneyFinanceRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", "requestDateTime");
    private final static QName _BatchApproveAddMoneyFinanceRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", "sourceName");
    private final static QName _BatchApproveAddMoneyFinanceRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", "header");
    /**
     * responseDateTime exists only in the response header, so it has no request counterpart.
     */
    private final static QName _BatchApproveAddMoneyFinanceResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", "responseDateTime");

    public ObjectFactory() {
    }

    /**
     * Each create method returns a fresh empty object with no field set, so the caller fills in
     * body, application numbers and userId before sending.
     */
    public BatchApproveAddMoneyFinanceRequest.Body.Application.ApplicationNumber createBatchApproveAddMoneyFinanceRequestBodyApplicationApplicationNumber() {
        return new BatchApproveAddMoneyFinanceRequest.Body.Application.ApplicationNumber();
    }

    public BatchApproveAddMoneyFinanceResponse.Body createBatchApproveAddMoneyFinanceResponseBody() {
        return new BatchApproveAddMoneyFinanceResponse.Body();
    }

    public BatchApproveAddMoneyFinanceRequest.Body.Application createBatchApproveAddMoneyFinanceRequestBodyApplication() {
        return new BatchApproveAddMoneyFinanceRequest.Body.Application();
    }

    public BatchApproveAddMoneyFinanceRequest.Header createBatchApproveAddMoneyFinanceRequestHeader() {
        return new BatchApproveAddMoneyFinanceRequest.Header();
    }

    public BatchApproveAddMoneyFinanceRequest createBatchApproveAddMoneyFinanceRequest() {
        return new BatchApproveAddMoneyFinanceRequest();
    }

    public BatchApproveAddMoneyFinanceResponse createBatchApproveAddMoneyFinanceResponse() {
        return new BatchApproveAddMoneyFinanceResponse();
    }

    public BatchApproveAddMoneyFinanceResponse.Header createBatchApproveAddMoneyFinanceResponseHeader() {
        return new BatchApproveAddMoneyFinanceResponse.Header();
    }

    public BatchApproveAddMoneyFinanceRequest.Body createBatchApproveAddMoneyFinanceRequestBody() {
        return new BatchApproveAddMoneyFinanceRequest.Body();
    }

    /**
     * The scope limits this declaration to uniqueKey inside
     * BatchApproveAddMoneyFinanceRequest.Header, so the same name under another parent is matched
     * by a different declaration.
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "uniqueKey", scope = BatchApproveAddMoneyFinanceRequest.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyFinanceRequestHeaderUniqueKey(String value) {
        // The value is wrapped as given; passing null gives a JAXBElement whose isNil reports true
        // rather than leaving the element out.
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderUniqueKey_QNAME, String.class, BatchApproveAddMoneyFinanceRequest.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "requestDateTime", scope = BatchApproveAddMoneyFinanceRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyFinanceRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyFinanceRequest.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "sourceName", scope = BatchApproveAddMoneyFinanceRequest.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyFinanceRequestHeaderSourceName(String value) {
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderSourceName_QNAME, String.class, BatchApproveAddMoneyFinanceRequest.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "header", scope = BatchApproveAddMoneyFinanceRequest.class)
    public JAXBElement<BatchApproveAddMoneyFinanceRequest.Header> createBatchApproveAddMoneyFinanceRequestHeader(BatchApproveAddMoneyFinanceRequest.Header value) {
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeader_QNAME, BatchApproveAddMoneyFinanceRequest.Header.class, BatchApproveAddMoneyFinanceRequest.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "uniqueKey", scope = BatchApproveAddMoneyFinanceResponse.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyFinanceResponseHeaderUniqueKey(String value) {
        // Same uniqueKey QName as the request factory, but scoped to the response header, which
        // keeps the two declarations apart.
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderUniqueKey_QNAME, String.class, BatchApproveAddMoneyFinanceResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "requestDateTime", scope = BatchApproveAddMoneyFinanceResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyFinanceResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyFinanceResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "sourceName", scope = BatchApproveAddMoneyFinanceResponse.Header.class)
    public JAXBElement<String> createBatchApproveAddMoneyFinanceResponseHeaderSourceName(String value) {
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceRequestHeaderSourceName_QNAME, String.class, BatchApproveAddMoneyFinanceResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", name = "responseDateTime", scope = BatchApproveAddMoneyFinanceResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createBatchApproveAddMoneyFinanceResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // Uses the only QName not shared with the request side.
        return new JAXBElement<>(_BatchApproveAddMoneyFinanceResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, BatchApproveAddMoneyFinanceResponse.Header.class, value);
    }

}
