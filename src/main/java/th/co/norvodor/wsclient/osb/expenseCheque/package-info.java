/**
 * Makes elements of these bound classes namespace-qualified in the form namespace by default.
 */
@XmlSchema(namespace = "http://www.example.org/expense_cheque_mdc_form/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.expenseCheque;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
