/**
 * Puts every element of this package's JAXB types in the dataTrackingForm namespace, in qualified
 * form.
 */
@XmlSchema(namespace = "http://www.dataTrackingForm.org/dataTrackingForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.batracking;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
