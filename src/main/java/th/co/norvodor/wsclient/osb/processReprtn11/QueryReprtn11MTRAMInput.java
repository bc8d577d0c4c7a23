/*
 * Request body for the Reprtn11 operation, carrying only a process id. ObjectFactory wraps it as
 * the QueryReprtn11MTRAMInput element.
 */
package th.co.norvodor.wsclient.osb.processReprtn11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn11MTRAMInput", propOrder = {
		"processid"
})
public class QueryReprtn11MTRAMInput {

	// Required plus nillable means PROCESS_ID is always written, as an xsi:nil element when
	// processid is null, rather than left out.
	@XmlElement(name = "PROCESS_ID", required = true, nillable = true)
	protected String processid;

	public String getPROCESSID() {
		return processid;
	}

	public void setPROCESSID(String value) {
		this.processid = value;
	}

}
