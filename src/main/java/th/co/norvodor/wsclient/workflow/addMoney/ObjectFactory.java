package th.co.norvodor.wsclient.workflow.addMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow.addMoney package.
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
     * The header element in the AddMoney namespace, used only for AddMoneyRequest's JAXBElement
     * header.
     */
    private final static QName _AddMoneyRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", "header");
    /**
     * Request and response header elements share namespace and local names, so these four QNames
     * serve both. The scope argument, not the QName, separates them.
     */
    private final static QName _AddMoneyResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", "uniqueKey");
    private final static QName _AddMoneyResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", "requestDateTime");
    private final static QName _AddMoneyResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", "sourceName");
    private final static QName _AddMoneyResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", "responseDateTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.addMoney
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AddMoneyResponse.Body }
     */
    public AddMoneyResponse.Body createAddMoneyResponseBody() {
        // The no-argument create methods return empty objects with every field null. Required and
        // nillable fields must still be filled by the caller.
        return new AddMoneyResponse.Body();
    }

    /**
     * Create an instance of {@link AddMoneyRequest }
     */
    public AddMoneyRequest createAddMoneyRequest() {
        return new AddMoneyRequest();
    }

    /**
     * Create an instance of {@link AddMoneyRequest.Body }
     */
    public AddMoneyRequest.Body createAddMoneyRequestBody() {
        return new AddMoneyRequest.Body();
    }

    /**
     * Create an instance of {@link AddMoneyResponse.Header }
     */
    public AddMoneyResponse.Header createAddMoneyResponseHeader() {
        return new AddMoneyResponse.Header();
    }

    /**
     * Create an instance of {@link AddMoneyResponse }
     */
    public AddMoneyResponse createAddMoneyResponse() {
        return new AddMoneyResponse();
    }

    /**
     * Create an instance of {@link AddMoneyRequest.Header }
     */
    public AddMoneyRequest.Header createAddMoneyRequestHeader() {
        return new AddMoneyRequest.Header();
    }

    /**
     * Create an instance of {@link AddMoneyRequest.Body.Application }
     */
    public AddMoneyRequest.Body.Application createAddMoneyRequestBodyApplication() {
        return new AddMoneyRequest.Body.Application();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddMoneyRequest.Header }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "header", scope = AddMoneyRequest.class)
    public JAXBElement<AddMoneyRequest.Header> createAddMoneyRequestHeader(AddMoneyRequest.Header value) {
        // The scope AddMoneyRequest.class limits this declaration to the header inside
        // AddMoneyRequest. It must match the @XmlElementRef on that field, or the element is not
        // recognised.
        return new JAXBElement<AddMoneyRequest.Header>(_AddMoneyRequestHeader_QNAME, AddMoneyRequest.Header.class, AddMoneyRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "uniqueKey", scope = AddMoneyResponse.Header.class)
    public JAXBElement<String> createAddMoneyResponseHeaderUniqueKey(String value) {
        // Scoped to AddMoneyResponse.Header. These wrappers bind only inside the response header.
        return new JAXBElement<String>(_AddMoneyResponseHeaderUniqueKey_QNAME, String.class, AddMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "requestDateTime", scope = AddMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createAddMoneyResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // The wrapped calendar is written as xsd:dateTime; null is passed through as given.
        return new JAXBElement<XMLGregorianCalendar>(_AddMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, AddMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "sourceName", scope = AddMoneyResponse.Header.class)
    public JAXBElement<String> createAddMoneyResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_AddMoneyResponseHeaderSourceName_QNAME, String.class, AddMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "responseDateTime", scope = AddMoneyResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createAddMoneyResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // The only declaration of responseDateTime. The request header has no counterpart.
        return new JAXBElement<XMLGregorianCalendar>(_AddMoneyResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, AddMoneyResponse.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "uniqueKey", scope = AddMoneyRequest.Header.class)
    public JAXBElement<String> createAddMoneyRequestHeaderUniqueKey(String value) {
        // Reuses the response-named QName because the element names are identical. The
        // AddMoneyRequest.Header scope makes this the request version.
        return new JAXBElement<String>(_AddMoneyResponseHeaderUniqueKey_QNAME, String.class, AddMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "requestDateTime", scope = AddMoneyRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createAddMoneyRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Same QName as the response requestDateTime, scoped to the request header.
        return new JAXBElement<XMLGregorianCalendar>(_AddMoneyResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, AddMoneyRequest.Header.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", name = "sourceName", scope = AddMoneyRequest.Header.class)
    public JAXBElement<String> createAddMoneyRequestHeaderSourceName(String value) {
        // Same QName as the response sourceName, scoped to the request header.
        return new JAXBElement<String>(_AddMoneyResponseHeaderSourceName_QNAME, String.class, AddMoneyRequest.Header.class, value);
    }

}
