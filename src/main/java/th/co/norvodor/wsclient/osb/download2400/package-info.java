/**
 * Qualifies every element of this package in the download_to_as400_form namespace.
 */
@XmlSchema(namespace = "http://www.example.org/download_to_as400_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
