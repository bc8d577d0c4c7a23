/**
 * Puts every element bound in this package in the mstcdpf_form namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://www.example.org/mstcdpf_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
