package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly, not through the accessors below,
 * so logic added to a getter or setter is skipped when marshalling. The propOrder list must name
 * every field exactly, or the JAXB context fails to build. Its order is the element order on the
 * wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bas", propOrder = {
    "bsrnno",
    "bsaccn",
    "bsacct",
    "bseffd",
    "bsentd",
    "bstrsn",
    "bstrcd",
    "bstlno",
    "bssvbr",
    "bsauus",
    "bsaulv",
    "bsdamt",
    "bscamt",
    "bsbamt",
    "bschqn",
    "bsstat",
    "bsuusr",
    "bsuprg",
    "bsudte",
    "bsutme",
    "bsuwst"
})
public class Bas {

    // This is a primitive int, so it can never be absent. An object that was never set sends 0,
    // and JAXB treats the element as required. Every other field is a String or a wrapper and is
    // left out of the XML when null.
    protected int bsrnno;
    // No length or content checks are made on these Strings, so whatever is set is sent as is. An
    // empty string still writes an empty element, while null writes none.
    protected String bsaccn;
    protected String bsacct;
    // These four fields are Integer, limited to the int range. DeleteDataBasAdapterInput holds
    // paramBseffd as a BigDecimal, so a value copied across must be converted, for example with
    // BigDecimal.valueOf(getBseffd()). That call throws a NullPointerException on unboxing if the
    // Integer is null.
    protected Integer bseffd;
    protected Integer bsentd;
    protected String bstrsn;
    protected String bstrcd;
    protected String bstlno;
    protected String bssvbr;
    protected String bsauus;
    protected String bsaulv;
    // These BigDecimal values keep their scale when marshalled, so 10.50 goes out as "10.50", not
    // "10.5". Nothing here rounds or rescales them.
    protected BigDecimal bsdamt;
    protected BigDecimal bscamt;
    protected BigDecimal bsbamt;
    // An Integer, so a null value omits the element and the upper bound is 2147483647.
    protected Integer bschqn;
    protected String bsstat;
    protected String bsuusr;
    protected String bsuprg;
    protected Integer bsudte;
    protected Integer bsutme;
    protected String bsuwst;

    /**
     * Gets the value of the bsrnno property.
     * 
     */
    public int getBsrnno() {
        return bsrnno;
    }

    /**
     * Sets the value of the bsrnno property.
     * 
     */
    public void setBsrnno(int value) {
        // The primitive parameter gives no way to mark this value unset; 0 is sent instead.
        this.bsrnno = value;
    }

    /**
     * Gets the value of the bsaccn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsaccn() {
        return bsaccn;
    }

    /**
     * Sets the value of the bsaccn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsaccn(String value) {
        this.bsaccn = value;
    }

    /**
     * Gets the value of the bsacct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsacct() {
        return bsacct;
    }

    /**
     * Sets the value of the bsacct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsacct(String value) {
        this.bsacct = value;
    }

    /**
     * Gets the value of the bseffd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBseffd() {
        return bseffd;
    }

    /**
     * Sets the value of the bseffd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBseffd(Integer value) {
        this.bseffd = value;
    }

    /**
     * Gets the value of the bsentd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBsentd() {
        return bsentd;
    }

    /**
     * Sets the value of the bsentd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBsentd(Integer value) {
        this.bsentd = value;
    }

    /**
     * Gets the value of the bstrsn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBstrsn() {
        return bstrsn;
    }

    /**
     * Sets the value of the bstrsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBstrsn(String value) {
        this.bstrsn = value;
    }

    /**
     * Gets the value of the bstrcd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBstrcd() {
        return bstrcd;
    }

    /**
     * Sets the value of the bstrcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBstrcd(String value) {
        this.bstrcd = value;
    }

    /**
     * Gets the value of the bstlno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBstlno() {
        return bstlno;
    }

    /**
     * Sets the value of the bstlno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBstlno(String value) {
        this.bstlno = value;
    }

    /**
     * Gets the value of the bssvbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBssvbr() {
        return bssvbr;
    }

    /**
     * Sets the value of the bssvbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBssvbr(String value) {
        this.bssvbr = value;
    }

    /**
     * Gets the value of the bsauus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsauus() {
        return bsauus;
    }

    /**
     * Sets the value of the bsauus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsauus(String value) {
        this.bsauus = value;
    }

    /**
     * Gets the value of the bsaulv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsaulv() {
        return bsaulv;
    }

    /**
     * Sets the value of the bsaulv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsaulv(String value) {
        this.bsaulv = value;
    }

    /**
     * Gets the value of the bsdamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBsdamt() {
        return bsdamt;
    }

    /**
     * Sets the value of the bsdamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBsdamt(BigDecimal value) {
        this.bsdamt = value;
    }

    /**
     * Gets the value of the bscamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBscamt() {
        return bscamt;
    }

    /**
     * Sets the value of the bscamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBscamt(BigDecimal value) {
        this.bscamt = value;
    }

    /**
     * Gets the value of the bsbamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBsbamt() {
        return bsbamt;
    }

    /**
     * Sets the value of the bsbamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBsbamt(BigDecimal value) {
        this.bsbamt = value;
    }

    /**
     * Gets the value of the bschqn property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBschqn() {
        return bschqn;
    }

    /**
     * Sets the value of the bschqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBschqn(Integer value) {
        this.bschqn = value;
    }

    /**
     * Gets the value of the bsstat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsstat() {
        return bsstat;
    }

    /**
     * Sets the value of the bsstat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsstat(String value) {
        this.bsstat = value;
    }

    /**
     * Gets the value of the bsuusr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsuusr() {
        return bsuusr;
    }

    /**
     * Sets the value of the bsuusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsuusr(String value) {
        this.bsuusr = value;
    }

    /**
     * Gets the value of the bsuprg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsuprg() {
        return bsuprg;
    }

    /**
     * Sets the value of the bsuprg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsuprg(String value) {
        this.bsuprg = value;
    }

    /**
     * Gets the value of the bsudte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBsudte() {
        return bsudte;
    }

    /**
     * Sets the value of the bsudte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBsudte(Integer value) {
        this.bsudte = value;
    }

    /**
     * Gets the value of the bsutme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBsutme() {
        return bsutme;
    }

    /**
     * Sets the value of the bsutme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBsutme(Integer value) {
        this.bsutme = value;
    }

    /**
     * Gets the value of the bsuwst property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsuwst() {
        return bsuwst;
    }

    /**
     * Sets the value of the bsuwst property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsuwst(String value) {
        this.bsuwst = value;
    }

}
