/*
 * Wraps a repeated MtlPic element list, and callers and JAXB both add to the live list the getter
 * returns.
 */
package th.co.norvodor.wsclient.osb.trb.stage2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPicCollection", propOrder = { "mtlPic" })
public class MtlPicCollection {
	@XmlElement(name = "MtlPic")
    protected List<MtlPic> mtlPic;

    public List<MtlPic> getMtlPic() {
        // The list is created on first access, so an absent list reads back as empty, not null.
        if (mtlPic == null) {
            mtlPic = new ArrayList<>();
        }
        return this.mtlPic;
    }
}
