/**
 * Qualifies all elements of this package's bound types, local ones too, with one namespace.
 */
@XmlSchema(namespace = "http://www.example.org/insertReprtn12_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.processDataReprtn12;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
