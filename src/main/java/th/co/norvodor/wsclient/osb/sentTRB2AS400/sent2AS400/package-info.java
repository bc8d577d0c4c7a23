/**
 * Puts every element mapped in this package in the qualified as400form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/as400form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
