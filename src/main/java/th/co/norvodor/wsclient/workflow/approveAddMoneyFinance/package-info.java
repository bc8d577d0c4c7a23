/**
 * Qualifies every element of this package's classes with the service namespace, including fields
 * that name none.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.approveAddMoneyFinance;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
