package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each instance holds one result row. Every element is required and nillable, so any column can
 * arrive as nil, and then its field reads back null. Callers must allow for null from any getter
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddManualByPolicy_adapterOutput", propOrder = {
    "hkpolicy",
    "hkfiller",
    "hkdebitdate",
    "hkamount",
    "hkrecordcode",
    "hkno",
    "hkaccname",
    "hkmerchant"
})
public class QueryAddManualByPolicyAdapterOutput {

    @XmlElement(name = "HK_POLICY", required = true, nillable = true)
    protected String hkpolicy;
    @XmlElement(name = "HK_FILLER", required = true, nillable = true)
    protected String hkfiller;
    // The debit date stays a String, and no date parsing happens in this class.
    @XmlElement(name = "HK_DEBIT_DATE", required = true, nillable = true)
    protected String hkdebitdate;
    // BigDecimal keeps the amount's decimal digits exactly as sent, so 1500.50 stays 1500.50 with
    // a scale of 2.
    @XmlElement(name = "HK_AMOUNT", required = true, nillable = true)
    protected BigDecimal hkamount;
    @XmlElement(name = "HK_RECORD_CODE", required = true, nillable = true)
    protected String hkrecordcode;
    @XmlElement(name = "HK_NO", required = true, nillable = true)
    protected String hkno;
    @XmlElement(name = "HK_ACC_NAME", required = true, nillable = true)
    protected String hkaccname;
    @XmlElement(name = "HK_MERCHANT", required = true, nillable = true)
    protected String hkmerchant;

    /**
     * Gets the value of the hkpolicy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKPOLICY() {
        return hkpolicy;
    }

    /**
     * Sets the value of the hkpolicy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKPOLICY(String value) {
        this.hkpolicy = value;
    }

    /**
     * Gets the value of the hkfiller property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKFILLER() {
        return hkfiller;
    }

    /**
     * Sets the value of the hkfiller property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKFILLER(String value) {
        this.hkfiller = value;
    }

    /**
     * Gets the value of the hkdebitdate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKDEBITDATE() {
        return hkdebitdate;
    }

    /**
     * Sets the value of the hkdebitdate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKDEBITDATE(String value) {
        this.hkdebitdate = value;
    }

    /**
     * Gets the value of the hkamount property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getHKAMOUNT() {
        return hkamount;
    }

    /**
     * Sets the value of the hkamount property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setHKAMOUNT(BigDecimal value) {
        this.hkamount = value;
    }

    /**
     * Gets the value of the hkrecordcode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKRECORDCODE() {
        return hkrecordcode;
    }

    /**
     * Sets the value of the hkrecordcode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKRECORDCODE(String value) {
        this.hkrecordcode = value;
    }

    /**
     * Gets the value of the hkno property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKNO() {
        return hkno;
    }

    /**
     * Sets the value of the hkno property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKNO(String value) {
        this.hkno = value;
    }

    /**
     * Gets the value of the hkaccname property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKACCNAME() {
        return hkaccname;
    }

    /**
     * Sets the value of the hkaccname property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKACCNAME(String value) {
        this.hkaccname = value;
    }

    /**
     * Gets the value of the hkmerchant property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHKMERCHANT() {
        return hkmerchant;
    }

    /**
     * Sets the value of the hkmerchant property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHKMERCHANT(String value) {
        this.hkmerchant = value;
    }

}
