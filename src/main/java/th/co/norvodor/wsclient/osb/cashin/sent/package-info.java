/**
 * Binds this package's classes to the cashinInsertForm namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.example.org/cashinInsertForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.cashin.sent;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
