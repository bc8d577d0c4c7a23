/**
 * Puts this package's elements, local ones included, in the catch_connected_form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/catch_connected_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashConnected;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
