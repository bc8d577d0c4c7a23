/**
 * Puts this package's JAXB elements, such as POLNO, in one qualified XML namespace.
 */
@XmlSchema(namespace = "http://www.example.org/searchPolicynoform", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.policyNo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
