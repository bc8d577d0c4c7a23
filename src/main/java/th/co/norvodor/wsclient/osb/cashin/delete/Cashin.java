package th.co.norvodor.wsclient.osb.cashin.delete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cashin complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashin", propOrder = {
        "csssuq",
        "csappn"
})
public class Cashin {

    // Fields bind by field access in propOrder sequence, so renaming or reordering them changes
    // the XML unless propOrder is changed to match. An absent csssuq element reads as 0.
    protected int csssuq;
    // A null csappn is left out of the marshalled XML.
    protected String csappn;

    /**
     * Gets the value of the csssuq property.
     */
    public int getCsssuq() {
        return csssuq;
    }

    /**
     * Sets the value of the csssuq property.
     */
    public void setCsssuq(int value) {
        this.csssuq = value;
    }

    /**
     * Gets the value of the csappn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCsappn() {
        return csappn;
    }

    /**
     * Sets the value of the csappn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCsappn(String value) {
        this.csappn = value;
    }

}
