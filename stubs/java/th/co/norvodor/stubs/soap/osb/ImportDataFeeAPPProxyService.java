/*
 * Stand-in for the service-bus service ImportDataFeeAPPProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: importDataFeeApp. Writes the month's application fee rows
 * of the host (FeeImports) into DATA_FEE_AS400_APP, and answers with the request's keys echoed and the
 * success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.queryfeeapp.DataFeeAppImportPtt;
import th.co.norvodor.wsclient.osb.queryfeeapp.RequestParam;
import th.co.norvodor.wsclient.osb.queryfeeapp.ResponseParam;

@WebService(serviceName = "DataFeeAppImport_pttSOAP11BindingQSService", portName = "DataFeeAppImport_pttSOAP11BindingQSPort",
		targetNamespace = "urn:dataFeeAppWSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.queryfeeapp.DataFeeAppImportPtt")
public class ImportDataFeeAPPProxyService implements DataFeeAppImportPtt {

	@Override
	public ResponseParam importDataFeeApp(RequestParam request) {
		FeeImports.write("APP", request.getPMM(), request.getPYY(), request.getPDATAGROUPID(), request.getPUSERID());
		return Replies.reply(this, request, ResponseParam.class);
	}
}
