/**
 * Puts every element of this package's classes in the BatchApproveAddMoneyFinance namespace,
 * qualified, nested local elements included.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
