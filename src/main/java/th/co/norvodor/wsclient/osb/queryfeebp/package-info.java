/**
 * Places each element of these bound classes in the dataBillPaymentForm namespace, qualified.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/dataBillPaymentForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.queryfeebp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
