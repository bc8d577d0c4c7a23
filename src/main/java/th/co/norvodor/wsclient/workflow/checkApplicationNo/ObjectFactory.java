/*
 * Tells JAXB how to create each request and response class and how to wrap header values in
 * JAXBElement with the right qualified name and scope. The plain create methods return empty
 * beans. The XmlElementDecl methods pair a value with one of five QNames and a scope class, so the
 * same element name, such as sourceName, maps to different declarations under the request and
 * response headers. To build a request, a caller creates a Header, wraps each field value through
 * the matching method, then wraps the Header itself before setting it on the request.
 */
package th.co.norvodor.wsclient.workflow.checkApplicationNo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * XmlRegistry makes JAXB read this class's XmlElementDecl methods when it builds a context for
 * this package, or when the context is reached through XmlSeeAlso.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * requestDateTime, sourceName and uniqueKey are used by both the request and the response
     * headers; only the scope argument of each JAXBElement tells the two apart.
     */
    private final static QName _CheckApplicationNumberRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", "requestDateTime");
    private final static QName _CheckApplicationNumberRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", "sourceName");
    private final static QName _CheckApplicationNumberRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", "uniqueKey");
    /**
     * Used only by the response header, because the request header has no responseDateTime
     * element.
     */
    private final static QName _CheckApplicationNumberResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", "responseDateTime");
    /**
     * Wraps the whole request header; the response holds its Header as a plain field, so it has no
     * matching wrapper.
     */
    private final static QName _CheckApplicationNumberRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", "header");

    public ObjectFactory() {
    }

    /**
     * Returns an empty header; before it can go on a request it must still be wrapped by the
     * createCheckApplicationNumberRequestHeader(Header) overload, because the request field is a
     * JAXBElement.
     */
    public CheckApplicationNumberRequest.Header createCheckApplicationNumberRequestHeader() {
        return new CheckApplicationNumberRequest.Header();
    }

    public CheckApplicationNumberResponse createCheckApplicationNumberResponse() {
        return new CheckApplicationNumberResponse();
    }

    public CheckApplicationNumberResponse.Header createCheckApplicationNumberResponseHeader() {
        return new CheckApplicationNumberResponse.Header();
    }

    public CheckApplicationNumberRequest createCheckApplicationNumberRequest() {
        return new CheckApplicationNumberRequest();
    }

    public CheckApplicationNumberResponse.Body createCheckApplicationNumberResponseBody() {
        return new CheckApplicationNumberResponse.Body();
    }

    public CheckApplicationNumberRequest.Body createCheckApplicationNumberRequestBody() {
        return new CheckApplicationNumberRequest.Body();
    }

    /**
     * The scope limits this declaration to elements inside CheckApplicationNumberRequest.Header,
     * which matches the XmlElementRef on that field; the value is stored as given.
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "requestDateTime", scope = CheckApplicationNumberRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckApplicationNumberRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CheckApplicationNumberRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CheckApplicationNumberRequest.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "sourceName", scope = CheckApplicationNumberRequest.Header.class)
    public JAXBElement<String> createCheckApplicationNumberRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_CheckApplicationNumberRequestHeaderSourceName_QNAME, String.class, CheckApplicationNumberRequest.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "uniqueKey", scope = CheckApplicationNumberRequest.Header.class)
    public JAXBElement<String> createCheckApplicationNumberRequestHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_CheckApplicationNumberRequestHeaderUniqueKey_QNAME, String.class, CheckApplicationNumberRequest.Header.class, value);
    }

    /**
     * Reuses the request's requestDateTime QName; the response-header scope is what makes JAXB
     * choose this declaration for elements inside a response header.
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "requestDateTime", scope = CheckApplicationNumberResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckApplicationNumberResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CheckApplicationNumberRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, CheckApplicationNumberResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "sourceName", scope = CheckApplicationNumberResponse.Header.class)
    public JAXBElement<String> createCheckApplicationNumberResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_CheckApplicationNumberRequestHeaderSourceName_QNAME, String.class, CheckApplicationNumberResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "responseDateTime", scope = CheckApplicationNumberResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createCheckApplicationNumberResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // This is the only method that uses the responseDateTime QName, scoped to the response
        // header.
        return new JAXBElement<XMLGregorianCalendar>(_CheckApplicationNumberResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, CheckApplicationNumberResponse.Header.class, value);
    }

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "uniqueKey", scope = CheckApplicationNumberResponse.Header.class)
    public JAXBElement<String> createCheckApplicationNumberResponseHeaderUniqueKey(String value) {
        // Shares the uniqueKey QName with the request-header method, so a request's key and a
        // response's key carry the same element name.
        return new JAXBElement<String>(_CheckApplicationNumberRequestHeaderUniqueKey_QNAME, String.class, CheckApplicationNumberResponse.Header.class, value);
    }

    /**
     * Overloads the no-argument method of the same name: that one builds a bare Header, while this
     * one wraps an existing Header as the header element for
     * CheckApplicationNumberRequest.setHeader.
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "header", scope = CheckApplicationNumberRequest.class)
    public JAXBElement<CheckApplicationNumberRequest.Header> createCheckApplicationNumberRequestHeader(CheckApplicationNumberRequest.Header value) {
        return new JAXBElement<CheckApplicationNumberRequest.Header>(_CheckApplicationNumberRequestHeader_QNAME, CheckApplicationNumberRequest.Header.class, CheckApplicationNumberRequest.class, value);
    }

}
