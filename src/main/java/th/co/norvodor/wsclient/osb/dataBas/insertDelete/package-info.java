/**
 * Makes every element of this package namespace-qualified under the insertDataBasForm namespace.
 */
@XmlSchema(namespace = "http://www.example.org/insertDataBasForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
