/*
 * Builds the objects JAXB needs to bind this package's XML messages. The no-argument methods
 * return empty bean instances. The annotated one-argument overloads wrap a bean in a JAXBElement.
 * That element's QName, taken from the static constants below, supplies the root element name that
 * the bean type alone does not carry. JAXB finds this class through @XmlRegistry and reads each
 * @XmlElementDecl to learn which element name maps to which Java type. So the name in every
 * annotation must agree with the local part of the QName its method passes.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CheckListNewURLResponse_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "checkListNewURLResponse");
    private static final QName _SendDropDataNewJobURL_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendDropDataNewJobURL");
    private static final QName _CheckListNewURL_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "checkListNewURL");
    private static final QName _SendNewJobToFinanceURLResponse_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendNewJobToFinanceURLResponse");
    private static final QName _SendDropDataNewJobURLRequest_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendDropDataNewJobURLRequest");
    private static final QName _MatchURLResponse_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "matchURLResponse");
    private static final QName _SendDropDataNewJobURLResponse_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendDropDataNewJobURLResponse");
    private static final QName _SendNewJobToFinanceURL_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendNewJobToFinanceURL");
    private static final QName _CheckListNewURLRequest_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "checkListNewURLRequest");
    private static final QName _MatchURLRequest_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "matchURLRequest");
    private static final QName _MatchURL_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "matchURL");
    private static final QName _SendNewJobToFinanceURLRequest_QNAME = new QName("http://www.norvodor.co.th/MTRAM/service", "sendNewJobToFinanceURLRequest");

    /**
     * Returns a new bean whose fields are all null. Callers fill it through its setters before
     * wrapping it with the one-argument overload of the same name.
     */
    public SendNewJobToFinanceURL createSendNewJobToFinanceURL() {
        return new SendNewJobToFinanceURL();
    }

    public UrlServiceResponse createUrlServiceResponse() {
        return new UrlServiceResponse();
    }

    public MatchURL createMatchURL() {
        return new MatchURL();
    }

    public MatchURLResponse createMatchURLResponse() {
        return new MatchURLResponse();
    }

    /**
     * UrlServiceRequest is the one payload type shared by the four request elements declared
     * further down.
     */
    public UrlServiceRequest createUrlServiceRequest() {
        return new UrlServiceRequest();
    }

    public CheckListNewURLResponse createCheckListNewURLResponse() {
        return new CheckListNewURLResponse();
    }

    public CheckListNewURL createCheckListNewURL() {
        return new CheckListNewURL();
    }

    public SendDropDataNewJobURL createSendDropDataNewJobURL() {
        return new SendDropDataNewJobURL();
    }

    public SendDropDataNewJobURLResponse createSendDropDataNewJobURLResponse() {
        return new SendDropDataNewJobURLResponse();
    }

    public SendNewJobToFinanceURLResponse createSendNewJobToFinanceURLResponse() {
        return new SendNewJobToFinanceURLResponse();
    }

    /**
     * A null scope makes this a global element, because JAXBElement falls back to GlobalScope when
     * scope is null. The declared type is passed explicitly because erasure hides the generic
     * parameter at run time.
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "checkListNewURLResponse")
    public JAXBElement<CheckListNewURLResponse> createCheckListNewURLResponse(CheckListNewURLResponse value) {
        return new JAXBElement<CheckListNewURLResponse>(_CheckListNewURLResponse_QNAME, CheckListNewURLResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendDropDataNewJobURL")
    public JAXBElement<SendDropDataNewJobURL> createSendDropDataNewJobURL(SendDropDataNewJobURL value) {
        return new JAXBElement<SendDropDataNewJobURL>(_SendDropDataNewJobURL_QNAME, SendDropDataNewJobURL.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "checkListNewURL")
    public JAXBElement<CheckListNewURL> createCheckListNewURL(CheckListNewURL value) {
        return new JAXBElement<CheckListNewURL>(_CheckListNewURL_QNAME, CheckListNewURL.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendNewJobToFinanceURLResponse")
    public JAXBElement<SendNewJobToFinanceURLResponse> createSendNewJobToFinanceURLResponse(SendNewJobToFinanceURLResponse value) {
        return new JAXBElement<SendNewJobToFinanceURLResponse>(_SendNewJobToFinanceURLResponse_QNAME, SendNewJobToFinanceURLResponse.class, null, value);
    }

    /**
     * Four factory methods wrap the same UrlServiceRequest type: this one and those for
     * checkListNewURLRequest, matchURLRequest and sendNewJobToFinanceURLRequest. Only the QName
     * differs, so the method chosen alone decides which request element is written. For example,
     * one bean passed here marshals as sendDropDataNewJobURLRequest, but passed to
     * createMatchURLRequest it marshals as matchURLRequest.
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendDropDataNewJobURLRequest")
    public JAXBElement<UrlServiceRequest> createSendDropDataNewJobURLRequest(UrlServiceRequest value) {
        return new JAXBElement<UrlServiceRequest>(_SendDropDataNewJobURLRequest_QNAME, UrlServiceRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "matchURLResponse")
    public JAXBElement<MatchURLResponse> createMatchURLResponse(MatchURLResponse value) {
        return new JAXBElement<MatchURLResponse>(_MatchURLResponse_QNAME, MatchURLResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendDropDataNewJobURLResponse")
    public JAXBElement<SendDropDataNewJobURLResponse> createSendDropDataNewJobURLResponse(SendDropDataNewJobURLResponse value) {
        return new JAXBElement<SendDropDataNewJobURLResponse>(_SendDropDataNewJobURLResponse_QNAME, SendDropDataNewJobURLResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendNewJobToFinanceURL")
    public JAXBElement<SendNewJobToFinanceURL> createSendNewJobToFinanceURL(SendNewJobToFinanceURL value) {
        return new JAXBElement<SendNewJobToFinanceURL>(_SendNewJobToFinanceURL_QNAME, SendNewJobToFinanceURL.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "checkListNewURLRequest")
    public JAXBElement<UrlServiceRequest> createCheckListNewURLRequest(UrlServiceRequest value) {
        // Same UrlServiceRequest payload, written under the checkListNewURLRequest name.
        return new JAXBElement<UrlServiceRequest>(_CheckListNewURLRequest_QNAME, UrlServiceRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "matchURLRequest")
    public JAXBElement<UrlServiceRequest> createMatchURLRequest(UrlServiceRequest value) {
        // Same UrlServiceRequest payload, written under the matchURLRequest name.
        return new JAXBElement<UrlServiceRequest>(_MatchURLRequest_QNAME, UrlServiceRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "matchURL")
    public JAXBElement<MatchURL> createMatchURL(MatchURL value) {
        return new JAXBElement<MatchURL>(_MatchURL_QNAME, MatchURL.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.norvodor.co.th/MTRAM/service", name = "sendNewJobToFinanceURLRequest")
    public JAXBElement<UrlServiceRequest> createSendNewJobToFinanceURLRequest(UrlServiceRequest value) {
        // Same UrlServiceRequest payload, written under the sendNewJobToFinanceURLRequest name.
        return new JAXBElement<UrlServiceRequest>(_SendNewJobToFinanceURLRequest_QNAME, UrlServiceRequest.class, null, value);
    }

}
