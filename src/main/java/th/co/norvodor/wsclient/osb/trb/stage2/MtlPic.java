/*
 * Holds one MtlPic record for JAXB, which binds the fields directly, so the getters and setters
 * serve only Java callers. Every element is required and nillable, so a null field is written as a
 * nil element rather than left out.
 */
package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name, and every field must be listed, or the JAXB
 * context fails to build; the list also sets the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPic", propOrder = { "icrptd", "icuser", "icprgm", "icsdte", "icstme", "icwsid", "icacct" })
public class MtlPic {
    // type = Integer.class matches the field, and a null value marshals as a nil element.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icrptd;
    // No name is given, so the element takes the field name, and renaming icuser also renames the
    // XML element.
    @XmlElement(required = true, nillable = true)
    protected String icuser;
    @XmlElement(required = true, nillable = true)
    protected String icprgm;
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icsdte;
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icstme;
    @XmlElement(required = true, nillable = true)
    protected String icwsid;
    @XmlElement(required = true, nillable = true)
    protected String icacct;

    public Integer getIcrptd() {
        return icrptd;
    }

    public void setIcrptd(Integer value) {
        this.icrptd = value;
    }

    public String getIcuser() {
        return icuser;
    }

    public void setIcuser(String value) {
        this.icuser = value;
    }

    public String getIcprgm() {
        return icprgm;
    }

    public void setIcprgm(String value) {
        this.icprgm = value;
    }

    public Integer getIcsdte() {
        return icsdte;
    }

    public void setIcsdte(Integer value) {
        this.icsdte = value;
    }

    public Integer getIcstme() {
        return icstme;
    }

    public void setIcstme(Integer value) {
        this.icstme = value;
    }

    public String getIcwsid() {
        return icwsid;
    }

    public void setIcwsid(String value) {
        this.icwsid = value;
    }

    public String getIcacct() {
        return icacct;
    }

    public void setIcacct(String value) {
        this.icacct = value;
    }
}
