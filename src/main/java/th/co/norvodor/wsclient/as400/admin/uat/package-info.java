/**
 * Binds all elements in this package to the service namespace as qualified names.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
