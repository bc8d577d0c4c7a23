package th.co.norvodor.wsclient.workflow.sendDropDataNewJob;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove}header"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="applicationNumber" maxOccurs="unbounded"/>
 *                   &lt;element name="statusCode">
 *                   &lt;element name="userId">
 *                   &lt;element name="batchId">
 *                   &lt;element name="bankCode">
 *                   &lt;element name="sendDate">
 *                   &lt;element name="accountNo">
 *                   &lt;element name="summary">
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
@XmlRootElement(name = "financeApproveRequest")
public class FinanceApproveRequest {

	// The header goes through @XmlElementRef, so its name and namespace come from the matching
	// @XmlElementDecl in ObjectFactory, scoped to this class. Build it with
	// ObjectFactory.createFinanceApproveRequestHeader(Header). A null field writes no header
	// element. propOrder puts header before body.
	@XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
	protected JAXBElement<Header> header;
	// The name defaults to the field name, and package-info qualifies it with the package
	// namespace. The required flag shapes the schema only; a null body is simply left out when
	// marshalling.
	@XmlElement(required = true)
	protected Body body;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link Header }{@code >}
	 * 
	 */
	public JAXBElement<Header> getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Header
	 *            }{@code >}
	 * 
	 */
	public void setHeader(JAXBElement<Header> value) {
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
	 *         &lt;element name="applicationNumber" maxOccurs="unbounded"/>
	 *         &lt;element name="statusCode">
	 *         &lt;element name="userId">
	 *         &lt;element name="batchId">
	 *         &lt;element name="bankCode">
	 *         &lt;element name="sendDate">
	 *         &lt;element name="accountNo">
	 *         &lt;element name="summary">
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "applicationNumber", "statusCode",
			"userId", "batchId", "bankCode", "sendDate", "accountNo", "summary" })
	public static class Body {

		// Each list entry becomes its own repeated applicationNumber element, in list order.
		// Because of nillable, a null entry is written as an empty element with xsi:nil="true" and
		// is not dropped. There is no setter; add entries through getApplicationNumber().
		@XmlElement(name = "applicationNumber", required=true, nillable=true)
		protected List<String> applicationNumber;
		// nillable means a null value is still written, as an element with xsi:nil="true", so the
		// element is always present.
		@XmlElement(required = true,nillable=true)
		protected String statusCode;
		// Like statusCode, a null userId goes out as a nil element, not as a missing one.
		@XmlElement(required = true,nillable=true)
		protected String userId;
		// batchId, bankCode and accountNo are not nillable, so a null value drops the element from
		// the message entirely.
		@XmlElement(required = true)
		protected String batchId;
		@XmlElement(required = true)
		protected String bankCode;
		// Written in xsd:dateTime lexical form. A time zone appears only if one is set on the
		// calendar.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar sendDate;
		@XmlElement(required = true)
		protected String accountNo;
		// As a primitive, summary is always written. An unset value goes out as 0.0, and nothing
		// distinguishes it from a real zero.
		protected double summary;

		/**
		 * Gets the value of the applicationNumber property.
		 * 
		 */
		public List<String> getApplicationNumber() {
			// The list is created on first access, so this never returns null. Callers change the
			// live list, and that list is what gets marshalled.
			if (applicationNumber == null) {
				applicationNumber = new ArrayList<String>();
			}
			return this.applicationNumber;
		}

		/**
		 * Gets the value of the statusCode property.
		 * 
		 */
		public String getStatusCode() {
			return statusCode;
		}

		/**
		 * Sets the value of the statusCode property.
		 * 
		 */
		public void setStatusCode(String value) {
			this.statusCode = value;
		}

		/**
		 * Gets the value of the userId property.
		 * 
		 */
		public String getUserId() {
			return userId;
		}

		/**
		 * Sets the value of the userId property.
		 * 
		 */
		public void setUserId(String value) {
			this.userId = value;
		}

		/**
		 * Gets the value of the batchId property.
		 * 
		 */
		public String getBatchId() {
			return batchId;
		}

		/**
		 * Sets the value of the batchId property.
		 * 
		 */
		public void setBatchId(String value) {
			this.batchId = value;
		}

		/**
		 * Gets the value of the bankCode property.
		 * 
		 */
		public String getBankCode() {
			return bankCode;
		}

		/**
		 * Sets the value of the bankCode property.
		 * 
		 */
		public void setBankCode(String value) {
			this.bankCode = value;
		}

		/**
		 * Gets the value of the sendDate property.
		 * 
		 */
		public XMLGregorianCalendar getSendDate() {
			return sendDate;
		}

		/**
		 * Sets the value of the sendDate property.
		 * 
		 */
		public void setSendDate(XMLGregorianCalendar value) {
			this.sendDate = value;
		}

		/**
		 * Gets the value of the accountNo property.
		 * 
		 */
		public String getAccountNo() {
			return accountNo;
		}

		/**
		 * Sets the value of the accountNo property.
		 * 
		 */
		public void setAccountNo(String value) {
			this.accountNo = value;
		}

		/**
		 * Gets the value of the summary property.
		 * 
		 */
		public double getSummary() {
			return summary;
		}

		/**
		 * Sets the value of the summary property.
		 * 
		 */
		public void setSummary(double value) {
			this.summary = value;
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
			"uniqueKey" })
	public static class Header {

		// All three header children are optional and go through @XmlElementRef. A null field
		// leaves its element out. A JAXBElement holding a null value is written as xsi:nil
		// instead. Create them with the createFinanceApproveRequestHeader* methods so that the
		// scope is this Header class.
		@XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<String> sourceName;
		@XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", type = JAXBElement.class)
		protected JAXBElement<XMLGregorianCalendar> requestDateTime;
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
