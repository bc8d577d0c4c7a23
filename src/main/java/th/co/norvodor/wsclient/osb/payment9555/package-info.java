/**
 * Makes every element of this package qualified in the payment_9555_form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/payment_9555_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.payment9555;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
