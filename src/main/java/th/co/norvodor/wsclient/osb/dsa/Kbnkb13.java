package th.co.norvodor.wsclient.osb.dsa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no XmlRootElement; as a reply this type is read through the OutputKBN declaration in
 * ObjectFactory. propOrder fixes the child element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kbnkb13", propOrder = {
    "areb13",
    "nams13",
    "bmid13",
    "bmna13",
    "mobn13",
    "bfil01",
    "bfil02",
    "bfil03",
    "bfil04",
    "bfil05"
})
public class Kbnkb13 {

    protected String areb13;
    protected String nams13;
    // bmid13 is the only numeric field. It is an Integer, so an absent element leaves it null, and
    // unboxing it to int without a check throws NullPointerException.
    protected Integer bmid13;
    protected String bmna13;
    protected String mobn13;
    protected String bfil01;
    protected String bfil02;
    protected String bfil03;
    protected String bfil04;
    protected String bfil05;

    /**
     * Gets the value of the areb13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAreb13() {
        return areb13;
    }

    /**
     * Sets the value of the areb13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAreb13(String value) {
        this.areb13 = value;
    }

    /**
     * Gets the value of the nams13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNams13() {
        return nams13;
    }

    /**
     * Sets the value of the nams13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNams13(String value) {
        this.nams13 = value;
    }

    /**
     * Gets the value of the bmid13 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBmid13() {
        // Returns null when the reply had no bmid13 element.
        return bmid13;
    }

    /**
     * Sets the value of the bmid13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBmid13(Integer value) {
        // A null value leaves the element out when marshalling.
        this.bmid13 = value;
    }

    /**
     * Gets the value of the bmna13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBmna13() {
        return bmna13;
    }

    /**
     * Sets the value of the bmna13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBmna13(String value) {
        this.bmna13 = value;
    }

    /**
     * Gets the value of the mobn13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobn13() {
        return mobn13;
    }

    /**
     * Sets the value of the mobn13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobn13(String value) {
        this.mobn13 = value;
    }

    /**
     * Gets the value of the bfil01 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBfil01() {
        return bfil01;
    }

    /**
     * Sets the value of the bfil01 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBfil01(String value) {
        this.bfil01 = value;
    }

    /**
     * Gets the value of the bfil02 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBfil02() {
        return bfil02;
    }

    /**
     * Sets the value of the bfil02 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBfil02(String value) {
        this.bfil02 = value;
    }

    /**
     * Gets the value of the bfil03 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBfil03() {
        return bfil03;
    }

    /**
     * Sets the value of the bfil03 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBfil03(String value) {
        this.bfil03 = value;
    }

    /**
     * Gets the value of the bfil04 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBfil04() {
        return bfil04;
    }

    /**
     * Sets the value of the bfil04 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBfil04(String value) {
        this.bfil04 = value;
    }

    /**
     * Gets the value of the bfil05 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBfil05() {
        return bfil05;
    }

    /**
     * Sets the value of the bfil05 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBfil05(String value) {
        this.bfil05 = value;
    }

}
