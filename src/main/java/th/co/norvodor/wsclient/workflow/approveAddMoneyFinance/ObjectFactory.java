/*
 * Registry that JAXB consults to create the request and response classes and to build the
 * JAXBElement wrappers needed by fields declared with XmlElementRef. The plain create methods
 * return empty instances. The element-building methods wrap a value with the element's QName, its
 * Java type and a scope class, so the same element name can be declared once for each header
 * class. A header wrapper goes into ApproveAddMoneyFinanceRequest.setHeader, and each header-field
 * wrapper goes into the matching Header setter.
 */
package th.co.norvodor.wsclient.workflow.approveAddMoneyFinance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * QNames shared by the request and response wrappers. They all use the same namespace and
	 * differ only by local name, so the Response-named constants are reused for the request header
	 * elements too.
	 */
	private final static QName _ApproveAddMoneyFinanceRequestHeader_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", "header");
	private final static QName _ApproveAddMoneyFinanceResponseHeaderUniqueKey_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", "uniqueKey");
	private final static QName _ApproveAddMoneyFinanceResponseHeaderRequestDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", "requestDateTime");
	private final static QName _ApproveAddMoneyFinanceResponseHeaderSourceName_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", "sourceName");
	private final static QName _ApproveAddMoneyFinanceResponseHeaderResponseDateTime_QNAME = new QName("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", "responseDateTime");

	public ObjectFactory() {
	}

	/**
	 * Each no-argument create method returns a new, empty instance with every field null. JAXB can
	 * call these methods when unmarshalling.
	 */
	public ApproveAddMoneyFinanceRequest.Body.Application createApproveAddMoneyFinanceRequestBodyApplication() {
		return new ApproveAddMoneyFinanceRequest.Body.Application();
	}

	public ApproveAddMoneyFinanceResponse.Body createApproveAddMoneyFinanceResponseBody() {
		return new ApproveAddMoneyFinanceResponse.Body();
	}

	public ApproveAddMoneyFinanceResponse createApproveAddMoneyFinanceResponse() {
		return new ApproveAddMoneyFinanceResponse();
	}

	public ApproveAddMoneyFinanceRequest.Body createApproveAddMoneyFinanceRequestBody() {
		return new ApproveAddMoneyFinanceRequest.Body();
	}

	public ApproveAddMoneyFinanceRequest createApproveAddMoneyFinanceRequest() {
		return new ApproveAddMoneyFinanceRequest();
	}

	public ApproveAddMoneyFinanceRequest.Header createApproveAddMoneyFinanceRequestHeader() {
		return new ApproveAddMoneyFinanceRequest.Header();
	}

	public ApproveAddMoneyFinanceResponse.Header createApproveAddMoneyFinanceResponseHeader() {
		return new ApproveAddMoneyFinanceResponse.Header();
	}

	/**
	 * Declares the request's header element, valid only inside ApproveAddMoneyFinanceRequest. The
	 * XmlElementRef on that class's header field resolves against this declaration.
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "header", scope = ApproveAddMoneyFinanceRequest.class)
	public JAXBElement<ApproveAddMoneyFinanceRequest.Header> createApproveAddMoneyFinanceRequestHeader(ApproveAddMoneyFinanceRequest.Header value) {
		// For example, passing a Header h yields an element named header in the service namespace
		// whose getValue() is h. A null value gives an element whose isNil() is true.
		return new JAXBElement<ApproveAddMoneyFinanceRequest.Header>(_ApproveAddMoneyFinanceRequestHeader_QNAME, ApproveAddMoneyFinanceRequest.Header.class, ApproveAddMoneyFinanceRequest.class, value);
	}

	/**
	 * The response-header methods and the request-header methods below differ only in scope, which
	 * tells JAXB which Header class's XmlElementRef field each declaration serves.
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "uniqueKey", scope = ApproveAddMoneyFinanceResponse.Header.class)
	public JAXBElement<String> createApproveAddMoneyFinanceResponseHeaderUniqueKey(String value) {
		return new JAXBElement<String>(_ApproveAddMoneyFinanceResponseHeaderUniqueKey_QNAME, String.class, ApproveAddMoneyFinanceResponse.Header.class, value);
	}

	/**
	 * Wraps an XMLGregorianCalendar as the requestDateTime element, for example a calendar
	 * obtained from DatatypeFactory.
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "requestDateTime", scope = ApproveAddMoneyFinanceResponse.Header.class)
	public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyFinanceResponseHeaderRequestDateTime(XMLGregorianCalendar value) {
		return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyFinanceResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyFinanceResponse.Header.class, value);
	}

	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "sourceName", scope = ApproveAddMoneyFinanceResponse.Header.class)
	public JAXBElement<String> createApproveAddMoneyFinanceResponseHeaderSourceName(String value) {
		return new JAXBElement<String>(_ApproveAddMoneyFinanceResponseHeaderSourceName_QNAME, String.class, ApproveAddMoneyFinanceResponse.Header.class, value);
	}

	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "responseDateTime", scope = ApproveAddMoneyFinanceResponse.Header.class)
	public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyFinanceResponseHeaderResponseDateTime(XMLGregorianCalendar value) {
		return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyFinanceResponseHeaderResponseDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyFinanceResponse.Header.class, value);
	}

	/**
	 * Reuses the uniqueKey QName constant and changes only the scope class. For the value K1 this
	 * gives the same element name as the response version, but bound to
	 * ApproveAddMoneyFinanceRequest.Header.
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "uniqueKey", scope = ApproveAddMoneyFinanceRequest.Header.class)
	public JAXBElement<String> createApproveAddMoneyFinanceRequestHeaderUniqueKey(String value) {
		return new JAXBElement<String>(_ApproveAddMoneyFinanceResponseHeaderUniqueKey_QNAME, String.class, ApproveAddMoneyFinanceRequest.Header.class, value);
	}

	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "requestDateTime", scope = ApproveAddMoneyFinanceRequest.Header.class)
	public JAXBElement<XMLGregorianCalendar> createApproveAddMoneyFinanceRequestHeaderRequestDateTime(XMLGregorianCalendar value) {
		return new JAXBElement<XMLGregorianCalendar>(_ApproveAddMoneyFinanceResponseHeaderRequestDateTime_QNAME, XMLGregorianCalendar.class, ApproveAddMoneyFinanceRequest.Header.class, value);
	}

	/**
	 * Set the result through ApproveAddMoneyFinanceRequest.Header.setSourceName. A header whose
	 * fields stay null writes none of these elements.
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", name = "sourceName", scope = ApproveAddMoneyFinanceRequest.Header.class)
	public JAXBElement<String> createApproveAddMoneyFinanceRequestHeaderSourceName(String value) {
		return new JAXBElement<String>(_ApproveAddMoneyFinanceResponseHeaderSourceName_QNAME, String.class, ApproveAddMoneyFinanceRequest.Header.class, value);
	}

}
