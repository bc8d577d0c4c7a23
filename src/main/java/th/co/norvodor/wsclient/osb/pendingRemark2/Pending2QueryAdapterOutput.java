/*
 * One row of the pending remark 2 query result, with NOTEDE and CRTYMD as strings. Both are
 * nillable, so an xsi:nil element in the reply comes back as null.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pending2_queryAdapterOutput", propOrder = {
    "notede",
    "crtymd"
})
public class Pending2QueryAdapterOutput {

    @XmlElement(name = "NOTEDE", required = true, nillable = true)
    protected String notede;
    // CRTYMD is kept as the raw string from the reply; nothing here parses it as a date.
    @XmlElement(name = "CRTYMD", required = true, nillable = true)
    protected String crtymd;

    // Getter names are upper case, but JAXB uses the fields under FIELD access, so these names do
    // not affect the XML.
    public String getNOTEDE() {
        return notede;
    }

    public void setNOTEDE(String value) {
        this.notede = value;
    }

    public String getCRTYMD() {
        return crtymd;
    }

    public void setCRTYMD(String value) {
        this.crtymd = value;
    }

}
