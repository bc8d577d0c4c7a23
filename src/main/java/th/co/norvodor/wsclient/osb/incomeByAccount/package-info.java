/**
 * Binds this package's JAXB elements to the income-by-account form namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.example.org/income_by_account_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.incomeByAccount;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
