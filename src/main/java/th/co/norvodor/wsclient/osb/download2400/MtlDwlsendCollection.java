/*
 * Holds a list of MtlDwlsend rows that are marshalled as repeated MtlDwlsend elements.
 */
package th.co.norvodor.wsclient.osb.download2400;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlDwlsendCollection", propOrder = {
    "mtlDwlsend"
})
public class MtlDwlsendCollection {

    @XmlElement(name = "MtlDwlsend")
    protected List<MtlDwlsend> mtlDwlsend;

    // Creates the list on first use and returns it live. Adding to it is the only way to fill the
    // collection, since there is no setter.
    public List<MtlDwlsend> getMtlDwlsend() {
        if (mtlDwlsend == null) {
            mtlDwlsend = new ArrayList<MtlDwlsend>();
        }
        return this.mtlDwlsend;
    }

}
