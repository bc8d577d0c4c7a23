/*
 * Holds one Mt04F record as a plain JAXB bean, mapped field by field to XML elements of the same
 * name in the package's form namespace. A Mt04FCollection carries a list of these as the reply of
 * PayinMt4FPtt.getPayinMt4F. JAXB reads and writes the fields directly because access is by field,
 * so the getters and setters only serve Java callers.
 */
package th.co.norvodor.wsclient.osb.payinMt04f;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output and must name every mapped field. Adding or renaming
 * a field without updating this list makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt04F", propOrder = { "m4Trno", "m4Ctid", "m4Rcvd", "m4Mont", "m4Mtbk", "m4Btch", "m4Btsq", "m4Pays", "m4Cdty", "m4Seq", "m4Pamt", "m4Pyid", "m4Prnf", "m4Rcnf", "m4Rnno", "m4Sdte", "m4Stme" })
public class Mt04F {

    @XmlElement(required = true)
    protected String m4Trno;
    // The int fields are primitives, so an absent element leaves them at 0 and they are always
    // written out. The String and BigDecimal fields, by contrast, can be null.
    protected int m4Ctid;
    protected int m4Rcvd;
    @XmlElement(required = true)
    protected String m4Mont;
    @XmlElement(required = true)
    protected String m4Mtbk;
    protected int m4Btch;
    protected int m4Btsq;
    protected int m4Pays;
    @XmlElement(required = true)
    protected String m4Cdty;
    protected int m4Seq;
    @XmlElement(required = true)
    protected BigDecimal m4Pamt;
    protected int m4Pyid;
    @XmlElement(required = true)
    protected String m4Prnf;
    @XmlElement(required = true)
    protected String m4Rcnf;
    protected int m4Rnno;
    protected int m4Sdte;
    protected int m4Stme;

    public String getM4Trno() {
        return m4Trno;
    }

    public void setM4Trno(String value) {
        this.m4Trno = value;
    }

    public int getM4Ctid() {
        return m4Ctid;
    }

    public void setM4Ctid(int value) {
        this.m4Ctid = value;
    }

    public int getM4Rcvd() {
        return m4Rcvd;
    }

    public void setM4Rcvd(int value) {
        this.m4Rcvd = value;
    }

    public String getM4Mont() {
        return m4Mont;
    }

    public void setM4Mont(String value) {
        this.m4Mont = value;
    }

    public String getM4Mtbk() {
        return m4Mtbk;
    }

    public void setM4Mtbk(String value) {
        this.m4Mtbk = value;
    }

    public int getM4Btch() {
        return m4Btch;
    }

    public void setM4Btch(int value) {
        this.m4Btch = value;
    }

    public int getM4Btsq() {
        return m4Btsq;
    }

    public void setM4Btsq(int value) {
        this.m4Btsq = value;
    }

    public int getM4Pays() {
        return m4Pays;
    }

    public void setM4Pays(int value) {
        this.m4Pays = value;
    }

    public String getM4Cdty() {
        return m4Cdty;
    }

    public void setM4Cdty(String value) {
        this.m4Cdty = value;
    }

    public int getM4Seq() {
        return m4Seq;
    }

    public void setM4Seq(int value) {
        this.m4Seq = value;
    }

    public BigDecimal getM4Pamt() {
        return m4Pamt;
    }

    // Stores the reference as given, with no null check. The required flag on the field only
    // shapes the schema.
    public void setM4Pamt(BigDecimal value) {
        this.m4Pamt = value;
    }

    public int getM4Pyid() {
        return m4Pyid;
    }

    public void setM4Pyid(int value) {
        this.m4Pyid = value;
    }

    public String getM4Prnf() {
        return m4Prnf;
    }

    public void setM4Prnf(String value) {
        this.m4Prnf = value;
    }

    public String getM4Rcnf() {
        return m4Rcnf;
    }

    public void setM4Rcnf(String value) {
        this.m4Rcnf = value;
    }

    public int getM4Rnno() {
        return m4Rnno;
    }

    public void setM4Rnno(int value) {
        this.m4Rnno = value;
    }

    public int getM4Sdte() {
        return m4Sdte;
    }

    public void setM4Sdte(int value) {
        this.m4Sdte = value;
    }

    public int getM4Stme() {
        return m4Stme;
    }

    public void setM4Stme(int value) {
        this.m4Stme = value;
    }

}
