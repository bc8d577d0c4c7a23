package th.co.norvodor.wsclient.workflow.approveSplitMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.approveSplitMoney package.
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

    private final static QName _ApproveSplitMoneyResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", "uniqueKey");
    private final static QName _ApproveSplitMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", "responseDateTime");
    private final static QName _ApproveSplitMoneyResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", "requestDateTime");
    private final static QName _ApproveSplitMoneyResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", "sourceName");
    /**
     * Only the request needs a header declaration, since its header field is an element reference.
     * The response header is a plain field.
     */
    private final static QName _ApproveSplitMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.approveSplitMoney
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyResponse.Header }
     */
    public ApproveSplitMoneyResponse.Header createApproveSplitMoneyResponseHeader() {
        return new ApproveSplitMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyRequest.Body }
     */
    public ApproveSplitMoneyRequest.Body createApproveSplitMoneyRequestBody() {
        return new ApproveSplitMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyRequest.Header }
     */
    public ApproveSplitMoneyRequest.Header createApproveSplitMoneyRequestHeader() {
        return new ApproveSplitMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyRequest }
     */
    public ApproveSplitMoneyRequest createApproveSplitMoneyRequest() {
        return new ApproveSplitMoneyRequest();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyResponse.Body }
     */
    public ApproveSplitMoneyResponse.Body createApproveSplitMoneyResponseBody() {
        return new ApproveSplitMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyResponse }
     */
    public ApproveSplitMoneyResponse createApproveSplitMoneyResponse() {
        return new ApproveSplitMoneyResponse();
    }

    /**
     * Create an instance of {@link ApproveSplitMoneyRequest.Body.Application }
     */
    public ApproveSplitMoneyRequest.Body.Application createApproveSplitMoneyRequestBodyApplication() {
        return new ApproveSplitMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "uniqueKey", scope = ApproveSplitMoneyResponse.Header.class)
    public JAXBElement<String> createApproveSplitMoneyResponseHeaderUniqueKey(String value) {
        // The third argument is the scope. It must name the class that holds the field, matching
        // the scope in the annotation above.
        return new JAXBElement<String>(_ApproveSplitMoneyResponseHeaderUniqueKey_QNAME, String.class,
                ApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "responseDateTime", scope = ApproveSplitMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveSplitMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // Timestamp elements use XMLGregorianCalendar, the JAXB mapping for xs:dateTime.
        return new JAXBElement<XMLGregorianCalendar>(_ApproveSplitMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class,
                ApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "requestDateTime", scope = ApproveSplitMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveSplitMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ApproveSplitMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class,
                ApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "sourceName", scope = ApproveSplitMoneyResponse.Header.class)
    public JAXBElement<String> createApproveSplitMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveSplitMoneyResponseHeaderSourceName_QNAME, String.class,
                ApproveSplitMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "uniqueKey", scope = ApproveSplitMoneyRequest.Header.class)
    public JAXBElement<String> createApproveSplitMoneyRequestHeaderUniqueKey(String value) {
        // The request-side uniqueKey reuses the QName declared for the response and differs from
        // that method only in scope.
        return new JAXBElement<String>(_ApproveSplitMoneyResponseHeaderUniqueKey_QNAME, String.class,
                ApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "requestDateTime", scope = ApproveSplitMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createApproveSplitMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ApproveSplitMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class,
                ApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "sourceName", scope = ApproveSplitMoneyRequest.Header.class)
    public JAXBElement<String> createApproveSplitMoneyRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_ApproveSplitMoneyResponseHeaderSourceName_QNAME, String.class,
                ApproveSplitMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApproveSplitMoneyRequest.Header }{@code >}}
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", name = "header", scope = ApproveSplitMoneyRequest.class)
    public JAXBElement<ApproveSplitMoneyRequest.Header> createApproveSplitMoneyRequestHeader(ApproveSplitMoneyRequest.Header value) {
        // Use this to set ApproveSplitMoneyRequest.header. A wrapper around a null value is
        // written as a nil header element, while no wrapper at all leaves the header out.
        return new JAXBElement<ApproveSplitMoneyRequest.Header>(_ApproveSplitMoneyRequestHeader_QNAME, ApproveSplitMoneyRequest.Header.class,
                ApproveSplitMoneyRequest.class, value);
    }

}
