package th.co.norvodor.wsclient.workflow.sendDropDataNewJob;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * th.co.norvodor.wsclient.workflow.sendDropDataNewJob
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element here shares one namespace. The request and response factories reuse these
	 * QNames, and only the scope class in each JAXBElement tells them apart.
	 */
	private final static QName _FinanceApproveRequestHeader_QNAME = new QName(
			"http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove",
			"header");
	private final static QName _FinanceApproveResponseHeaderResponseDateTime_QNAME = new QName(
			"http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove",
			"responseDateTime");
	private final static QName _FinanceApproveResponseHeaderRequestDateTime_QNAME = new QName(
			"http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove",
			"requestDateTime");
	private final static QName _FinanceApproveResponseHeaderSourceName_QNAME = new QName(
			"http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove",
			"sourceName");
	private final static QName _FinanceApproveResponseHeaderUniqueKey_QNAME = new QName(
			"http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove",
			"uniqueKey");

	public FinanceApproveRequest createFinanceApproveRequest() {
		return new FinanceApproveRequest();
	}

	/**
	 * This no-arg method returns a bare Header. The request header also has an overload that takes
	 * a value and returns a JAXBElement wrapper.
	 */
	public FinanceApproveResponse.Header createFinanceApproveResponseHeader() {
		return new FinanceApproveResponse.Header();
	}

	/**
	 * Create a new instance of the
	 * {@link FinanceApproveRequest.Body }
	 * 
	 */
	public FinanceApproveRequest.Body createFinanceApproveRequestBody() {
		return new FinanceApproveRequest.Body();
	}

	/**
	 * Create a new instance of the
	 * {@link FinanceApproveResponse.Body }
	 * 
	 */
	public FinanceApproveResponse.Body createFinanceApproveResponseBody() {
		return new FinanceApproveResponse.Body();
	}

	/**
	 * Create a new instance of the
	 * {@link FinanceApproveRequest.Header }
	 * 
	 */
	public FinanceApproveRequest.Header createFinanceApproveRequestHeader() {
		// The no-arg form gives the object to fill. Pass it to the one-argument
		// createFinanceApproveRequestHeader to get the JAXBElement that setHeader expects.
		return new FinanceApproveRequest.Header();
	}

	/**
	 * Create a new instance of the {@link FinanceApproveResponse }
	 * 
	 */
	public FinanceApproveResponse createFinanceApproveResponse() {
		return new FinanceApproveResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FinanceApproveRequest.Header }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "header", scope = FinanceApproveRequest.class)
	public JAXBElement<FinanceApproveRequest.Header> createFinanceApproveRequestHeader(
			FinanceApproveRequest.Header value) {
		// The scope FinanceApproveRequest limits this declaration to the request, so "header"
		// there binds to FinanceApproveRequest.Header. In the response, header is a plain field
		// instead. A null value gives a JAXBElement that reports isNil() and marshals as xsi:nil.
		return new JAXBElement<FinanceApproveRequest.Header>(
				_FinanceApproveRequestHeader_QNAME,
				FinanceApproveRequest.Header.class, FinanceApproveRequest.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XMLGregorianCalendar }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "responseDateTime", scope = FinanceApproveResponse.Header.class)
	public JAXBElement<XMLGregorianCalendar> createFinanceApproveResponseHeaderResponseDateTime(
			XMLGregorianCalendar value) {
		// This declaration is scoped to FinanceApproveResponse.Header only, since the request
		// header has no responseDateTime.
		return new JAXBElement<XMLGregorianCalendar>(
				_FinanceApproveResponseHeaderResponseDateTime_QNAME,
				XMLGregorianCalendar.class,
				FinanceApproveResponse.Header.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XMLGregorianCalendar }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "requestDateTime", scope = FinanceApproveResponse.Header.class)
	public JAXBElement<XMLGregorianCalendar> createFinanceApproveResponseHeaderRequestDateTime(
			XMLGregorianCalendar value) {
		// Request and response each have their own requestDateTime declaration, and the scope
		// argument picks which Header class it applies to.
		return new JAXBElement<XMLGregorianCalendar>(
				_FinanceApproveResponseHeaderRequestDateTime_QNAME,
				XMLGregorianCalendar.class,
				FinanceApproveResponse.Header.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "sourceName", scope = FinanceApproveResponse.Header.class)
	public JAXBElement<String> createFinanceApproveResponseHeaderSourceName(
			String value) {
		return new JAXBElement<String>(
				_FinanceApproveResponseHeaderSourceName_QNAME, String.class,
				FinanceApproveResponse.Header.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "uniqueKey", scope = FinanceApproveResponse.Header.class)
	public JAXBElement<String> createFinanceApproveResponseHeaderUniqueKey(
			String value) {
		return new JAXBElement<String>(
				_FinanceApproveResponseHeaderUniqueKey_QNAME, String.class,
				FinanceApproveResponse.Header.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XMLGregorianCalendar }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "requestDateTime", scope = FinanceApproveRequest.Header.class)
	public JAXBElement<XMLGregorianCalendar> createFinanceApproveRequestHeaderRequestDateTime(
			XMLGregorianCalendar value) {
		// The QName constant is shared with the response, but the third argument scopes this
		// element to FinanceApproveRequest.Header. Passing a null value yields a nil element, not
		// an omitted one. To omit the element, set the Header field to null instead.
		return new JAXBElement<XMLGregorianCalendar>(
				_FinanceApproveResponseHeaderRequestDateTime_QNAME,
				XMLGregorianCalendar.class, FinanceApproveRequest.Header.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "sourceName", scope = FinanceApproveRequest.Header.class)
	public JAXBElement<String> createFinanceApproveRequestHeaderSourceName(
			String value) {
		// The same scoping rule applies to sourceName. Passing a null value writes a nil element.
		return new JAXBElement<String>(
				_FinanceApproveResponseHeaderSourceName_QNAME, String.class,
				FinanceApproveRequest.Header.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", name = "uniqueKey", scope = FinanceApproveRequest.Header.class)
	public JAXBElement<String> createFinanceApproveRequestHeaderUniqueKey(
			String value) {
		// The same scoping rule applies to uniqueKey. Passing a null value writes a nil element.
		return new JAXBElement<String>(
				_FinanceApproveResponseHeaderUniqueKey_QNAME, String.class,
				FinanceApproveRequest.Header.class, value);
	}
}
