/**
 * Puts every JAXB type in this package into the service's target namespace, with qualified element
 * names.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
