/**
 * Maps this package's JAXB classes to the cashunInsertAS400Form namespace; child elements must
 * carry that namespace too.
 */
@XmlSchema(namespace = "http://www.example.org/cashunInsertAS400Form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashin.last;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
