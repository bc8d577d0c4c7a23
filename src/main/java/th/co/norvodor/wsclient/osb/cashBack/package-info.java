/**
 * Default namespace for this package; local elements like CASHDATE are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.example.org/cbCashbackform", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashBack;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
