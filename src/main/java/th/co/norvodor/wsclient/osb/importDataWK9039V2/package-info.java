/**
 * Binds this package's JAXB elements to the V2 form namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/wk9039v2Form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.importDataWK9039V2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
