/**
 * Binds the elements of this package's classes to a single qualified namespace.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow31.policyretractbyfinance;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
