/*
 * Holds the result rows, each written as a repeated ProcessWK406QueryOutput element.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWK406QueryOutputCollection", propOrder = { "processWK406QueryOutput" })
public class ProcessWK406QueryOutputCollection {

	@XmlElement(name = "ProcessWK406QueryOutput")
	protected List<ProcessWK406QueryOutput> processWK406QueryOutput;

	public ProcessWK406QueryOutputCollection() {
	}

	public List<ProcessWK406QueryOutput> getProcessWK406QueryOutput() {
		// The list is created lazily, so callers always get a live list to add to; a collection
		// with no rows returns an empty list and marshals no row elements.
		if (processWK406QueryOutput == null) {
			processWK406QueryOutput = new ArrayList<ProcessWK406QueryOutput>();
		}
		return this.processWK406QueryOutput;
	}
}
