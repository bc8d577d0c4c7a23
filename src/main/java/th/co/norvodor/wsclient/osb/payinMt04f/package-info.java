/**
 * Puts this package's elements in the form namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.example.org/form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.payinMt04f;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
