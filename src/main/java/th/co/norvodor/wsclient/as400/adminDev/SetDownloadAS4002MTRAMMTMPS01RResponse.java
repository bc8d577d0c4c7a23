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
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTMPS01R_Response")
public class SetDownloadAS4002MTRAMMTMPS01RResponse {

  // This is the only field of the response. The port type method returns it directly as its String
  // result, so only JAXB sees this wrapper.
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
