/*
 * Stand-in for the service-bus service FeeCCPProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: importFeeCCP. Answers with the request's keys echoed and the
 * success status its caller tests.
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
		return Replies.reply(this, request, OutputParameter.class);
	}
}
