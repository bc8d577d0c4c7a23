/**
 * Binds RequestParam and ResponseParam to the fee-app form namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://www.lifeinsurer.example/dataFEEAPPForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.queryfeeapp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
