package th.co.norvodor.wsclient.osb.incomeByAccount;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Deppf complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Deppf">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bkDate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="bkMtbnk" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bkDept" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bkType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bkAmt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="bkBankCharge" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="bkPostage" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="bkOthExp" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="bkOthInc" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="bkAccno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bkBankChargeM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Deppf", propOrder = {
        "bkDate",
        "bkMtbnk",
        "bkDept",
        "bkType",
        "bkAmt",
        "bkBankCharge",
        "bkPostage",
        "bkOthExp",
        "bkOthInc",
        "bkAccno",
        "bkBankChargeM"
})
public class Deppf {

    // Elements go on the wire in propOrder sequence, and a new field needs a matching propOrder
    // entry. This is a primitive int, so a missing element leaves 0 and never null, and an absent
    // date cannot be told from zero.
    protected int bkDate;
    // required only shapes the schema. Unmarshalling without schema validation does not enforce
    // it, so this and the other required fields may still be null.
    @XmlElement(required = true)
    protected String bkMtbnk;
    @XmlElement(required = true)
    protected String bkDept;
    @XmlElement(required = true)
    protected String bkType;
    // Amounts are BigDecimal, which keeps the exact decimal. Compare them with compareTo, since
    // equals also compares scale: 1.0 does not equal 1.00.
    @XmlElement(required = true)
    protected BigDecimal bkAmt;
    @XmlElement(required = true)
    protected BigDecimal bkBankCharge;
    @XmlElement(required = true)
    protected BigDecimal bkPostage;
    @XmlElement(required = true)
    protected BigDecimal bkOthExp;
    @XmlElement(required = true)
    protected BigDecimal bkOthInc;
    // bkAccno is a String, so any leading zeros are kept exactly as sent.
    @XmlElement(required = true)
    protected String bkAccno;
    // This is a separate element from bkBankCharge, and nothing here derives either value from the
    // other.
    @XmlElement(required = true)
    protected BigDecimal bkBankChargeM;

    /**
     * Gets the value of the bkDate property.
     */
    public int getBkDate() {
        // Returns 0, never null, when the reply had no bkDate element.
        return bkDate;
    }

    /**
     * Sets the value of the bkDate property.
     */
    public void setBkDate(int value) {
        this.bkDate = value;
    }

    /**
     * Gets the value of the bkMtbnk property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBkMtbnk() {
        return bkMtbnk;
    }

    /**
     * Sets the value of the bkMtbnk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBkMtbnk(String value) {
        this.bkMtbnk = value;
    }

    /**
     * Gets the value of the bkDept property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBkDept() {
        return bkDept;
    }

    /**
     * Sets the value of the bkDept property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBkDept(String value) {
        this.bkDept = value;
    }

    /**
     * Gets the value of the bkType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBkType() {
        return bkType;
    }

    /**
     * Sets the value of the bkType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBkType(String value) {
        this.bkType = value;
    }

    /**
     * Gets the value of the bkAmt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkAmt() {
        return bkAmt;
    }

    /**
     * Sets the value of the bkAmt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkAmt(BigDecimal value) {
        this.bkAmt = value;
    }

    /**
     * Gets the value of the bkBankCharge property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkBankCharge() {
        return bkBankCharge;
    }

    /**
     * Sets the value of the bkBankCharge property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkBankCharge(BigDecimal value) {
        this.bkBankCharge = value;
    }

    /**
     * Gets the value of the bkPostage property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkPostage() {
        return bkPostage;
    }

    /**
     * Sets the value of the bkPostage property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkPostage(BigDecimal value) {
        this.bkPostage = value;
    }

    /**
     * Gets the value of the bkOthExp property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkOthExp() {
        return bkOthExp;
    }

    /**
     * Sets the value of the bkOthExp property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkOthExp(BigDecimal value) {
        this.bkOthExp = value;
    }

    /**
     * Gets the value of the bkOthInc property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkOthInc() {
        return bkOthInc;
    }

    /**
     * Sets the value of the bkOthInc property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkOthInc(BigDecimal value) {
        this.bkOthInc = value;
    }

    /**
     * Gets the value of the bkAccno property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBkAccno() {
        return bkAccno;
    }

    /**
     * Sets the value of the bkAccno property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBkAccno(String value) {
        this.bkAccno = value;
    }

    /**
     * Gets the value of the bkBankChargeM property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getBkBankChargeM() {
        return bkBankChargeM;
    }

    /**
     * Sets the value of the bkBankChargeM property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setBkBankChargeM(BigDecimal value) {
        this.bkBankChargeM = value;
    }

}
