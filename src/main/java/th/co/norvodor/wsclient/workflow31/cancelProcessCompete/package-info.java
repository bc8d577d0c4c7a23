/**
 * QUALIFIED puts local elements like header and body in the example.org namespace.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow31.cancelProcessCompete;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
