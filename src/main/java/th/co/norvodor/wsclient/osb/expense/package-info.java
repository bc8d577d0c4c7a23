/**
 * Puts this package's JAXB types in the expense schema namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.example.org/expense_schema_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.expense;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
