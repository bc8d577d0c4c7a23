/**
 * Makes every element in this package's schema qualified by the mpos namespace.
 */
@XmlSchema(namespace = "http://www.example.org/mpos", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.mpos;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
