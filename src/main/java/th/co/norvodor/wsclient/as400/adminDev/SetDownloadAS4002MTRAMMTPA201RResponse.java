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
    "fldResult"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTPA201R_Response")
public class SetDownloadAS4002MTRAMMTPA201RResponse {

  // This has the same single-field shape as the MTMPS01R response. It is a separate class because
  // its root element name differs, and the port type returns the value as a plain String.
  @XmlElement(name = "fld_result")
  protected String fldResult;

  /**
   * Gets the value of the fldResult property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFldResult() {
    // Null when the response carried no fld_result element.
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

}
