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
 *         &lt;element name="fld_date_from" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fld_date_to" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "fldDateFrom",
    "fldDateTo"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTMPS01R")
public class SetDownloadAS4002MTRAMMTMPS01R {

  // The element names must match the schema exactly, underscores included. The Java field names
  // can change, but propOrder refers to them, so a renamed field must also be renamed in
  // propOrder.
  @XmlElement(name = "fld_admin_username")
  protected String fldAdminUsername;
  // The value is sent as plain element text in the message body, exactly as the caller set it.
  @XmlElement(name = "fld_admin_password")
  protected String fldAdminPassword;
  // Both dates are schema strings, so neither side of the call checks their format. The format has
  // to be agreed with the service.
  @XmlElement(name = "fld_date_from")
  protected String fldDateFrom;
  @XmlElement(name = "fld_date_to")
  protected String fldDateTo;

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
    // There is no validation here. A null value makes JAXB omit the element, even though the
    // schema lists it as required.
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
   * Gets the value of the fldDateFrom property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldDateFrom() {
    return fldDateFrom;
  }

  /**
   * Sets the value of the fldDateFrom property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldDateFrom(String value) {
    this.fldDateFrom = value;
  }

  /**
   * Gets the value of the fldDateTo property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldDateTo() {
    return fldDateTo;
  }

  /**
   * Sets the value of the fldDateTo property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldDateTo(String value) {
    this.fldDateTo = value;
  }

}
