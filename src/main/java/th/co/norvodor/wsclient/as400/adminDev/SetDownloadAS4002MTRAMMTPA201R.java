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
 *         &lt;element name="fld_username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fld_password" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "fldUsername",
    "fldPassword",
    "fldDateFrom",
    "fldDateTo"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTPA201R")
public class SetDownloadAS4002MTRAMMTPA201R {

  // This request uses fld_username and fld_password, while the MTMPS01R request uses the
  // fld_admin_ names. The element names must match the service, so the two classes cannot be
  // shared.
  @XmlElement(name = "fld_username")
  protected String fldUsername;
  @XmlElement(name = "fld_password")
  protected String fldPassword;
  // The dates travel as unchecked strings, and the range is sent exactly as given.
  @XmlElement(name = "fld_date_from")
  protected String fldDateFrom;
  // XML element order follows propOrder, not declaration order. Keep propOrder in the schema's
  // sequence order.
  @XmlElement(name = "fld_date_to")
  protected String fldDateTo;

  /**
   * Gets the value of the fldUsername property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldUsername() {
    return fldUsername;
  }

  /**
   * Sets the value of the fldUsername property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldUsername(String value) {
    // A null value makes JAXB omit the element, even though the schema lists it as required.
    this.fldUsername = value;
  }

  /**
   * Gets the value of the fldPassword property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldPassword() {
    return fldPassword;
  }

  /**
   * Sets the value of the fldPassword property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldPassword(String value) {
    this.fldPassword = value;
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
