package th.co.norvodor.wsclient.workflow.checkListNew;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the th.co.norvodor.wsclient.workflow.checkListNew package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * One QName per element name. The response header reuses the request-header names for
     * requestDateTime, sourceName and uniqueKey. The scope class passed with each JAXBElement, not
     * the QName, tells the two declarations apart. Only responseDateTime needs a name of its own.
     */
    private final static QName _CheckListRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", "requestDateTime");
    private final static QName _CheckListRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", "sourceName");
    private final static QName _CheckListRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", "uniqueKey");
    /**
     * Used only for the request's header wrapper. The response header is a plain field and needs
     * none.
     */
    private final static QName _CheckListRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", "header");
    private final static QName _CheckListResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", "responseDateTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.checkListNew
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CheckListResponse.Body }
     * 
     */
    public CheckListResponse.Body createCheckListResponseBody() {
        return new CheckListResponse.Body();
    }

    /**
     * Create an instance of {@link CheckListResponse }
     * 
     */
    public CheckListResponse createCheckListResponse() {
        return new CheckListResponse();
    }

    /**
     * Create an instance of {@link CheckListRequest.Header }
     * 
     */
    public CheckListRequest.Header createCheckListRequestHeader() {
        return new CheckListRequest.Header();
    }

    /**
     * Create an instance of {@link CheckListRequest.Body }
     * 
     */
    public CheckListRequest.Body createCheckListRequestBody() {
        // amount starts at 0.0 and every other field at null.
        return new CheckListRequest.Body();
    }

    /**
     * Create an instance of {@link CheckListRequest }
     * 
     */
    public CheckListRequest createCheckListRequest() {
        // header and body both start null and must be set before sending.
        return new CheckListRequest();
    }

    /**
     * Create an instance of {@link CheckListResponse.Header }
     * 
     */
    public CheckListResponse.Header createCheckListResponseHeader() {
        return new CheckListResponse.Header();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "requestDateTime", scope = CheckListRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckListRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // The third argument is the scope. It must be the class whose @XmlElementRef field will
        // hold the element, here CheckListRequest.Header.
        return new JAXBElement<XMLGregorianCalendar>(_CheckListRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CheckListRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "sourceName", scope = CheckListRequest.Header.class)
    public JAXBElement<String> createCheckListRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_CheckListRequestHeaderSourceName_QNAME, String.class, CheckListRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "uniqueKey", scope = CheckListRequest.Header.class)
    public JAXBElement<String> createCheckListRequestHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_CheckListRequestHeaderUniqueKey_QNAME, String.class, CheckListRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckListRequest.Header }{@code >}
     * @param value 
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "header", scope = CheckListRequest.class)
    public JAXBElement<CheckListRequest.Header> createCheckListRequestHeader(CheckListRequest.Header value) {
        // Wraps a Header for CheckListRequest.setHeader. A null value gives an element written as
        // nil rather than omitted; to leave the header out, pass null to setHeader instead.
        return new JAXBElement<CheckListRequest.Header>(_CheckListRequestHeader_QNAME, CheckListRequest.Header.class, CheckListRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "requestDateTime", scope = CheckListResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckListResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Same QName as the request-side method. Only the scope differs, tying the element to the
        // response header.
        return new JAXBElement<XMLGregorianCalendar>(_CheckListRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CheckListResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "sourceName", scope = CheckListResponse.Header.class)
    public JAXBElement<String> createCheckListResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_CheckListRequestHeaderSourceName_QNAME, String.class, CheckListResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "responseDateTime", scope = CheckListResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckListResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CheckListResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, CheckListResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", name = "uniqueKey", scope = CheckListResponse.Header.class)
    public JAXBElement<String> createCheckListResponseHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_CheckListRequestHeaderUniqueKey_QNAME, String.class, CheckListResponse.Header.class, value);
    }

}
