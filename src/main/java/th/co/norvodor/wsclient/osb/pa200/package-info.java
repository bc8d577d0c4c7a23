/**
 * Qualifies every element of this package with the pa200_form namespace by default.
 */
@XmlSchema(namespace = "http://www.example.org/pa200_form/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.pa200;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
