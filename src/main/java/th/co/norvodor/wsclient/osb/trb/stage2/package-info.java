/**
 * Maps this package's types to one XML namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://www.example.org/as400form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
