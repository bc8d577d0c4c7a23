/**
 * Puts this package's elements in the payment form namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.example.org/payment_5180_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.payment5180;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
