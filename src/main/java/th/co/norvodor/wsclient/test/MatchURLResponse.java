package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matchURLResponse complex type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="matchURLResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="matchURLResponse" type="urlServiceResponse" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchURLResponse", propOrder = { "matchURLResponse" })
public class MatchURLResponse {

	// The element is named after this field, so a rename stops the matchURLResponse element being
	// read. It is null when the reply omits it, since minOccurs is 0.
	protected UrlServiceResponse matchURLResponse;

	/**
	 * Gets the value of the matchURLResponse property.
	 * 
	 * @return possible object is {@link UrlServiceResponse }
	 * 
	 */
	public UrlServiceResponse getMatchURLResponse() {
		return matchURLResponse;
	}

	/**
	 * Sets the value of the matchURLResponse property.
	 * 
	 * @param value
	 *            allowed object is {@link UrlServiceResponse }
	 * 
	 */
	public void setMatchURLResponse(UrlServiceResponse value) {
		this.matchURLResponse = value;
	}

}
