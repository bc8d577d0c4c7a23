/*
 * JAXB registry for this package. It creates the six model classes, and it declares the qualified
 * element names behind every JAXBElement-wrapped field. Each @XmlElementDecl carries a scope,
 * which lets one local name such as requestDateTime, sourceName or uniqueKey be declared once for
 * the request header and once for the response header. JAXB uses these declarations during
 * unmarshalling to wrap matching elements, and callers use the same methods to build wrappers
 * before marshalling.
 */
package th.co.norvodor.wsclient.workflow.notFoundMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The QName constants are shared by the request and response factories; only the scope
     * argument tells the two apart.
     */
    private final static QName _NotFoundRecordResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", "requestDateTime");
    private final static QName _NotFoundRecordResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", "sourceName");
    private final static QName _NotFoundRecordResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", "responseDateTime");
    private final static QName _NotFoundRecordResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", "uniqueKey");
    private final static QName _NotFoundRecordRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", "header");

    
    /**
     * JAXB creates the registry through this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    
    public NotFoundRecordResponse.Header createNotFoundRecordResponseHeader() {
        return new NotFoundRecordResponse.Header();
    }
    

    public NotFoundRecordResponse createNotFoundRecordResponse() {
        return new NotFoundRecordResponse();
    }
    

    public NotFoundRecordRequest createNotFoundRecordRequest() {
        return new NotFoundRecordRequest();
    }
    

    /**
     * Returns the bare Header; wrap it with the overload createNotFoundRecordRequestHeader(Header)
     * before passing it to NotFoundRecordRequest.setHeader.
     */
    public NotFoundRecordRequest.Header createNotFoundRecordRequestHeader() {
        return new NotFoundRecordRequest.Header();
    }
    

    public NotFoundRecordRequest.Body createNotFoundRecordRequestBody() {
        return new NotFoundRecordRequest.Body();
    }
    

    public NotFoundRecordResponse.Body createNotFoundRecordResponseBody() {
        return new NotFoundRecordResponse.Body();
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "requestDateTime", scope = NotFoundRecordResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createNotFoundRecordResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Arguments are element name, declared type, scope and value; a null value yields a
        // JAXBElement whose isNil() is true, which is marshalled as an xsi:nil element.
        return new JAXBElement<XMLGregorianCalendar>(_NotFoundRecordResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, NotFoundRecordResponse.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "sourceName", scope = NotFoundRecordResponse.Header.class)
    public JAXBElement<String> createNotFoundRecordResponseHeaderSourceName(String value) {
        return new JAXBElement<String>(_NotFoundRecordResponseHeaderSourceName_QNAME, String.class, NotFoundRecordResponse.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "responseDateTime", scope = NotFoundRecordResponse.Header.class)
    public JAXBElement<XMLGregorianCalendar> createNotFoundRecordResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
        // No request-side counterpart exists, since NotFoundRecordRequest.Header has no
        // responseDateTime field.
        return new JAXBElement<XMLGregorianCalendar>(_NotFoundRecordResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, NotFoundRecordResponse.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "uniqueKey", scope = NotFoundRecordResponse.Header.class)
    public JAXBElement<String> createNotFoundRecordResponseHeaderUniqueKey(String value) {
        return new JAXBElement<String>(_NotFoundRecordResponseHeaderUniqueKey_QNAME, String.class, NotFoundRecordResponse.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "header", scope = NotFoundRecordRequest.class)
    public JAXBElement<NotFoundRecordRequest.Header> createNotFoundRecordRequestHeader(NotFoundRecordRequest.Header value) {
        // The scope NotFoundRecordRequest.class ties this "header" declaration to the request's
        // @XmlElementRef field.
        return new JAXBElement<NotFoundRecordRequest.Header>(_NotFoundRecordRequestHeader_QNAME, NotFoundRecordRequest.Header.class, NotFoundRecordRequest.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "requestDateTime", scope = NotFoundRecordRequest.Header.class)
    public JAXBElement<XMLGregorianCalendar> createNotFoundRecordRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
        // Reuses the constant named for the response header, since the namespace and local name
        // are the same; the scope argument NotFoundRecordRequest.Header.class is what routes this
        // wrapper to the request.
        return new JAXBElement<XMLGregorianCalendar>(_NotFoundRecordResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, NotFoundRecordRequest.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "sourceName", scope = NotFoundRecordRequest.Header.class)
    public JAXBElement<String> createNotFoundRecordRequestHeaderSourceName(String value) {
        // Same shared QName as the response version, but with the request Header as scope.
        return new JAXBElement<String>(_NotFoundRecordResponseHeaderSourceName_QNAME, String.class, NotFoundRecordRequest.Header.class, value);
    }
    

    @XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", name = "uniqueKey", scope = NotFoundRecordRequest.Header.class)
    public JAXBElement<String> createNotFoundRecordRequestHeaderUniqueKey(String value) {
        // Same shared uniqueKey QName as the response version, but with the request Header as
        // scope.
        return new JAXBElement<String>(_NotFoundRecordResponseHeaderUniqueKey_QNAME, String.class, NotFoundRecordRequest.Header.class, value);
    }

}
