/*
 * Wraps the list of Dep1Pf entries returned by incomeByTypeRules, with one repeated Dep1Pf element
 * for each list item.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dep1PfCollection", propOrder = { "dep1Pf" })
public class Dep1PfCollection {

	@XmlElement(name = "Dep1Pf")
	protected List<Dep1Pf> dep1Pf;

	// Creates the list on first call, so an empty response yields an empty list rather than null.
	// There is no setter, so callers add items to the returned live list.
	public List<Dep1Pf> getDep1Pf() {
		if (dep1Pf == null) {
			dep1Pf = new ArrayList<Dep1Pf>();
		}
		return dep1Pf;
	}

}
