/**
 * Binds this package's XML elements to the updrtn6form namespace, qualified.
 */
@XmlSchema(namespace = "http://www.vsmphase2.com/updrtn6form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.chkupdatertn6;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
