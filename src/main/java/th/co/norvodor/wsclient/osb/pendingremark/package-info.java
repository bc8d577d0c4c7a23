/**
 * Places the elements of these JAXB classes in the pendingForm namespace that PendingRemarkPtt
 * uses.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/pendingForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.pendingremark;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
