/*
 * Wraps the list of Mt04F records returned by the pay-in service.
 */
package th.co.norvodor.wsclient.osb.payinMt04f;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt04FCollection", propOrder = { "mt04F" })
public class Mt04FCollection {

    @XmlElement(name = "Mt04F")
    protected List<Mt04F> mt04F;

    // Creates the list on first call, so this never returns null. The live list it returns is the
    // one JAXB fills and callers add to.
    public List<Mt04F> getMt04F() {
        if (mt04F == null) {
            mt04F = new ArrayList<Mt04F>();
        }
        return this.mt04F;
    }

}
