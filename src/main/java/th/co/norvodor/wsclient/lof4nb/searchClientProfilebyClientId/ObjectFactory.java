/*
 * Registers JAXB creation methods for the client-profile search beans. The plain factory methods
 * build empty request, response and header objects. The two @XmlElementDecl methods wrap a request
 * or response in a JAXBElement that carries its global element name, which JAXB uses when
 * marshalling a bean that has no @XmlRootElement of its own.
 */
package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SearchClientProfilebyClientIDResponse_QNAME = new QName("http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", "SearchClientProfilebyClientIDResponse");
    private final static QName _SearchClientProfilebyClientIDRequest_QNAME = new QName("http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", "SearchClientProfilebyClientIDRequest");

    public ObjectFactory() {
    }

    public SearchClientProfilebyClientIDResponse createSearchClientProfilebyClientIDResponse() {
        return new SearchClientProfilebyClientIDResponse();
    }

    public HeaderSearchClientProfilebyClientIDRequest createHeaderSearchClientProfilebyClientIDRequest() {
        return new HeaderSearchClientProfilebyClientIDRequest();
    }


    public HeaderXml createHeaderXml() {
        return new HeaderXml();
    }

    @XmlElementDecl(namespace = "http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", name = "SearchClientProfilebyClientIDResponse")
    public JAXBElement<SearchClientProfilebyClientIDResponse> createSearchClientProfilebyClientIDResponse(SearchClientProfilebyClientIDResponse value) {
        // A null scope makes this a global element, not one local to another type.
        return new JAXBElement<SearchClientProfilebyClientIDResponse>(_SearchClientProfilebyClientIDResponse_QNAME, SearchClientProfilebyClientIDResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", name = "SearchClientProfilebyClientIDRequest")
    public JAXBElement<HeaderSearchClientProfilebyClientIDRequest> createSearchClientProfilebyClientIDRequest(HeaderSearchClientProfilebyClientIDRequest value) {
        // The request element is named SearchClientProfilebyClientIDRequest, although its type is
        // the header-derived request class.
        return new JAXBElement<HeaderSearchClientProfilebyClientIDRequest>(_SearchClientProfilebyClientIDRequest_QNAME, HeaderSearchClientProfilebyClientIDRequest.class, null, value);
    }

}
