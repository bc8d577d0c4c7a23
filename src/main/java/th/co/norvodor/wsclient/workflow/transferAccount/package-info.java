/**
 * Elements of these bound classes are namespace-qualified in the CancelWrongAccountFundsTransfer
 * namespace by default.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.transferAccount;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
