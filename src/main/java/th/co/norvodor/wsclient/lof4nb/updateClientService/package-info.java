/**
 * Makes elements in this package's JAXB classes qualified with the service namespace by default.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.lof4nb.updateClientService;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
