package th.co.norvodor.wsclient.workflow.approveAddMoneyFinance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root of the reply, read from the SOAP body by the port in
 * MtlBpmMtramOwApproveAddMoneyFinancePtt. The order is header, then body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"header",
		"body" })
@XmlRootElement(name = "approveAddMoneyFinanceResponse")
public class ApproveAddMoneyFinanceResponse {

	// A plain field with no annotation defaults to an optional element named header. After
	// unmarshalling it is null when the service sends no header. Unlike the request side, it is
	// not wrapped in a JAXBElement.
	protected ApproveAddMoneyFinanceResponse.Header header;
	// After unmarshalling, null means the reply carried no body element.
	@XmlElement(required = true)
	protected ApproveAddMoneyFinanceResponse.Body body;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is
	 *         {@link ApproveAddMoneyFinanceResponse.Header }
	 * 
	 */
	public ApproveAddMoneyFinanceResponse.Header getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ApproveAddMoneyFinanceResponse.Header }
	 * 
	 */
	public void setHeader(ApproveAddMoneyFinanceResponse.Header value) {
		this.header = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is
	 *         {@link ApproveAddMoneyFinanceResponse.Body }
	 * 
	 */
	public ApproveAddMoneyFinanceResponse.Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ApproveAddMoneyFinanceResponse.Body }
	 * 
	 */
	public void setBody(ApproveAddMoneyFinanceResponse.Body value) {
		this.body = value;
	}

	// Both fields are nillable. An xsi:nil element and a missing element both unmarshal to null,
	// so a null returnCode cannot tell the two apart.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"returnCode",
			"returnDescription" })
	public static class Body {

		@XmlElement(required = true, nillable = true)
		protected String returnCode;
		@XmlElement(required = true, nillable = true)
		protected String returnDescription;

		/**
		 * Gets the value of the returnCode property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getReturnCode() {
			return returnCode;
		}

		/**
		 * Sets the value of the returnCode property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setReturnCode(String value) {
			this.returnCode = value;
		}

		/**
		 * Gets the value of the returnDescription property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getReturnDescription() {
			return returnDescription;
		}

		/**
		 * Sets the value of the returnDescription property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setReturnDescription(String value) {
			this.returnDescription = value;
		}
	}

	// Same fields as the request header plus responseDateTime, in this order. For each
	// JAXBElement, null means the element was absent, and a wrapper whose isNil() is true means it
	// was sent as nil.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"responseDateTime",
			"uniqueKey" })
	public static class Header {

		@XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<String> sourceName;
		@XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> requestDateTime;
		@XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> responseDateTime;
		@XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<String> uniqueKey;

		/**
		 * Gets the value of the sourceName property.
		 * 
		 * @return possible object is {@link JAXBElement }
		 * 
		 */
		public JAXBElement<String> getSourceName() {
			return sourceName;
		}

		/**
		 * Sets the value of the sourceName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }
		 * 
		 */
		public void setSourceName(JAXBElement<String> value) {
			this.sourceName = value;
		}

		/**
		 * Gets the value of the requestDateTime property.
		 * 
		 * @return possible object is {@link JAXBElement }
		 * 
		 */
		public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
			return requestDateTime;
		}

		/**
		 * Sets the value of the requestDateTime property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }
		 * 
		 */
		public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
			this.requestDateTime = value;
		}

		/**
		 * Gets the value of the responseDateTime property.
		 * 
		 * @return possible object is {@link JAXBElement }
		 * 
		 */
		public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
			return responseDateTime;
		}

		/**
		 * Sets the value of the responseDateTime property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }
		 * 
		 */
		public void setResponseDateTime(JAXBElement<XMLGregorianCalendar> value) {
			this.responseDateTime = value;
		}

		/**
		 * Gets the value of the uniqueKey property.
		 * 
		 * @return possible object is {@link JAXBElement }
		 * 
		 */
		public JAXBElement<String> getUniqueKey() {
			return uniqueKey;
		}

		/**
		 * Sets the value of the uniqueKey property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }
		 * 
		 */
		public void setUniqueKey(JAXBElement<String> value) {
			this.uniqueKey = value;
		}
	}
}
