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
    "fldAdminPassword"
})
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT")
public class SetUploadMTRAM2AS400MIDAT {

  // This request sends only credentials, with no date fields, unlike the download requests.
  @XmlElement(name = "fld_admin_username")
  protected String fldAdminUsername;
  // The password is sent as plain element text in the message body, like the other password fields
  // in this package.
  @XmlElement(name = "fld_admin_password")
  protected String fldAdminPassword;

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
    // There are no checks on set. A null value is omitted from the XML, although the schema marks
    // the element as required.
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

}
