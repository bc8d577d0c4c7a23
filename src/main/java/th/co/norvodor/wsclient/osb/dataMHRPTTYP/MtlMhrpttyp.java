package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so the getters and setters below are not called
 * during marshalling, and logic added to them is skipped. propOrder fixes the element order on the
 * wire, must follow the schema sequence, and must list every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlMhrpttyp", propOrder = {
    "rpttyp",
    "rptdes",
    "grprpt",
    "finins",
    "wrtagt",
    "chanal",
    "isslct",
    "updyy",
    "updmm",
    "upddd",
    "crtyy",
    "crtmm",
    "crtdd",
    "userId",
    "statusFlag"
})
public class MtlMhrpttyp {

    // This is the only required element and the only plain String, so it must be set before
    // sending.
    @XmlElement(required = true)
    protected String rpttyp;
    // The other fields are JAXBElement wrappers so three states can be told apart. A null field
    // means the element is absent, a wrapper holding null means it is present but nil, and
    // otherwise the wrapper carries the value.
    @XmlElementRef(name = "rptdes", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> rptdes;
    // Create wrappers with the matching ObjectFactory method so the name and scope agree with the
    // declarations there. A wrapper with a different name does not match this field.
    @XmlElementRef(name = "grprpt", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> grprpt;
    @XmlElementRef(name = "finins", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> finins;
    @XmlElementRef(name = "wrtagt", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> wrtagt;
    @XmlElementRef(name = "chanal", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> chanal;
    @XmlElementRef(name = "isslct", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> isslct;
    @XmlElementRef(name = "updyy", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> updyy;
    @XmlElementRef(name = "updmm", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> updmm;
    @XmlElementRef(name = "upddd", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> upddd;
    @XmlElementRef(name = "crtyy", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> crtyy;
    @XmlElementRef(name = "crtmm", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> crtmm;
    @XmlElementRef(name = "crtdd", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> crtdd;
    @XmlElementRef(name = "userId", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<String> userId;
    // statusFlag is the only numeric field, so its wrapper must be a JAXBElement<Integer> and only
    // whole numbers can be sent.
    @XmlElementRef(name = "statusFlag", namespace = "http://www.example.org", type = JAXBElement.class)
    protected JAXBElement<Integer> statusFlag;

    /**
     * Gets the value of the rpttyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRpttyp() {
        return rpttyp;
    }

    /**
     * Sets the value of the rpttyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRpttyp(String value) {
        this.rpttyp = value;
    }

    /**
     * Gets the value of the rptdes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRptdes() {
        // This returns the wrapper, not the text. Check it for null first, then call getValue(),
        // which can also be null when the element came back nil.
        return rptdes;
    }

    /**
     * Sets the value of the rptdes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRptdes(JAXBElement<String> value) {
        // Passing null drops the element from the message entirely. To send it as nil, pass
        // createMtlMhrpttypRptdes(null) instead.
        this.rptdes = value;
    }

    /**
     * Gets the value of the grprpt property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGrprpt() {
        // The same wrapper rules as rptdes apply to this and every later JAXBElement property: a
        // null wrapper means absent, a null value means nil.
        return grprpt;
    }

    /**
     * Sets the value of the grprpt property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGrprpt(JAXBElement<String> value) {
        this.grprpt = value;
    }

    /**
     * Gets the value of the finins property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFinins() {
        return finins;
    }

    /**
     * Sets the value of the finins property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFinins(JAXBElement<String> value) {
        this.finins = value;
    }

    /**
     * Gets the value of the wrtagt property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWrtagt() {
        return wrtagt;
    }

    /**
     * Sets the value of the wrtagt property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWrtagt(JAXBElement<String> value) {
        this.wrtagt = value;
    }

    /**
     * Gets the value of the chanal property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getChanal() {
        return chanal;
    }

    /**
     * Sets the value of the chanal property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setChanal(JAXBElement<String> value) {
        this.chanal = value;
    }

    /**
     * Gets the value of the isslct property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getIsslct() {
        return isslct;
    }

    /**
     * Sets the value of the isslct property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setIsslct(JAXBElement<String> value) {
        this.isslct = value;
    }

    /**
     * Gets the value of the updyy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUpdyy() {
        return updyy;
    }

    /**
     * Sets the value of the updyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUpdyy(JAXBElement<String> value) {
        // The upd and crt fields are separate Strings; nothing here checks their content or that
        // they agree with each other.
        this.updyy = value;
    }

    /**
     * Gets the value of the updmm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUpdmm() {
        return updmm;
    }

    /**
     * Sets the value of the updmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUpdmm(JAXBElement<String> value) {
        this.updmm = value;
    }

    /**
     * Gets the value of the upddd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUpddd() {
        return upddd;
    }

    /**
     * Sets the value of the upddd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUpddd(JAXBElement<String> value) {
        this.upddd = value;
    }

    /**
     * Gets the value of the crtyy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCrtyy() {
        return crtyy;
    }

    /**
     * Sets the value of the crtyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCrtyy(JAXBElement<String> value) {
        this.crtyy = value;
    }

    /**
     * Gets the value of the crtmm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCrtmm() {
        return crtmm;
    }

    /**
     * Sets the value of the crtmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCrtmm(JAXBElement<String> value) {
        this.crtmm = value;
    }

    /**
     * Gets the value of the crtdd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCrtdd() {
        return crtdd;
    }

    /**
     * Sets the value of the crtdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCrtdd(JAXBElement<String> value) {
        this.crtdd = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUserId(JAXBElement<String> value) {
        this.userId = value;
    }

    /**
     * Gets the value of the statusFlag property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getStatusFlag() {
        // getValue() is an Integer and may be null, so unboxing it into an int without a check
        // throws a NullPointerException.
        return statusFlag;
    }

    /**
     * Sets the value of the statusFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setStatusFlag(JAXBElement<Integer> value) {
        this.statusFlag = value;
    }

}
