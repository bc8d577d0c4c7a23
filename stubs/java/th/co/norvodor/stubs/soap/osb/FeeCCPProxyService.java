/*
 * Stand-in for the service-bus service FeeCCPProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: importFeeCCP. Writes the month's credit card fee rows of the host
 * (FeeImports) into DATA_FEE_AS400_CCP, and answers with the request's keys echoed and the success
 * status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.queryfeeccp.DataFeeCCPPtt;
import th.co.norvodor.wsclient.osb.queryfeeccp.InputParameter;
import th.co.norvodor.wsclient.osb.queryfeeccp.OutputParameter;

@WebService(serviceName = "DataFeeCCP_pttSOAP11BindingQSService", portName = "DataFeeCCP_pttSOAP11BindingQSPort",
		targetNamespace = "urn:feeCCPWSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.queryfeeccp.DataFeeCCPPtt")
public class FeeCCPProxyService implements DataFeeCCPPtt {

	@Override
	public OutputParameter importFeeCCP(InputParameter request) {
		FeeImports.write("CCP", request.getParamMonth(), request.getParamYear(), request.getDataGroupId(), request.getUserId());
		return Replies.reply(this, request, OutputParameter.class);
	}
}
