/**
 * Puts every JAXB element of this package in the expense_online_plus namespace, qualified.
 */
@XmlSchema(namespace = "http://www.example.org/expense_online_plus/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
