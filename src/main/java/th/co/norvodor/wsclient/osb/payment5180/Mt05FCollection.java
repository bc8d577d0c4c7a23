/*
 * Wraps the list of Mt05F records returned by the payment import.
 */
package th.co.norvodor.wsclient.osb.payment5180;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt05FCollection", propOrder = { "mt05F" })
public class Mt05FCollection {

    @XmlElement(name = "Mt05F")
    protected List<Mt05F> mt05F;

    // Creates the list lazily, so callers never see null. The live list returned is the one JAXB
    // fills.
    public List<Mt05F> getMt05F() {
        if (mt05F == null) {
            mt05F = new ArrayList<Mt05F>();
        }
        return this.mt05F;
    }

}
