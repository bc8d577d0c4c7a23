/**
 * Puts this package's elements, local ones included, in the cbcancelForm namespace.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/cbcancelForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashbackcancel;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
