/**
 * Maps this package's JAXB classes to the cashinDelForm namespace; child elements must carry that
 * namespace too.
 */
@XmlSchema(namespace = "http://www.example.org/cashinDelForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashin.delete;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
