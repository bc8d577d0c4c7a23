/**
 * Binds this package's XML elements to the example.org namespace, qualified.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataBal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
