/**
 * QUALIFIED puts processId and statusCode in this namespace as well as the root elements.
 */
@XmlSchema(namespace = "http://www.vsmphase2.com/updrtn11form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.chkupdatertn11;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
