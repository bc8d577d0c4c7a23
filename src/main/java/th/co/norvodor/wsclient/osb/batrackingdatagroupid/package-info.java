/**
 * Binds this package's JAXB classes to the dataTrackingForm namespace, so every element they write
 * is namespace-qualified.
 */
@XmlSchema(namespace = "http://www.dataTrackingForm.org/dataTrackingForm", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.batrackingdatagroupid;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
