/**
 * Places every element of this package in the service namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.approvAddMoneyHead;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
