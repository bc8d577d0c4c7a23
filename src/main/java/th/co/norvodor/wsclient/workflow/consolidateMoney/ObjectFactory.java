package th.co.norvodor.wsclient.workflow.consolidateMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.consolidateMoney package.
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

    private final static QName _ConsolidateMoneyRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", "uniqueKey");
    private final static QName _ConsolidateMoneyRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", "requestDateTime");
    private final static QName _ConsolidateMoneyRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", "sourceName");
    private final static QName _ConsolidateMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", "responseDateTime");
    /**
     * Only the request wraps its header in a JAXBElement, so this QName has a single factory
     * method.
     */
    private final static QName _ConsolidateMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: th.co.norvodor.wsclient.workflow.consolidateMoney
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConsolidateMoneyResponse }
     */
    public ConsolidateMoneyResponse createConsolidateMoneyResponse() {
        return new ConsolidateMoneyResponse();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyRequest.Body }
     */
    public ConsolidateMoneyRequest.Body createConsolidateMoneyRequestBody() {
        return new ConsolidateMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyRequest.Body.Application }
     */
    public ConsolidateMoneyRequest.Body.Application createConsolidateMoneyRequestBodyApplication() {
        return new ConsolidateMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyResponse.Body }
     */
    public ConsolidateMoneyResponse.Body createConsolidateMoneyResponseBody() {
        return new ConsolidateMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyRequest.Header }
     */
    public ConsolidateMoneyRequest.Header createConsolidateMoneyRequestHeader() {
        return new ConsolidateMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyResponse.Header }
     */
    public ConsolidateMoneyResponse.Header createConsolidateMoneyResponseHeader() {
        return new ConsolidateMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link ConsolidateMoneyRequest }
     */
    public ConsolidateMoneyRequest createConsolidateMoneyRequest() {
        return new ConsolidateMoneyRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "uniqueKey", scope = ConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createConsolidateMoneyRequestHeaderUniqueKey(String value) {
        // The scope ties this declaration to ConsolidateMoneyRequest.Header. Use the matching
        // response method when filling a ConsolidateMoneyResponse.Header.
        return new JAXBElement<String>(_ConsolidateMoneyRequestHeaderUniqueKey_QNAME, String.class, ConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "requestDateTime", scope = ConsolidateMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createConsolidateMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ConsolidateMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "sourceName", scope = ConsolidateMoneyRequest.Header.class)
    public JAXBElement<String> createConsolidateMoneyRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_ConsolidateMoneyRequestHeaderSourceName_QNAME, String.class, ConsolidateMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "uniqueKey", scope = ConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createConsolidateMoneyResponseHeaderUniqueKey(String value) {
        // This reuses the request's uniqueKey QName because name and namespace are identical; only
        // the scope class differs.
        return new JAXBElement<String>(_ConsolidateMoneyRequestHeaderUniqueKey_QNAME, String.class, ConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "responseDateTime", scope = ConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createConsolidateMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // This has no request counterpart, since responseDateTime appears only in the response
        // header.
        return new JAXBElement<XMLGregorianCalendar>(_ConsolidateMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, ConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "requestDateTime", scope = ConsolidateMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createConsolidateMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ConsolidateMoneyRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "sourceName", scope = ConsolidateMoneyResponse.Header.class)
    public JAXBElement<String> createConsolidateMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_ConsolidateMoneyRequestHeaderSourceName_QNAME, String.class, ConsolidateMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsolidateMoneyRequest.Header }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", name = "header", scope = ConsolidateMoneyRequest.class)
    public JAXBElement<ConsolidateMoneyRequest.Header> createConsolidateMoneyRequestHeader(ConsolidateMoneyRequest.Header value) {
        // This is the only way to build the header value ConsolidateMoneyRequest.setHeader
        // expects. Passing null as the value yields an element that carries no Header content.
        return new JAXBElement<ConsolidateMoneyRequest.Header>(_ConsolidateMoneyRequestHeader_QNAME, ConsolidateMoneyRequest.Header.class, ConsolidateMoneyRequest.class, value);
    }

}
