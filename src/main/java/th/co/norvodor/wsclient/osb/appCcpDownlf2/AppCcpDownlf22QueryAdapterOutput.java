/*
 * One row of the list query's reply. JAXB fills it in when the response is unmarshalled, and
 * callers read it through plain getters and setters. propOrder fixes the order of the child
 * elements. Every field is required and nillable, so a value sent as nil arrives as null. Amounts
 * and numbers are held as BigDecimal and text fields as String.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_downlf_2_2_query_adapterOutput", propOrder = {
        "dwdatx",
        "dwefbk",
        "dwamtr",
        "dwfee",
        "dwnamt",
        "etValueDesc",
        "dwno",
        "dwbank"
})
public class AppCcpDownlf22QueryAdapterOutput {

    // Fields without an explicit name, such as dwdatx, take their element name from the field
    // name, so renaming them changes the XML; fields with a name map to upper-case or underscored
    // elements, and their accessors follow that case, as in getDWAMTR.
    @XmlElement(required = true, nillable = true)
    protected String dwdatx;
    @XmlElement(required = true, nillable = true)
    protected BigDecimal dwefbk;
    @XmlElement(name = "DWAMTR", required = true, nillable = true)
    protected BigDecimal dwamtr;
    @XmlElement(name = "DWFEE", required = true, nillable = true)
    protected BigDecimal dwfee;
    @XmlElement(name = "DWNAMT", required = true, nillable = true)
    protected BigDecimal dwnamt;
    @XmlElement(name = "et_value_desc", required = true, nillable = true)
    protected String etValueDesc;
    // dwno is a BigDecimal rather than an integer type, so fractional or very large values pass
    // through without loss.
    @XmlElement(required = true, nillable = true)
    protected BigDecimal dwno;
    @XmlElement(name = "DWBANK", required = true, nillable = true)
    protected String dwbank;

    public String getDwdatx() {
        return dwdatx;
    }

    public void setDwdatx(String value) {
        this.dwdatx = value;
    }

    public BigDecimal getDwefbk() {
        return dwefbk;
    }

    public void setDwefbk(BigDecimal value) {
        this.dwefbk = value;
    }

    public BigDecimal getDWAMTR() {
        return dwamtr;
    }

    public void setDWAMTR(BigDecimal value) {
        this.dwamtr = value;
    }

    public BigDecimal getDWFEE() {
        return dwfee;
    }

    public void setDWFEE(BigDecimal value) {
        this.dwfee = value;
    }

    public BigDecimal getDWNAMT() {
        return dwnamt;
    }

    public void setDWNAMT(BigDecimal value) {
        this.dwnamt = value;
    }

    public String getEtValueDesc() {
        return etValueDesc;
    }

    public void setEtValueDesc(String value) {
        this.etValueDesc = value;
    }

    public BigDecimal getDwno() {
        return dwno;
    }

    public void setDwno(BigDecimal value) {
        this.dwno = value;
    }

    public String getDWBANK() {
        return dwbank;
    }

    public void setDWBANK(String value) {
        this.dwbank = value;
    }

}
