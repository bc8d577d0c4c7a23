/*
 * Wraps the list of result rows the Orduet query returns, with one repeated element per row.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "or_queryOrduet_adapterOutputCollection", propOrder = {
    "orQueryOrduetAdapterOutput"
})

public class OrQueryOrduetAdapterOutputCollection {

    @XmlElement(name = "or_queryOrduet_adapterOutput")
    protected List<OrQueryOrduetAdapterOutput> orQueryOrduetAdapterOutput;

    // Creates the list on first use, so this never returns null, even when the response had no
    // rows. Callers add rows through the returned live list, since there is no setter.
    public List<OrQueryOrduetAdapterOutput> getOrQueryOrduetAdapterOutput() {
        if (orQueryOrduetAdapterOutput == null) {
            orQueryOrduetAdapterOutput = new ArrayList<OrQueryOrduetAdapterOutput>();
        }
        return this.orQueryOrduetAdapterOutput;
    }

}
