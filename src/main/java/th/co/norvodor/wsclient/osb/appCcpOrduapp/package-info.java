/**
 * Elements in this package are namespace-qualified, by default in the orduapp namespace.
 */
@XmlSchema(namespace = "http://www.example.org/orduapp", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
