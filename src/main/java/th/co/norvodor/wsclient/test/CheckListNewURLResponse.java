package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkListNewURLResponse complex type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="checkListNewURLResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="checkListNewURLResponse" type="urlServiceResponse" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkListNewURLResponse", propOrder = { "checkListNewURLResponse" })
public class CheckListNewURLResponse {

	// The field name is the element name, so it must stay checkListNewURLResponse for the reply to
	// be read. It is null when the service omits the element.
	protected UrlServiceResponse checkListNewURLResponse;

	/**
	 * Gets the value of the checkListNewURLResponse property.
	 * 
	 * @return possible object is {@link UrlServiceResponse }
	 * 
	 */
	public UrlServiceResponse getCheckListNewURLResponse() {
		return checkListNewURLResponse;
	}

	/**
	 * Sets the value of the checkListNewURLResponse property.
	 * 
	 * @param value
	 *            allowed object is {@link UrlServiceResponse }
	 * 
	 */
	public void setCheckListNewURLResponse(UrlServiceResponse value) {
		this.checkListNewURLResponse = value;
	}

}
