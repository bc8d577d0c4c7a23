/**
 * Qualifies every element of this package in the send form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/al_cahal_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataCashal.send;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
