/*
 * Wraps the list of rows returned by the list query. The getter creates the list on first call and
 * returns the live list, never null. JAXB adds rows to it during unmarshalling, and callers add or
 * read through the same list because there is no setter. An empty reply gives an empty list.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_downlf_2_2_query_adapterOutputCollection", propOrder = {
        "appCcpDownlf22QueryAdapterOutput"
})
public class AppCcpDownlf22QueryAdapterOutputCollection {

    @XmlElement(name = "app_ccp_downlf_2_2_query_adapterOutput")
    protected List<AppCcpDownlf22QueryAdapterOutput> appCcpDownlf22QueryAdapterOutput;

    public List<AppCcpDownlf22QueryAdapterOutput> getAppCcpDownlf22QueryAdapterOutput() {
        if (appCcpDownlf22QueryAdapterOutput == null) {
            appCcpDownlf22QueryAdapterOutput = new ArrayList<AppCcpDownlf22QueryAdapterOutput>();
        }
        return this.appCcpDownlf22QueryAdapterOutput;
    }

}
