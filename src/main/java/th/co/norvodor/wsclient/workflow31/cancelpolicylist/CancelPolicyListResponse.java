package th.co.norvodor.wsclient.workflow31.cancelpolicylist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root element of the reply, read and written through its fields in the order header then body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"header",
		"body"
})
@XmlRootElement(name = "cancelPolicyListResponse")
public class CancelPolicyListResponse {

	@XmlElement(required = true)
	protected Header header;
	@XmlElement(required = true)
	protected Body body;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is
	 *         {@link Header }
	 * 
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Header }
	 * 
	 */
	public void setHeader(Header value) {
		this.header = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is
	 *         {@link Body }
	 * 
	 */
	public Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Body }
	 * 
	 */
	public void setBody(Body value) {
		this.body = value;
	}

	// returnCode and returnDescription are plain strings, and nothing here gives them a numeric
	// meaning. Callers compare them as text.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"returnCode",
			"returnDescription"
	})
	public static class Body {

		// Required in the schema only. If the reply lacks the element, unmarshalling leaves the
		// field null, so callers must check for null before comparing.
		@XmlElement(required = true)
		protected String returnCode;
		@XmlElement(required = true)
		protected String returnDescription;

		/**
		 * Gets the value of the returnCode property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getReturnCode() {
			return returnCode;
		}

		/**
		 * Sets the value of the returnCode property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setReturnCode(String value) {
			this.returnCode = value;
		}

		/**
		 * Gets the value of the returnDescription property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getReturnDescription() {
			return returnDescription;
		}

		/**
		 * Sets the value of the returnDescription property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setReturnDescription(String value) {
			this.returnDescription = value;
		}

	}

	// Unlike the request header, this one carries responseDateTime in place of uniqueKey.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"responseDateTime"
	})
	public static class Header {

		@XmlElement(required = true)
		protected String sourceName;
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar requestDateTime;
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar responseDateTime;

		/**
		 * Gets the value of the sourceName property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getSourceName() {
			return sourceName;
		}

		/**
		 * Sets the value of the sourceName property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setSourceName(String value) {
			this.sourceName = value;
		}

		/**
		 * Gets the value of the requestDateTime property.
		 * 
		 * @return possible object is
		 *         {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getRequestDateTime() {
			return requestDateTime;
		}

		/**
		 * Sets the value of the requestDateTime property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link XMLGregorianCalendar }
		 * 
		 */
		public void setRequestDateTime(XMLGregorianCalendar value) {
			this.requestDateTime = value;
		}

		/**
		 * Gets the value of the responseDateTime property.
		 * 
		 * @return possible object is
		 *         {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getResponseDateTime() {
			return responseDateTime;
		}

		/**
		 * Sets the value of the responseDateTime property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link XMLGregorianCalendar }
		 * 
		 */
		public void setResponseDateTime(XMLGregorianCalendar value) {
			this.responseDateTime = value;
		}

	}

}
