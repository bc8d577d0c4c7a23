/**
 * Qualifies every element these bound classes map into the form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.writingAgent;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
