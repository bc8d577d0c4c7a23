/**
 * Puts every local element in this package in the form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.payinMt01f1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
