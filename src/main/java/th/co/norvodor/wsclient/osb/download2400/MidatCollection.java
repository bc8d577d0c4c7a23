/*
 * Holds a list of Midat records that are marshalled as repeated Midat elements.
 */
package th.co.norvodor.wsclient.osb.download2400;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MidatCollection", propOrder = {
    "midat"
})
public class MidatCollection {

    @XmlElement(name = "Midat")
    protected List<Midat> midat;

    // Creates the list on first use, so it is never null. Callers add or remove records through
    // the returned live list.
    public List<Midat> getMidat() {
        if (midat == null) {
            midat = new ArrayList<Midat>();
        }
        return this.midat;
    }

}
