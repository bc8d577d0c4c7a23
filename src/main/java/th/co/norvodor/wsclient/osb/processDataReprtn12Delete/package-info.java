/**
 * Qualifies every element of this package's JAXB classes with the deleteReprtn12_form namespace,
 * matching the namespace the port interface declares.
 */
@XmlSchema(namespace = "http://www.example.org/deleteReprtn12_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
