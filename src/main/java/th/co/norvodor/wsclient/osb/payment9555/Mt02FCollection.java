/*
 * Response wrapper for the payment call, holding the Mt02F rows, each marshalled as a repeated
 * Mt02F element.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt02FCollection", propOrder = {
    "mt02F"
})
public class Mt02FCollection {

    @XmlElement(name = "Mt02F")
    protected List<Mt02F> mt02F;

    // Creates the list lazily and returns the live list, so callers add rows through it (there is
    // no setter); it never returns null, and a reply with no rows gives an empty list.
    public List<Mt02F> getMt02F() {
        if (mt02F == null) {
            mt02F = new ArrayList<Mt02F>();
        }
        return this.mt02F;
    }

}
