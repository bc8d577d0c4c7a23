/**
 * Puts this package's JAXB elements in the dept_form namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.example.org/dept_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.rcCodeDept;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
