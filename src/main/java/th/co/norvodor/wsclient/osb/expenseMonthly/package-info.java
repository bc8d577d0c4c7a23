/**
 * Makes expense_monthly_form the default namespace for this package, qualifying local elements
 * too.
 */
@XmlSchema(namespace = "http://www.example.org/expense_monthly_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.expenseMonthly;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
