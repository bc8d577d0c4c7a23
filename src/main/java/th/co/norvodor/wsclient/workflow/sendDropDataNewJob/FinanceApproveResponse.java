package th.co.norvodor.wsclient.workflow.sendDropDataNewJob;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="header" minOccurs="0"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="returnCode">
 *                   &lt;element name="returnDescription">
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "header", "body" })
@XmlRootElement(name = "financeApproveResponse")
public class FinanceApproveResponse {

	// This is a plain field, unlike the request header, which is wrapped in a JAXBElement. Its
	// name defaults to "header" in the package namespace. It stays null when the reply has no
	// header.
	protected Header header;
	// Unmarshalling does not enforce required by itself, so a reply without a body leaves this
	// null. Check it before reading the return fields.
	@XmlElement(required = true)
	protected Body body;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is {@link Header }
	 * 
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is {@link Header }
	 * 
	 */
	public void setHeader(Header value) {
		this.header = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is {@link Body }
	 * 
	 */
	public Body getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is {@link Body }
	 * 
	 */
	public void setBody(Body value) {
		this.body = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="returnCode">
	 *         &lt;element name="returnDescription">
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "returnCode", "returnDescription" })
	public static class Body {

		// Because of nillable, an xsi:nil returnCode reads as null, the same as a missing element.
		// A null value here cannot tell the two cases apart.
		@XmlElement(required = true,nillable=true)
		protected String returnCode;
		// The same nil handling applies to returnDescription.
		@XmlElement(required = true,nillable=true)
		protected String returnDescription;

		/**
		 * Gets the value of the returnCode property.
		 * 
		 */
		public String getReturnCode() {
			return returnCode;
		}

		/**
		 * Sets the value of the returnCode property.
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

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove}sourceName" minOccurs="0"/>
	 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove}requestDateTime" minOccurs="0"/>
	 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove}responseDateTime" minOccurs="0"/>
	 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove}uniqueKey" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "sourceName", "requestDateTime",
			"responseDateTime", "uniqueKey" })
	public static class Header {

		// Each header child is optional. The field is null when its element is absent; otherwise
		// read the content with getValue(). propOrder fixes the order as sourceName,
		// requestDateTime, responseDateTime, uniqueKey.
		@XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<String> sourceName;
		@XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> requestDateTime;
		// responseDateTime exists only in the response header, and only its ObjectFactory method
		// is scoped to this class.
		@XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> responseDateTime;
		@XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<String> uniqueKey;

		/**
		 * Gets the value of the sourceName property.
		 * 
		 * @return possible object is {@link JAXBElement } {@code <}
		 *         {@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getSourceName() {
			return sourceName;
		}

		/**
		 * Sets the value of the sourceName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement } {@code <}
		 *            {@link String }{@code >}
		 * 
		 */
		public void setSourceName(JAXBElement<String> value) {
			this.sourceName = value;
		}

		/**
		 * Gets the value of the requestDateTime property.
		 * 
		 * @return possible object is {@link JAXBElement } {@code <}
		 *         {@link XMLGregorianCalendar }{@code >}
		 * 
		 */
		public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
			return requestDateTime;
		}

		/**
		 * Sets the value of the requestDateTime property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement } {@code <}
		 *            {@link XMLGregorianCalendar }{@code >}
		 * 
		 */
		public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
			this.requestDateTime = value;
		}

		/**
		 * Gets the value of the responseDateTime property.
		 * 
		 * @return possible object is {@link JAXBElement } {@code <}
		 *         {@link XMLGregorianCalendar }{@code >}
		 * 
		 */
		public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
			return responseDateTime;
		}

		/**
		 * Sets the value of the responseDateTime property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement } {@code <}
		 *            {@link XMLGregorianCalendar }{@code >}
		 * 
		 */
		public void setResponseDateTime(
				JAXBElement<XMLGregorianCalendar> value) {
			this.responseDateTime = value;
		}

		/**
		 * Gets the value of the uniqueKey property.
		 * 
		 * @return possible object is {@link JAXBElement } {@code <}
		 *         {@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getUniqueKey() {
			return uniqueKey;
		}

		/**
		 * Sets the value of the uniqueKey property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement } {@code <}
		 *            {@link String }{@code >}
		 * 
		 */
		public void setUniqueKey(JAXBElement<String> value) {
			this.uniqueKey = value;
		}

	}

}
