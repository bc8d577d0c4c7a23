package th.co.norvodor.wsclient.workflow31.cancelpolicylist;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB reads and writes the fields directly, not the getters, so each field name is its XML
 * element name. Renaming a field changes the message on the wire. The children are written as
 * header then body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"header",
		"body"
})
@XmlRootElement(name = "cancelPolicyListRequest")
public class CancelPolicyListRequest {

	// required marks the element as mandatory in the schema only. The marshaller does not check it
	// by itself, so a null header is simply left out of the message.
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

	// Children of the body element are written in this propOrder sequence. Every mapped field must
	// appear in the list, or JAXB rejects the class when it builds its context.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"roundNo",
			"numberOfRecode",
			"mtlAccountNo",
			"totalPremium",
			"matchingDate",
			"matchingUser",
			"sendToFPO",
			"policies"
	})
	public static class Body {

		@XmlElement(required = true)
		protected String roundNo;
		// BigInteger has no fixed range, so this count is not limited to the size of an int. It is
		// a separate field and nothing here ties it to the size of the policies list.
		@XmlElement(required = true)
		protected BigInteger numberOfRecode;
		@XmlElement(required = true)
		protected String mtlAccountNo;
		// totalPremium is a primitive double with no element annotation, so it is always written.
		// If it is never set it goes out as 0.0, and a missing element on reading also leaves 0.0,
		// so zero and absent cannot be told apart.
		protected double totalPremium;
		// The dateTime text keeps whatever timezone the calendar holds. A calendar with no
		// timezone is written without an offset.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar matchingDate;
		@XmlElement(required = true)
		protected String matchingUser;
		@XmlElement(required = true)
		protected String sendToFPO;
		// Each list item becomes one repeated policies element, with no wrapper around them. An
		// empty list, or one never created, writes no policies element at all.
		@XmlElement(required = true)
		protected List<CancelPolicyListRequest.Body.Policies> policies;

		/**
		 * Gets the value of the roundNo property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getRoundNo() {
			return roundNo;
		}

		/**
		 * Sets the value of the roundNo property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setRoundNo(String value) {
			this.roundNo = value;
		}

		/**
		 * Gets the value of the numberOfRecode property.
		 * 
		 * @return possible object is
		 *         {@link BigInteger }
		 * 
		 */
		public BigInteger getNumberOfRecode() {
			return numberOfRecode;
		}

		/**
		 * Sets the value of the numberOfRecode property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link BigInteger }
		 * 
		 */
		public void setNumberOfRecode(BigInteger value) {
			this.numberOfRecode = value;
		}

		/**
		 * Gets the value of the mtlAccountNo property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getMtlAccountNo() {
			return mtlAccountNo;
		}

		/**
		 * Sets the value of the mtlAccountNo property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setMtlAccountNo(String value) {
			this.mtlAccountNo = value;
		}

		/**
		 * Gets the value of the totalPremium property.
		 * 
		 */
		public double getTotalPremium() {
			return totalPremium;
		}

		/**
		 * Sets the value of the totalPremium property.
		 * 
		 */
		public void setTotalPremium(double value) {
			this.totalPremium = value;
		}

		/**
		 * Gets the value of the matchingDate property.
		 * 
		 * @return possible object is
		 *         {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getMatchingDate() {
			return matchingDate;
		}

		/**
		 * Sets the value of the matchingDate property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link XMLGregorianCalendar }
		 * 
		 */
		public void setMatchingDate(XMLGregorianCalendar value) {
			this.matchingDate = value;
		}

		/**
		 * Gets the value of the matchingUser property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getMatchingUser() {
			return matchingUser;
		}

		/**
		 * Sets the value of the matchingUser property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setMatchingUser(String value) {
			this.matchingUser = value;
		}

		/**
		 * Gets the value of the sendToFPO property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getSendToFPO() {
			return sendToFPO;
		}

		/**
		 * Sets the value of the sendToFPO property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setSendToFPO(String value) {
			this.sendToFPO = value;
		}

		/**
		 * Gets the value of the policies property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the policies property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getPolicies().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link CancelPolicyListRequest.Body.Policies }
		 * 
		 * 
		 * @return {@link List }
		 * 
		 * 
		 */
		public List<CancelPolicyListRequest.Body.Policies> getPolicies() {
			// Because of this lazy creation the getter never returns null. Since there is no
			// setter, filling the returned list is the only way to add policies.
			if (policies == null) {
				policies = new ArrayList<CancelPolicyListRequest.Body.Policies>();
			}
			return this.policies;
		}

		// Each instance is one policy entry, and its child elements follow this propOrder.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"accountNo",
				"policyNumber",
				"applicationNumber",
				"insuredName",
				"payment",
				"branchTransfer",
				"dateTransfer",
				"premium",
				"netPremium",
				"typeRefunds",
				"merchantId",
				"uniqueNumber"
		})
		public static class Policies {

			@XmlElement(required = true)
			protected String accountNo;
			@XmlElement(required = true)
			protected String policyNumber;
			// applicationNumber is not required, so a null value leaves the element out of the
			// message.
			protected String applicationNumber;
			@XmlElement(required = true)
			protected String insuredName;
			@XmlElement(required = true)
			protected String payment;
			@XmlElement(required = true)
			protected String branchTransfer;
			@XmlElement(required = true)
			@XmlSchemaType(name = "dateTime")
			protected XMLGregorianCalendar dateTransfer;
			// premium and netPremium are primitives, so they are always sent, as 0.0 when unset. A
			// missing element on reading also gives 0.0.
			protected double premium;
			protected double netPremium;
			@XmlElement(required = true)
			protected String typeRefunds;
			// merchantId is optional like applicationNumber, and a null value is omitted.
			protected String merchantId;
			@XmlElement(required = true)
			protected String uniqueNumber;

			/**
			 * Gets the value of the accountNo property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getAccountNo() {
				return accountNo;
			}

			/**
			 * Sets the value of the accountNo property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setAccountNo(String value) {
				this.accountNo = value;
			}

			/**
			 * Gets the value of the policyNumber property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getPolicyNumber() {
				return policyNumber;
			}

			/**
			 * Sets the value of the policyNumber property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setPolicyNumber(String value) {
				this.policyNumber = value;
			}

			/**
			 * Gets the value of the applicationNumber property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getApplicationNumber() {
				return applicationNumber;
			}

			/**
			 * Sets the value of the applicationNumber property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setApplicationNumber(String value) {
				this.applicationNumber = value;
			}

			/**
			 * Gets the value of the insuredName property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getInsuredName() {
				return insuredName;
			}

			/**
			 * Sets the value of the insuredName property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setInsuredName(String value) {
				this.insuredName = value;
			}

			/**
			 * Gets the value of the payment property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getPayment() {
				return payment;
			}

			/**
			 * Sets the value of the payment property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setPayment(String value) {
				this.payment = value;
			}

			/**
			 * Gets the value of the branchTransfer property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getBranchTransfer() {
				return branchTransfer;
			}

			/**
			 * Sets the value of the branchTransfer property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setBranchTransfer(String value) {
				this.branchTransfer = value;
			}

			/**
			 * Gets the value of the dateTransfer property.
			 * 
			 * @return possible object is
			 *         {@link XMLGregorianCalendar }
			 * 
			 */
			public XMLGregorianCalendar getDateTransfer() {
				return dateTransfer;
			}

			/**
			 * Sets the value of the dateTransfer property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link XMLGregorianCalendar }
			 * 
			 */
			public void setDateTransfer(XMLGregorianCalendar value) {
				this.dateTransfer = value;
			}

			/**
			 * Gets the value of the premium property.
			 * 
			 */
			public double getPremium() {
				return premium;
			}

			/**
			 * Sets the value of the premium property.
			 * 
			 */
			public void setPremium(double value) {
				this.premium = value;
			}

			/**
			 * Gets the value of the netPremium property.
			 * 
			 */
			public double getNetPremium() {
				return netPremium;
			}

			/**
			 * Sets the value of the netPremium property.
			 * 
			 */
			public void setNetPremium(double value) {
				this.netPremium = value;
			}

			/**
			 * Gets the value of the typeRefunds property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getTypeRefunds() {
				return typeRefunds;
			}

			/**
			 * Sets the value of the typeRefunds property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setTypeRefunds(String value) {
				this.typeRefunds = value;
			}

			/**
			 * Gets the value of the merchantId property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getMerchantId() {
				return merchantId;
			}

			/**
			 * Sets the value of the merchantId property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setMerchantId(String value) {
				this.merchantId = value;
			}

			/**
			 * Gets the value of the uniqueNumber property.
			 * 
			 * @return possible object is
			 *         {@link String }
			 * 
			 */
			public String getUniqueNumber() {
				return uniqueNumber;
			}

			/**
			 * Sets the value of the uniqueNumber property.
			 * 
			 * @param value
			 *            allowed object is
			 *            {@link String }
			 * 
			 */
			public void setUniqueNumber(String value) {
				this.uniqueNumber = value;
			}

		}

	}

	// Header children are written in the order sourceName, requestDateTime, uniqueKey. All three
	// are marked required, but a null value is still just omitted.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"uniqueKey"
	})
	public static class Header {

		@XmlElement(required = true)
		protected String sourceName;
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar requestDateTime;
		@XmlElement(required = true)
		protected String uniqueKey;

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
		 * Gets the value of the uniqueKey property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 * 
		 */
		public String getUniqueKey() {
			return uniqueKey;
		}

		/**
		 * Sets the value of the uniqueKey property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link String }
		 * 
		 */
		public void setUniqueKey(String value) {
			this.uniqueKey = value;
		}

	}

}
