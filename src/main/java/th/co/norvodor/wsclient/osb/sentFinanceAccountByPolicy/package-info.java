/**
 * Binds this package to the form namespace and makes local elements namespace-qualified by
 * default.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/sent_finance_account_policy_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
