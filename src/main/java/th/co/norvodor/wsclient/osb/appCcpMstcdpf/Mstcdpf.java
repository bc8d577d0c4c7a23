package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Mstcdpf complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mstcdpf">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mstcdPaymentMtdCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdBankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdCodeDd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdPaymentDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdCashFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdMatchDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdBkbnkAcctNbr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mstcdSumItemNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mstcdTotalAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="mstcdTotFeeAmoun" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="mstcdTotTaxAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="mstcdTotNetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mstcdpf", propOrder = { "mstcdPaymentMtdCd", "mstcdBankCode", "mstcdCodeDd", "mstcdPaymentDate",
		"mstcdCashFlag", "mstcdMatchDate", "mstcdBkbnkAcctNbr", "mstcdSumItemNo", "mstcdTotalAmount",
		"mstcdTotFeeAmoun", "mstcdTotTaxAmount", "mstcdTotNetAmount" })
public class Mstcdpf {

	// Elements take their field names and follow the propOrder sequence. Renaming a field or
	// reordering propOrder changes the XML this class reads.
	@XmlElement(required = true)
	protected String mstcdPaymentMtdCd;
	@XmlElement(required = true)
	protected String mstcdBankCode;
	@XmlElement(required = true)
	protected String mstcdCodeDd;
	// Payment and match dates stay as raw strings, and no date parsing is done here.
	@XmlElement(required = true)
	protected String mstcdPaymentDate;
	@XmlElement(required = true)
	protected String mstcdCashFlag;
	@XmlElement(required = true)
	protected String mstcdMatchDate;
	@XmlElement(required = true)
	protected String mstcdBkbnkAcctNbr;
	// This is a primitive long with no required flag, so it is never null. A missing element
	// leaves it at 0, which cannot be told apart from a real count of zero.
	protected long mstcdSumItemNo;
	// BigDecimal keeps the decimal scale exactly, so 1234.50 stays 1234.50 instead of becoming a
	// binary double. Compare amounts with compareTo, because equals treats 1234.5 and 1234.50 as
	// different.
	@XmlElement(required = true)
	protected BigDecimal mstcdTotalAmount;
	// The schema element is spelled mstcdTotFeeAmoun. The field, getter and setter must keep that
	// spelling, or the element no longer binds.
	@XmlElement(required = true)
	protected BigDecimal mstcdTotFeeAmoun;
	@XmlElement(required = true)
	protected BigDecimal mstcdTotTaxAmount;
	// Total, fee, tax and net amounts are stored exactly as received. No relation between them is
	// computed or checked here.
	@XmlElement(required = true)
	protected BigDecimal mstcdTotNetAmount;

	/**
	 * Gets the value of the mstcdPaymentMtdCd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdPaymentMtdCd() {
		// Returns null until the value is set. A new instance has every reference field null.
		return mstcdPaymentMtdCd;
	}

	/**
	 * Sets the value of the mstcdPaymentMtdCd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdPaymentMtdCd(String value) {
		this.mstcdPaymentMtdCd = value;
	}

	/**
	 * Gets the value of the mstcdBankCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdBankCode() {
		return mstcdBankCode;
	}

	/**
	 * Sets the value of the mstcdBankCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdBankCode(String value) {
		this.mstcdBankCode = value;
	}

	/**
	 * Gets the value of the mstcdCodeDd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdCodeDd() {
		return mstcdCodeDd;
	}

	/**
	 * Sets the value of the mstcdCodeDd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdCodeDd(String value) {
		this.mstcdCodeDd = value;
	}

	/**
	 * Gets the value of the mstcdPaymentDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdPaymentDate() {
		return mstcdPaymentDate;
	}

	/**
	 * Sets the value of the mstcdPaymentDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdPaymentDate(String value) {
		this.mstcdPaymentDate = value;
	}

	/**
	 * Gets the value of the mstcdCashFlag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdCashFlag() {
		return mstcdCashFlag;
	}

	/**
	 * Sets the value of the mstcdCashFlag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdCashFlag(String value) {
		this.mstcdCashFlag = value;
	}

	/**
	 * Gets the value of the mstcdMatchDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdMatchDate() {
		return mstcdMatchDate;
	}

	/**
	 * Sets the value of the mstcdMatchDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdMatchDate(String value) {
		this.mstcdMatchDate = value;
	}

	/**
	 * Gets the value of the mstcdBkbnkAcctNbr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMstcdBkbnkAcctNbr() {
		return mstcdBkbnkAcctNbr;
	}

	/**
	 * Sets the value of the mstcdBkbnkAcctNbr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMstcdBkbnkAcctNbr(String value) {
		this.mstcdBkbnkAcctNbr = value;
	}

	/**
	 * Gets the value of the mstcdSumItemNo property.
	 * 
	 */
	public long getMstcdSumItemNo() {
		// Returns 0 when the value was never set.
		return mstcdSumItemNo;
	}

	/**
	 * Sets the value of the mstcdSumItemNo property.
	 * 
	 */
	public void setMstcdSumItemNo(long value) {
		this.mstcdSumItemNo = value;
	}

	/**
	 * Gets the value of the mstcdTotalAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMstcdTotalAmount() {
		// BigDecimal cannot change in place, so handing out this reference cannot alter the stored
		// amount.
		return mstcdTotalAmount;
	}

	/**
	 * Sets the value of the mstcdTotalAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMstcdTotalAmount(BigDecimal value) {
		this.mstcdTotalAmount = value;
	}

	/**
	 * Gets the value of the mstcdTotFeeAmoun property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMstcdTotFeeAmoun() {
		return mstcdTotFeeAmoun;
	}

	/**
	 * Sets the value of the mstcdTotFeeAmoun property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMstcdTotFeeAmoun(BigDecimal value) {
		this.mstcdTotFeeAmoun = value;
	}

	/**
	 * Gets the value of the mstcdTotTaxAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMstcdTotTaxAmount() {
		return mstcdTotTaxAmount;
	}

	/**
	 * Sets the value of the mstcdTotTaxAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMstcdTotTaxAmount(BigDecimal value) {
		this.mstcdTotTaxAmount = value;
	}

	/**
	 * Gets the value of the mstcdTotNetAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMstcdTotNetAmount() {
		return mstcdTotNetAmount;
	}

	/**
	 * Sets the value of the mstcdTotNetAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMstcdTotNetAmount(BigDecimal value) {
		this.mstcdTotNetAmount = value;
	}

}
