package th.co.norvodor.wsclient.osb.dsa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly, so logic added to setters does not
 * run during unmarshalling. propOrder fixes the order of child elements on output; changing it
 * changes the XML sent and can break validation against the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dsadtl01", propOrder = {
    "code",
    "title",
    "name",
    "surnam",
    "detail",
    "divisn",
    "area",
    "team",
    "status",
    "add",
    "add1",
    "tel",
    "mobile",
    "idenid",
    "idenbe",
    "idenen",
    "taxid",
    "bookbk",
    "documt"
})
public class Dsadtl01 {

    // Each plain String maps to an element of the same name in the package namespace. An absent
    // element leaves the field null, and a null field is left out when marshalling.
    protected String code;
    protected String title;
    // Unlike the other fields, name is wrapped so a missing element (null field) can be told apart
    // from one that is present but nil. Build values with ObjectFactory.createDsadtl01Name so the
    // QName and scope match.
    @XmlElementRef(name = "name", namespace = "http://www.norvodor.co.th/dsaform", type = JAXBElement.class)
    protected JAXBElement<String> name;
    protected String surnam;
    protected String detail;
    protected String divisn;
    protected String area;
    protected String team;
    protected String status;
    protected String add;
    protected String add1;
    protected String tel;
    protected String mobile;
    protected String idenid;
    protected String idenbe;
    protected String idenen;
    protected String taxid;
    protected String bookbk;
    protected String documt;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        // No checks are made; any string, including empty or null, is stored as given.
        this.code = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getName() {
        // Check for null before calling getValue(). A non-null wrapper may still hold a null value
        // when the element was nil.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setName(JAXBElement<String> value) {
        // On marshalling the element is written under the wrapper's own QName, so it must be name
        // in the package namespace.
        this.name = value;
    }

    /**
     * Gets the value of the surnam property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSurnam() {
        return surnam;
    }

    /**
     * Sets the value of the surnam property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSurnam(String value) {
        this.surnam = value;
    }

    /**
     * Gets the value of the detail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets the value of the detail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetail(String value) {
        this.detail = value;
    }

    /**
     * Gets the value of the divisn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivisn() {
        return divisn;
    }

    /**
     * Sets the value of the divisn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivisn(String value) {
        this.divisn = value;
    }

    /**
     * Gets the value of the area property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArea() {
        return area;
    }

    /**
     * Sets the value of the area property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArea(String value) {
        this.area = value;
    }

    /**
     * Gets the value of the team property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTeam() {
        return team;
    }

    /**
     * Sets the value of the team property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTeam(String value) {
        this.team = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the add property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdd(String value) {
        this.add = value;
    }

    /**
     * Gets the value of the add1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdd1() {
        return add1;
    }

    /**
     * Sets the value of the add1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdd1(String value) {
        this.add1 = value;
    }

    /**
     * Gets the value of the tel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTel() {
        return tel;
    }

    /**
     * Sets the value of the tel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTel(String value) {
        this.tel = value;
    }

    /**
     * Gets the value of the mobile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * Sets the value of the mobile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobile(String value) {
        this.mobile = value;
    }

    /**
     * Gets the value of the idenid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdenid() {
        return idenid;
    }

    /**
     * Sets the value of the idenid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdenid(String value) {
        this.idenid = value;
    }

    /**
     * Gets the value of the idenbe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdenbe() {
        return idenbe;
    }

    /**
     * Sets the value of the idenbe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdenbe(String value) {
        this.idenbe = value;
    }

    /**
     * Gets the value of the idenen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdenen() {
        return idenen;
    }

    /**
     * Sets the value of the idenen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdenen(String value) {
        this.idenen = value;
    }

    /**
     * Gets the value of the taxid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxid() {
        return taxid;
    }

    /**
     * Sets the value of the taxid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxid(String value) {
        this.taxid = value;
    }

    /**
     * Gets the value of the bookbk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBookbk() {
        return bookbk;
    }

    /**
     * Sets the value of the bookbk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBookbk(String value) {
        this.bookbk = value;
    }

    /**
     * Gets the value of the documt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumt() {
        return documt;
    }

    /**
     * Sets the value of the documt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumt(String value) {
        this.documt = value;
    }

}
