/**
 * Puts this package's types in one namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.example.org/cashunStep1Form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
