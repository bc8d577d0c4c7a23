package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same fields and order as Cashun, but a distinct XML type, so the two are not interchangeable
 * when binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlCashun", propOrder = {
    "cununk",
    "cunusr",
    "cundte",
    "cuntme"
})
public class MtlCashun {

    // Unlike cunusr, the int fields default to 0 when their element is absent, so 0 also stands
    // for a missing value.
    protected int cununk;
    @XmlElement(required = true)
    protected String cunusr;
    protected int cundte;
    protected int cuntme;

    /**
     * Gets the value of the cununk property.
     */
    public int getCununk() {
        return cununk;
    }

    public void setCununk(int value) {
        this.cununk = value;
    }

    /**
     * Gets the value of the cunusr property.
     *
     * @return possible object is {@link String }
     */
    public String getCunusr() {
        return cunusr;
    }

    public void setCunusr(String value) {
        this.cunusr = value;
    }

    /**
     * Gets the value of the cundte property.
     */
    public int getCundte() {
        return cundte;
    }

    public void setCundte(int value) {
        this.cundte = value;
    }

    /**
     * Gets the value of the cuntme property.
     */
    public int getCuntme() {
        return cuntme;
    }

    public void setCuntme(int value) {
        this.cuntme = value;
    }

}
