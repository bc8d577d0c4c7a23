package th.co.norvodor.wsclient.osb.cashin.last;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cashun complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashun", propOrder = {
        "cununk",
        "cunusr",
        "cundte",
        "cuntme"
})
public class Cashun {

    // Binding order follows propOrder: cununk, cunusr, cundte, cuntme. The three int fields are
    // always marshalled and read as 0 when their element is absent.
    protected int cununk;
    // Required is declared only in the schema. The setter accepts null and nothing here checks it.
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

    /**
     * Sets the value of the cununk property.
     */
    public void setCununk(int value) {
        this.cununk = value;
    }

    /**
     * Gets the value of the cunusr property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCunusr() {
        return cunusr;
    }

    /**
     * Sets the value of the cunusr property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCunusr(String value) {
        this.cunusr = value;
    }

    /**
     * Gets the value of the cundte property.
     */
    public int getCundte() {
        return cundte;
    }

    /**
     * Sets the value of the cundte property.
     */
    public void setCundte(int value) {
        this.cundte = value;
    }

    /**
     * Gets the value of the cuntme property.
     */
    public int getCuntme() {
        return cuntme;
    }

    /**
     * Sets the value of the cuntme property.
     */
    public void setCuntme(int value) {
        this.cuntme = value;
    }

}
