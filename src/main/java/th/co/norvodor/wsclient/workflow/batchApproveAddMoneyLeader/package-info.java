/**
 * Places every bound class here in the BatchApproveAddMoneyLeader namespace, with all local
 * elements namespace-qualified.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
