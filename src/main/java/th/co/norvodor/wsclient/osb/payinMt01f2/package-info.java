/**
 * Puts every local element here in the payin_mt01f2 namespace.
 */
@XmlSchema(namespace = "http://www.example.org/payin_mt01f2", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.payinMt01f2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
