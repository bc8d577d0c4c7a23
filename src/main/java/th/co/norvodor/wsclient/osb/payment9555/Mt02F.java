/*
 * One result row of the payment 9555 reply: eleven elements, read and written in propOrder order.
 * Element names come from the field names, since no @XmlElement here sets a name. Three counters
 * are primitive ints and two amounts are BigDecimal; the rest are strings. Mt02FCollection holds a
 * list of these rows as the service's response.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt02F", propOrder = {
    "m2Acct",
    "m2Rcvd",
    "m2Logt",
    "m2Trno",
    "m2Amnt",
    "m2Chqn",
    "m2Logn",
    "m2Logd",
    "m2Rcam",
    "m2Recf",
    "m2Remk"
})
public class Mt02F {

    @XmlElement(required = true)
    protected String m2Acct;
    // A primitive int cannot be null, so an element missing from the reply leaves 0, which looks
    // the same as a real 0; the same holds for m2Chqn and m2Logd.
    protected int m2Rcvd;
    @XmlElement(required = true)
    protected String m2Logt;
    @XmlElement(required = true)
    protected String m2Trno;
    // BigDecimal keeps the decimal digits exactly as they appear in the XML, e.g. 100.50 stays
    // 100.50 with scale 2, with no rounding as a double would add.
    @XmlElement(required = true)
    protected BigDecimal m2Amnt;
    protected int m2Chqn;
    @XmlElement(required = true)
    protected String m2Logn;
    protected int m2Logd;
    @XmlElement(required = true)
    protected BigDecimal m2Rcam;
    @XmlElement(required = true)
    protected String m2Recf;
    @XmlElement(required = true)
    protected String m2Remk;

    public String getM2Acct() {
        return m2Acct;
    }

    public void setM2Acct(String value) {
        this.m2Acct = value;
    }

    public int getM2Rcvd() {
        return m2Rcvd;
    }

    public void setM2Rcvd(int value) {
        this.m2Rcvd = value;
    }

    public String getM2Logt() {
        return m2Logt;
    }

    public void setM2Logt(String value) {
        this.m2Logt = value;
    }

    public String getM2Trno() {
        return m2Trno;
    }

    public void setM2Trno(String value) {
        this.m2Trno = value;
    }

    public BigDecimal getM2Amnt() {
        return m2Amnt;
    }

    public void setM2Amnt(BigDecimal value) {
        this.m2Amnt = value;
    }

    public int getM2Chqn() {
        return m2Chqn;
    }

    public void setM2Chqn(int value) {
        this.m2Chqn = value;
    }

    public String getM2Logn() {
        return m2Logn;
    }

    public void setM2Logn(String value) {
        this.m2Logn = value;
    }

    public int getM2Logd() {
        return m2Logd;
    }

    public void setM2Logd(int value) {
        this.m2Logd = value;
    }

    public BigDecimal getM2Rcam() {
        return m2Rcam;
    }

    public void setM2Rcam(BigDecimal value) {
        this.m2Rcam = value;
    }

    public String getM2Recf() {
        return m2Recf;
    }

    public void setM2Recf(String value) {
        this.m2Recf = value;
    }

    public String getM2Remk() {
        return m2Remk;
    }

    public void setM2Remk(String value) {
        this.m2Remk = value;
    }

}
