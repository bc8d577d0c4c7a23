/*
 * Holds one Mt05F record of the 5180 payment reply, mapped field by field to same-named XML
 * elements in the payment form namespace. JAXB reads and writes the fields directly because access
 * is by field, and Mt05FCollection carries a list of these records.
 */
package th.co.norvodor.wsclient.osb.payment5180;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order and must list every mapped field. A field added without it here
 * makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt05F", propOrder = { "m5Trno", "m5Ctid", "m5Rcvd", "m5Mont", "m5Mtbk", "m5Btch", "m5Btsq", "m5Pays", "m5Cdty", "m5Card", "m5Amnt", "m5Sdte", "m5Stme" })
public class Mt05F {

    @XmlElement(required = true)
    protected String m5Trno;
    // The primitive int fields default to 0 when their element is missing and are always
    // marshalled. The String and BigDecimal fields may be null.
    protected int m5Ctid;
    protected int m5Rcvd;
    @XmlElement(required = true)
    protected String m5Mont;
    @XmlElement(required = true)
    protected String m5Mtbk;
    protected int m5Btch;
    protected int m5Btsq;
    protected int m5Pays;
    @XmlElement(required = true)
    protected String m5Cdty;
    @XmlElement(required = true)
    protected String m5Card;
    // BigDecimal keeps the amount exact, exactly as written in the XML text.
    @XmlElement(required = true)
    protected BigDecimal m5Amnt;
    protected int m5Sdte;
    protected int m5Stme;

    public String getM5Trno() {
        return m5Trno;
    }

    public void setM5Trno(String value) {
        this.m5Trno = value;
    }

    public int getM5Ctid() {
        return m5Ctid;
    }

    public void setM5Ctid(int value) {
        this.m5Ctid = value;
    }

    public int getM5Rcvd() {
        return m5Rcvd;
    }

    public void setM5Rcvd(int value) {
        this.m5Rcvd = value;
    }

    public String getM5Mont() {
        return m5Mont;
    }

    public void setM5Mont(String value) {
        this.m5Mont = value;
    }

    public String getM5Mtbk() {
        return m5Mtbk;
    }

    public void setM5Mtbk(String value) {
        this.m5Mtbk = value;
    }

    public int getM5Btch() {
        return m5Btch;
    }

    public void setM5Btch(int value) {
        this.m5Btch = value;
    }

    public int getM5Btsq() {
        return m5Btsq;
    }

    public void setM5Btsq(int value) {
        this.m5Btsq = value;
    }

    public int getM5Pays() {
        return m5Pays;
    }

    public void setM5Pays(int value) {
        this.m5Pays = value;
    }

    public String getM5Cdty() {
        return m5Cdty;
    }

    public void setM5Cdty(String value) {
        this.m5Cdty = value;
    }

    public String getM5Card() {
        return m5Card;
    }

    public void setM5Card(String value) {
        this.m5Card = value;
    }

    public BigDecimal getM5Amnt() {
        return m5Amnt;
    }

    // Stores the reference unchanged. The required flag shapes the schema only and does not stop a
    // null here.
    public void setM5Amnt(BigDecimal value) {
        this.m5Amnt = value;
    }

    public int getM5Sdte() {
        return m5Sdte;
    }

    public void setM5Sdte(int value) {
        this.m5Sdte = value;
    }

    public int getM5Stme() {
        return m5Stme;
    }

    public void setM5Stme(int value) {
        this.m5Stme = value;
    }

}
