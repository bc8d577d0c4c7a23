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
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT_Response")
public class SetUploadMTRAM2AS400MIDATResponse {

  // This has the same two-field shape as the WKDWL00 response. It is kept separate because the
  // root element names differ, and each root element binds to one class.
  @XmlElement(name = "fld_result")
  protected String fldResult;
  // Callers receive this through the fld_sessionID OUT Holder of setUploadMTRAM2AS400MIDAT, not as
  // a return value.
  @XmlElement(name = "fld_sessionID")
  protected String fldSessionID;

  /**
   * Gets the value of the fldResult property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldResult() {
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
    // Null when the response omitted the element.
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
