/**
 * Puts this package's XML elements, local ones included, in the Approve namespace.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.sendNewJobToFinance;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
