/*
 * Holds the reply of the ProcessWK406Collection operation: a return code and its description, both
 * as plain text.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturnMessage", propOrder = { "returnCode", "returnDescription" })
public class ReturnMessage {
	// With no explicit name, the element names are the field names, so renaming a field changes
	// the XML it reads and writes.
	@XmlElement(required = true)
	protected String returnCode;
	@XmlElement(required = true)
	protected String returnDescription;

		public ReturnMessage() {	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String value) {
		this.returnCode = value; 	}

	public String getReturnDescription() {
		return returnDescription;	}

	public void setReturnDescription(String value) {
		this.returnDescription = value;	}
}
