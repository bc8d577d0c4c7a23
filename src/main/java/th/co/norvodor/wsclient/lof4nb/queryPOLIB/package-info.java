/**
 * Puts this package's JAXB elements in one namespace, with qualified names.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
