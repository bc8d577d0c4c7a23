/**
 * Sets this package's default element namespace and qualifies local elements with it.
 */
@XmlSchema(namespace = "http://www.example.org/income_by_type_form/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.incomeByType;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
