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
 * Root of the request. Elements are written in propOrder sequence, header before body. Changing
 * the list changes the XML, which must still match the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"header",
		"body" })
@XmlRootElement(name = "approveAddMoneyFinanceRequest")
public class ApproveAddMoneyFinanceRequest {

	// The header is wrapped in a JAXBElement so that "absent" and "nil" differ. A null field
	// leaves the element out, while a wrapper holding a null value is written as a nil element.
	// Build it with ObjectFactory.createApproveAddMoneyFinanceRequestHeader(Header), whose
	// declaration is scoped to this class.
	@XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
	protected JAXBElement<ApproveAddMoneyFinanceRequest.Header> header;
	// Required in the schema, but nothing checks this when marshalling. A null body is simply left
	// out, so callers must set it.
	@XmlElement(required = true)
	protected ApproveAddMoneyFinanceRequest.Body body;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 * 
	 */
	public JAXBElement<ApproveAddMoneyFinanceRequest.Header> getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }
	 * 
	 */
	public void setHeader(JAXBElement<ApproveAddMoneyFinanceRequest.Header> value) {
		this.header = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is
	 *         {@link ApproveAddMoneyFinanceRequest.Body }
	 * 
	 */
	public ApproveAddMoneyFinanceRequest.Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ApproveAddMoneyFinanceRequest.Body }
	 * 
	 */
	public void setBody(ApproveAddMoneyFinanceRequest.Body value) {
		this.body = value;
	}

	// Anonymous type written inline inside the body element, with application before userId.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"application",
			"userId" })
	public static class Body {

		@XmlElement(required = true)
		protected ApproveAddMoneyFinanceRequest.Body.Application application;
		// Required but nillable. A null userId is still written, as an element marked xsi:nil,
		// rather than dropped.
		@XmlElement(required = true, nillable = true)
		protected String userId;

		/**
		 * Gets the value of the application property.
		 * 
		 * @return possible object is
		 *         {@link
		 *         ApproveAddMoneyFinanceRequest.Body.Application }
		 * 
		 */
		public ApproveAddMoneyFinanceRequest.Body.Application getApplication() {
			return application;
		}

		/**
		 * Sets the value of the application property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link
		 *            ApproveAddMoneyFinanceRequest.Body.Application }
		 * 
		 */
		public void setApplication(ApproveAddMoneyFinanceRequest.Body.Application value) {
			this.application = value;
		}

		/**
		 * Gets the value of the userId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getUserId() {
			return userId;
		}

		/**
		 * Sets the value of the userId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setUserId(String value) {
			this.userId = value;
		}
		// Anonymous type inside application. The order is applicationNumber, statusCode, remark.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"applicationNumber",
				"statusCode",
				"remark" })
		public static class Application {

			// Required and not nillable, so a null value drops the element instead of sending it
			// as nil.
			@XmlElement(required = true)
			protected String applicationNumber;
			// Nillable. Null goes out as an xsi:nil element, not omitted.
			@XmlElement(required = true, nillable = true)
			protected String statusCode;
			// Same nil handling as statusCode.
			@XmlElement(required = true, nillable = true)
			protected String remark;

			/**
			 * Gets the value of the applicationNumber property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getApplicationNumber() {
				return applicationNumber;
			}

			/**
			 * Sets the value of the applicationNumber property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setApplicationNumber(String value) {
				this.applicationNumber = value;
			}

			/**
			 * Gets the value of the statusCode property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStatusCode() {
				return statusCode;
			}

			/**
			 * Sets the value of the statusCode property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStatusCode(String value) {
				this.statusCode = value;
			}

			/**
			 * Gets the value of the remark property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getRemark() {
				return remark;
			}

			/**
			 * Sets the value of the remark property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setRemark(String value) {
				this.remark = value;
			}
		}
	}

	// All three header fields are JAXBElement references. Each can be left out (null field) or
	// sent as nil (a wrapper with a null value). Create them with the ObjectFactory methods scoped
	// to Request.Header.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"uniqueKey" })
	public static class Header {

		@XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<String> sourceName;
		@XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> requestDateTime;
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
