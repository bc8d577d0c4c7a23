package th.co.norvodor.wsclient.workflow.transferAccount;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.workflow.transferAccount package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This is the request header element. Only the request wraps its header in a JAXBElement, so
     * there is no response counterpart.
     */
    private final static QName _CancelWrongAccountFundsTransferRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", "header");
    /**
     * The four header-field names are shared by the request and response methods. The QName is
     * identical for both, and only the scope passed to each JAXBElement differs.
     */
    private final static QName _CancelWrongAccountFundsTransferResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", "uniqueKey");
    private final static QName _CancelWrongAccountFundsTransferResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", "responseDateTime");
    private final static QName _CancelWrongAccountFundsTransferResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", "requestDateTime");
    private final static QName _CancelWrongAccountFundsTransferResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", "sourceName");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.transferAccount
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferRequest.Body }
     *
     */
    public CancelWrongAccountFundsTransferRequest.Body createCancelWrongAccountFundsTransferRequestBody() {
        return new CancelWrongAccountFundsTransferRequest.Body();
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferResponse.Body }
     *
     */
    public CancelWrongAccountFundsTransferResponse.Body createCancelWrongAccountFundsTransferResponseBody() {
        return new CancelWrongAccountFundsTransferResponse.Body();
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferRequest }
     *
     */
    public CancelWrongAccountFundsTransferRequest createCancelWrongAccountFundsTransferRequest() {
        return new CancelWrongAccountFundsTransferRequest();
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferResponse.Header }
     *
     */
    public CancelWrongAccountFundsTransferResponse.Header createCancelWrongAccountFundsTransferResponseHeader() {
        return new CancelWrongAccountFundsTransferResponse.Header();
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferRequest.Header }
     *
     */
    public CancelWrongAccountFundsTransferRequest.Header createCancelWrongAccountFundsTransferRequestHeader() {
        // The no-argument overload builds a bare Header. The one-argument overload below wraps it
        // for setHeader.
        return new CancelWrongAccountFundsTransferRequest.Header();
    }

    /**
     * Create an instance of {@link CancelWrongAccountFundsTransferResponse }
     *
     */
    public CancelWrongAccountFundsTransferResponse createCancelWrongAccountFundsTransferResponse() {
        return new CancelWrongAccountFundsTransferResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelWrongAccountFundsTransferRequest.Header }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "header", scope = CancelWrongAccountFundsTransferRequest.class)
    public JAXBElement<CancelWrongAccountFundsTransferRequest.Header> createCancelWrongAccountFundsTransferRequestHeader(CancelWrongAccountFundsTransferRequest.Header value) {
        // The third argument is the scope. It must match the @XmlElementDecl scope so JAXB pairs
        // this element with the request's header field. A null value yields a wrapper whose
        // isNil() is true, which is not the same as leaving the field null.
        return new JAXBElement<CancelWrongAccountFundsTransferRequest.Header>(_CancelWrongAccountFundsTransferRequestHeader_QNAME, CancelWrongAccountFundsTransferRequest.Header.class, CancelWrongAccountFundsTransferRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "uniqueKey", scope = CancelWrongAccountFundsTransferResponse.Header.class)
    public JAXBElement<String> createCancelWrongAccountFundsTransferResponseHeaderUniqueKey(String value) {
        // This method is response-scoped: use it only for
        // CancelWrongAccountFundsTransferResponse.Header fields. The request-scoped uniqueKey
        // method below uses the same QName.
        return new JAXBElement<String>(_CancelWrongAccountFundsTransferResponseHeaderUniqueKey_QNAME, String.class, CancelWrongAccountFundsTransferResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "responseDateTime", scope = CancelWrongAccountFundsTransferResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCancelWrongAccountFundsTransferResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // Only the response scope declares responseDateTime.
        return new JAXBElement<XMLGregorianCalendar>(_CancelWrongAccountFundsTransferResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, CancelWrongAccountFundsTransferResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "requestDateTime", scope = CancelWrongAccountFundsTransferResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCancelWrongAccountFundsTransferResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CancelWrongAccountFundsTransferResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CancelWrongAccountFundsTransferResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "sourceName", scope = CancelWrongAccountFundsTransferResponse.Header.class)
    public JAXBElement<String> createCancelWrongAccountFundsTransferResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_CancelWrongAccountFundsTransferResponseHeaderSourceName_QNAME, String.class, CancelWrongAccountFundsTransferResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "uniqueKey", scope = CancelWrongAccountFundsTransferRequest.Header.class)
    public JAXBElement<String> createCancelWrongAccountFundsTransferRequestHeaderUniqueKey(String value) {
        // This reuses the constant named for the response, since the QName is identical. The scope
        // argument is what makes this the request version.
        return new JAXBElement<String>(_CancelWrongAccountFundsTransferResponseHeaderUniqueKey_QNAME, String.class, CancelWrongAccountFundsTransferRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "requestDateTime", scope = CancelWrongAccountFundsTransferRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCancelWrongAccountFundsTransferRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // This is the request-scoped counterpart; its scope class is
        // CancelWrongAccountFundsTransferRequest.Header.
        return new JAXBElement<XMLGregorianCalendar>(_CancelWrongAccountFundsTransferResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CancelWrongAccountFundsTransferRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", name = "sourceName", scope = CancelWrongAccountFundsTransferRequest.Header.class)
    public JAXBElement<String> createCancelWrongAccountFundsTransferRequestHeaderSourceName(String value) {
        // Same constant and rule as uniqueKey above, with the request header scope.
        return new JAXBElement<String>(_CancelWrongAccountFundsTransferResponseHeaderSourceName_QNAME, String.class, CancelWrongAccountFundsTransferRequest.Header.class, value);
    }

}
