/**
 * Makes elements of this package's JAXB classes namespace-qualified in the form namespace by
 * default.
 */
@XmlSchema(namespace = "http://www.example.org/download_as400_to_mtram_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.download;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
