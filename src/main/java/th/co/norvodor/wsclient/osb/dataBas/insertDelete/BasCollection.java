/*
 * Wraps the Bas records sent as one XML collection element; the list is created on first access,
 * so callers fill it through the list that getBas returns.
 */
package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasCollection", propOrder = {
	    "bas"
	})
public class BasCollection {

	    @XmlElement(name = "Bas")
	    protected List<Bas> bas;

	    // Never returns null: a missing list is replaced by an empty ArrayList, and later calls
	    // return that same list.
	    public List<Bas> getBas() {
	        if (bas == null) {
	            bas = new ArrayList<Bas>();
	        }
	        return this.bas;
	    }
}
