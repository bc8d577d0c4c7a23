/**
 * Maps this package's XML elements to the rtn_form namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.example.org/rtn_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
