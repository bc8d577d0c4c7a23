package th.co.norvodor.wsclient.as400.adminSmile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fld_result" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_sessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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

    // Names must match the reply exactly, including the capital "ID" in fld_sessionID. JAXB skips
    // elements it does not know, so a mismatch leaves the field null without an error.
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // The root name SetUploadMTRAM2AS400_MIDAT_Response must stay equal to the ResponseWrapper
    // localName on the port type.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;

    /**
     * Gets the value of the fldResult property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFldResult() {
        return fldResult;
    }

    /**
     * Sets the value of the fldResult property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFldResult(String value) {
        this.fldResult = value;
    }

    /**
     * Gets the value of the fldSessionID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFldSessionID() {
        return fldSessionID;
    }

    /**
     * Sets the value of the fldSessionID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

}
