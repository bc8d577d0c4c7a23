/*
 * Stand-in for the service-bus service ImportDataFeeBpProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: importDataFeeBp. Writes the month's bill payment fee rows
 * of the host (FeeImports) into DATA_FEE_AS400_BP, and answers with the request's keys echoed and the
 * success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.queryfeebp.ImportDataFeeBpPtt;
import th.co.norvodor.wsclient.osb.queryfeebp.RequestParam;
import th.co.norvodor.wsclient.osb.queryfeebp.ResponseParam;

@WebService(serviceName = "ImportDataFeeBp_pttSOAP11BindingQSService", portName = "ImportDataFeeBp_pttSOAP11BindingQSPort",
		targetNamespace = "urn:feeBpWSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.queryfeebp.ImportDataFeeBpPtt")
public class ImportDataFeeBpProxyService implements ImportDataFeeBpPtt {

	@Override
	public ResponseParam importDataFeeBp(RequestParam request) {
		FeeImports.write("BP", request.getPMM(), request.getPYY(), request.getPDATAGROUPID(), request.getPUSERID());
		return Replies.reply(this, request, ResponseParam.class);
	}
}
