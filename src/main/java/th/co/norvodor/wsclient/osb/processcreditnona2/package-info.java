/**
 * Qualifies every element of this package's classes with the nonA2Form schema namespace.
 */
@XmlSchema(namespace = "http://www.example.org/nonA2Form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.processcreditnona2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
