/*
 * Wraps the list of Wkmps00 records returned by getMpostDataAs400List, with one repeated Wkmps00
 * element per record.
 */
package th.co.norvodor.wsclient.osb.mpos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkmps00Collection", propOrder = { "wkmps00" })
public class Wkmps00Collection {

	@XmlElement(name = "Wkmps00")
	protected List<Wkmps00> wkmps00;

	// Created on first call, so an empty response gives an empty list, never null. Items are added
	// through the returned live list.
	public List<Wkmps00> getWkmps00() {
		if (wkmps00 == null) {
			wkmps00 = new ArrayList<Wkmps00>();
		}
		return wkmps00;
	}

}
