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
 *         &lt;element name="fld_result" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fld_sessionID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "fldResult",
    "fldSessionID"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_WKDWL00_Response")
public class SetDownloadAS4002MTRAMWKDWL00Response {

  // This response has two result fields, so the port type cannot return a single value. It
  // surfaces both through OUT Holder parameters instead.
  @XmlElement(name = "fld_result")
  protected String fldResult;
  // Case matters: fld_sessionID, with a capital ID, must match the service's element name exactly.
  @XmlElement(name = "fld_sessionID")
  protected String fldSessionID;

  /**
   * Gets the value of the fldResult property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldResult() {
    // Elements are written as fld_result then fld_sessionID, following propOrder and the schema
    // sequence.
    return fldResult;
  }

  /**
   * Sets the value of the fldResult property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldResult(String value) {
    this.fldResult = value;
  }

  /**
   * Gets the value of the fldSessionID property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldSessionID() {
    // Null if the service response carried no session element.
    return fldSessionID;
  }

  /**
   * Sets the value of the fldSessionID property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFldSessionID(String value) {
    this.fldSessionID = value;
  }

}
