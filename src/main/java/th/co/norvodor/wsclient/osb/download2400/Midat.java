/*
 * One record of the MidatCollection: a string id, three integers and a data string, written in the
 * propOrder sequence.
 */
package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Midat", propOrder = {
    "mdflid",
    "mdprcd",
    "mdrund",
    "mdseq",
    "mddata"
})
public class Midat {

    // Marked required, so the schema demands the element. A null value is simply left out when
    // marshalled.
    @XmlElement(required = true)
    protected String mdflid;
    // The three primitive ints cannot be absent: they default to 0 and are always written.
    protected int mdprcd;
    protected int mdrund;
    protected int mdseq;
    @XmlElement(required = true)
    protected String mddata;


    public String getMdflid() {
        return mdflid;
    }

    public void setMdflid(String value) {
        this.mdflid = value;
    }


    public int getMdprcd() {
        return mdprcd;
    }

    public void setMdprcd(int value) {
        this.mdprcd = value;
    }


    public int getMdrund() {
        return mdrund;
    }

    public void setMdrund(int value) {
        this.mdrund = value;
    }


    public int getMdseq() {
        return mdseq;
    }

    public void setMdseq(int value) {
        this.mdseq = value;
    }


    public String getMddata() {
        return mddata;
    }

    public void setMddata(String value) {
        this.mddata = value;
    }

}
