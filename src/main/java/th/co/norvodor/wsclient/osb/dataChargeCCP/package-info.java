/**
 * QUALIFIED puts local elements such as P_DATE_FROM in this namespace as well, rather than in no
 * namespace.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataChargeCCP;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
