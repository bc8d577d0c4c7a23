package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB does not use the accessors below. propOrder fixes the element
 * order in the XML and must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashun", propOrder = {
    "cununk",
    "cunusr",
    "cundte",
    "cuntme"
})
public class Cashun {

    protected int cununk;
    @XmlElement(required = true)
    protected String cunusr;
    // A missing element leaves a primitive int at 0, so a value of 0 cannot be told apart from an
    // absent element.
    protected int cundte;
    protected int cuntme;

    /**
     * Gets the value of the cununk property.
     * 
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
     */
    public String getCunusr() {
        return cunusr;
    }

    public void setCunusr(String value) {
        this.cunusr = value;
    }

    /**
     * Gets the value of the cundte property.
     * 
     */
    public int getCundte() {
        return cundte;
    }

    public void setCundte(int value) {
        this.cundte = value;
    }

    /**
     * Gets the value of the cuntme property.
     * 
     */
    public int getCuntme() {
        return cuntme;
    }

    public void setCuntme(int value) {
        this.cuntme = value;
    }

}
