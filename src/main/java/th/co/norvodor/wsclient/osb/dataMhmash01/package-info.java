/**
 * Places every JAXB class in this package under the mhmash01form namespace, with qualified
 * elements.
 */
@XmlSchema(namespace = "http://www.example.org/mhmash01form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataMhmash01;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
