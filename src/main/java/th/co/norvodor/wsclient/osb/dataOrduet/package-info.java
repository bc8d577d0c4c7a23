/**
 * Places every JAXB class in this package in the queryOrduetForm namespace and qualifies their
 * elements.
 */
@XmlSchema(namespace = "http://www.example.org/queryOrduetForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataOrduet;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
