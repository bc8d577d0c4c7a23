/**
 * Puts every element of this package in the delete form namespace, qualified.
 */
@XmlSchema(namespace = "http://www.example.org/ald_delete_cashal_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataCashal.delete;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
