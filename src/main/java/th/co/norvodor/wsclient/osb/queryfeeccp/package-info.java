/**
 * Places each element of these bound classes in the feeccpform namespace, qualified.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/feeccpform", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.queryfeeccp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
