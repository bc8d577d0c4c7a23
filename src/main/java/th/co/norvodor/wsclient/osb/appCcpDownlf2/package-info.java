/**
 * Places all elements of the classes in this package in the downlf2_2 namespace, qualified.
 */
@XmlSchema(namespace = "http://www.example.org/downlf2_2", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
