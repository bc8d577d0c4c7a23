/*
 * Request root element InputParameters for getMpostDataAs400List, carrying EFFECTIVE_DATE_FROM and
 * then EFFECTIVE_DATE_TO as strings.
 */
package th.co.norvodor.wsclient.osb.mpos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "effectivedatefrom", "effectivedateto" })
@XmlRootElement(name = "InputParameters")
public class InputParameters {

	// Field access maps these upper-case element names, so the getter names play no part in
	// binding. The strings are sent as given, with no format check.
	@XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
	protected String effectivedatefrom;
	@XmlElement(name = "EFFECTIVE_DATE_TO", required = true)
	protected String effectivedateto;

	public String getEFFECTIVEDATEFROM() {
		return effectivedatefrom;
	}

	public void setEFFECTIVEDATEFROM(String value) {
		this.effectivedatefrom = value;
	}

	public String getEFFECTIVEDATETO() {
		return effectivedateto;
	}

	public void setEFFECTIVEDATETO(String value) {
		this.effectivedateto = value;
	}

}
