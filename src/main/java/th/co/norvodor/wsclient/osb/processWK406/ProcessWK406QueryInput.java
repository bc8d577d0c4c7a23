/*
 * Carries the query parameters for the ProcessWK406Collection operation: a from and a to receive
 * date as text, and a data group id as a number. JAXB maps the three fields directly to XML
 * elements in propOrder order.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWK406QueryInput", propOrder = { "preceivedateform", "preceivedateto", "pdatagroupid"})
public class ProcessWK406QueryInput {
	
	// Because these elements are required and nillable, each one is always written, and a null
	// field goes out as a nil element rather than being dropped.
	@XmlElement(name = "P_RECEIVE_DATE_FORM", required = true, nillable = true)
	protected String preceivedateform;
	@XmlElement(name = "P_RECEIVE_DATE_TO", required = true, nillable = true)
	protected String preceivedateto;
	@XmlElement(name = "P_DATAGROUP_ID", required = true, nillable = true)
	protected BigDecimal pdatagroupid;

	public ProcessWK406QueryInput() {
	}

	public String getPRECEIVEDATEFORM() {
		return preceivedateform;	}

	public void setPRECEIVEDATEFORM(String value) {
		this.preceivedateform = value;	}

	public String getPRECEIVEDATETO() {
		return preceivedateto;	}

	public void setPRECEIVEDATETO(String value) {
		this.preceivedateto = value;	}

	public BigDecimal getPDATAGROUPID() {
		return pdatagroupid;	}

	public void setPDATAGROUPID(BigDecimal value) {
		this.pdatagroupid = value;	}

	
}
