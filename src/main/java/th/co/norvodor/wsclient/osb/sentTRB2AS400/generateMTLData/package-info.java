/**
 * Sets the default namespace for every class here and qualifies all local elements with it.
 */
@XmlSchema(namespace = "http://www.example.org/gen_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
