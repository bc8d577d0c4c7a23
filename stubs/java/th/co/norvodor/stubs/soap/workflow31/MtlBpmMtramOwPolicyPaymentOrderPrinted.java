/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwPolicyPaymentOrderPrinted, which can't be had
 * here. Operations: mtlBpmMtramOwPolicyPaymentOrderPrinted. Answers with the success code
 * WorkflowWS tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.MtlBpmMtramOwPolicyPaymentOrderPrintedPtt;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.PolicyPaymentOrderPrintedRequest;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.PolicyPaymentOrderPrintedResponse;

@WebService(serviceName = "MtlBpmMtramOwPolicyPaymentOrderPrinted", portName = "MtlBpmMtramOwPolicyPaymentOrderPrinted_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.MtlBpmMtramOwPolicyPaymentOrderPrintedPtt")
public class MtlBpmMtramOwPolicyPaymentOrderPrinted implements MtlBpmMtramOwPolicyPaymentOrderPrintedPtt {

	@Override
	public PolicyPaymentOrderPrintedResponse mtlBpmMtramOwPolicyPaymentOrderPrinted(PolicyPaymentOrderPrintedRequest request) {
		return Replies.reply(this, request, PolicyPaymentOrderPrintedResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
