/**
 * Binds this package's JAXB types to the queryDataBAPForm namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.example.org/queryDataBAPForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataBap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
