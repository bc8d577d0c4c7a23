package th.co.norvodor.wsclient.workflow.match;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.workflow.match package. 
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
     * The request and response factories share these QNames. The namespace must equal the one in
     * package-info and in the XmlElementRef annotations, or the header fields will not bind.
     */
    private final static QName _MatchRequestHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", "uniqueKey");
    private final static QName _MatchRequestHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", "requestDateTime");
    private final static QName _MatchRequestHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", "sourceName");
    private final static QName _MatchResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", "responseDateTime");
    /**
     * Only the request has a global header element. The response header is a local element and has
     * no declaration here.
     */
    private final static QName _MatchRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", "header");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.match
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MatchResponse }
     * 
     */
    public MatchResponse createMatchResponse() {
        return new MatchResponse();
    }

    /**
     * Create an instance of {@link MatchRequest.Body }
     * 
     */
    public MatchRequest.Body createMatchRequestBody() {
        return new MatchRequest.Body();
    }

    /**
     * Create an instance of {@link MatchResponse.Body }
     * 
     */
    public MatchResponse.Body createMatchResponseBody() {
        return new MatchResponse.Body();
    }

    /**
     * Create an instance of {@link MatchRequest.Header }
     * 
     */
    public MatchRequest.Header createMatchRequestHeader() {
        return new MatchRequest.Header();
    }

    /**
     * Create an instance of {@link MatchResponse.Header }
     * 
     */
    public MatchResponse.Header createMatchResponseHeader() {
        return new MatchResponse.Header();
    }

    /**
     * Create an instance of {@link MatchRequest }
     * 
     */
    public MatchRequest createMatchRequest() {
        return new MatchRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "uniqueKey", scope = MatchRequest.Header.class)
    public JAXBElement<String> createMatchRequestHeaderUniqueKey(String value) {
        // The scope argument mirrors the scope in the XmlElementDecl above, and the two must agree
        // for the wrapper to match the MatchRequest.Header field.
        return new JAXBElement<String>(_MatchRequestHeaderUniqueKey_QNAME, String.class, MatchRequest.Header.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "requestDateTime", scope = MatchRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createMatchRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_MatchRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, MatchRequest.Header.class, ((XMLGregorianCalendar) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "sourceName", scope = MatchRequest.Header.class)
    public JAXBElement<String> createMatchRequestHeaderSourceName(String value) {
        return new JAXBElement<String>(_MatchRequestHeaderSourceName_QNAME, String.class, MatchRequest.Header.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "uniqueKey", scope = MatchResponse.Header.class)
    public JAXBElement<String> createMatchResponseHeaderUniqueKey(String value) {
        // Uses the same QName as the request uniqueKey. Only the scope class separates the two
        // declarations, so they must keep distinct scopes.
        return new JAXBElement<String>(_MatchRequestHeaderUniqueKey_QNAME, String.class, MatchResponse.Header.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "responseDateTime", scope = MatchResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createMatchResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // Declared only for the response header, since the request has no responseDateTime.
        return new JAXBElement<XMLGregorianCalendar>(_MatchResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, MatchResponse.Header.class, ((XMLGregorianCalendar) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "requestDateTime", scope = MatchResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createMatchResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_MatchRequestHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, MatchResponse.Header.class, ((XMLGregorianCalendar) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "sourceName", scope = MatchResponse.Header.class)
    public JAXBElement<String> createMatchResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_MatchRequestHeaderSourceName_QNAME, String.class, MatchResponse.Header.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchRequest.Header }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", name = "header", scope = MatchRequest.class)
    public JAXBElement<MatchRequest.Header> createMatchRequestHeader(MatchRequest.Header value) {
        // Use this to wrap a header before MatchRequest.setHeader. It supplies the header QName
        // that the element reference expects.
        return new JAXBElement<MatchRequest.Header>(_MatchRequestHeader_QNAME, MatchRequest.Header.class, MatchRequest.class, ((MatchRequest.Header) value));
    }

}
