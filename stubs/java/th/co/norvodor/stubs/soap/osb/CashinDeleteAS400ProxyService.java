/*
 * Stand-in for the service-bus service CashinDeleteAS400ProxyService, which fronts the AS400 core
 * system and can't be had here. Operation cashinDelProcess: deletes the cash-in entries sent and
 * answers with each one deleted (its transaction id and application number).
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.wsclient.osb.cashin.delete.Cashin;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinCollection;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinDelProcessPtt;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinInputParameter;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinInputParameterCollection;

@WebService(serviceName = "CashinDelProcess_pttSOAP11BindingQSService", portName = "CashinDelProcess_pttSOAP11BindingQSPort",
		targetNamespace = "urn:cashinDelService",
		endpointInterface = "th.co.norvodor.wsclient.osb.cashin.delete.CashinDelProcessPtt")
public class CashinDeleteAS400ProxyService implements CashinDelProcessPtt {

	@Override
	public CashinCollection cashinDelProcess(CashinInputParameterCollection request) {
		CashinCollection deleted = new CashinCollection();
		for (CashinInputParameter entry : request.getCashinInputParameter()) {
			Cashin cashin = new Cashin();
			cashin.setCsssuq(entry.getTransactionId());
			cashin.setCsappn(entry.getApplicationNo());
			deleted.getCashin().add(cashin);
		}
		return deleted;
	}
}
