/**
 * Makes this package's JAXB elements namespace-qualified in the branch query form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/queryAddrBankBranch_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.addressBankBranch;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
