package th.co.norvodor.wsclient.as400.adminDev;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fld_admin_username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fld_admin_password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fld_date" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldAdminUsername",
    "fldAdminPassword",
    "fldDate"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_WKDWL00")
public class SetDownloadAS4002MTRAMWKDWL00 {

  // This request takes a single fld_date instead of a from/to range, so it cannot reuse the
  // two-date request classes.
  @XmlElement(name = "fld_admin_username")
  protected String fldAdminUsername;
  @XmlElement(name = "fld_admin_password")
  protected String fldAdminPassword;
  // This is a plain string. Neither this class nor the schema type enforces a date format.
  @XmlElement(name = "fld_date")
  protected String fldDate;

  /**
   * Gets the value of the fldAdminUsername property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldAdminUsername() {
    return fldAdminUsername;
  }

  /**
   * Sets the value of the fldAdminUsername property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldAdminUsername(String value) {
    // Setters store the value without checks. A null field is left out of the marshalled XML, even
    // though the schema lists every element as required.
    this.fldAdminUsername = value;
  }

  /**
   * Gets the value of the fldAdminPassword property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldAdminPassword() {
    return fldAdminPassword;
  }

  /**
   * Sets the value of the fldAdminPassword property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldAdminPassword(String value) {
    this.fldAdminPassword = value;
  }

  /**
   * Gets the value of the fldDate property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldDate() {
    // Null until set, or until unmarshalled from a message that carried the element.
    return fldDate;
  }

  /**
   * Sets the value of the fldDate property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldDate(String value) {
    this.fldDate = value;
  }

}
