/**
 * Puts every element of these bound classes, qualified, in the service namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.summaryDropData;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
