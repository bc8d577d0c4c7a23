/*
 * Stand-in for the service-bus service incomeByAccountProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: incomeByAccountRules. Answers with the rows of
 * stubs/resources/soap-data.tsv under IncomeByAccountProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.incomeByAccount.DeppfCollection;
import th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPtt;
import th.co.norvodor.wsclient.osb.incomeByAccount.InputParameters;

@WebService(serviceName = "Income_by_account_pttSOAP11BindingQSService", portName = "Income_by_account_pttSOAP11BindingQSPort",
		targetNamespace = "urn:income_by_account_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPtt")
public class IncomeByAccountProxyService implements IncomeByAccountPtt {

	@Override
	public DeppfCollection incomeByAccountRules(InputParameters request) {
		return Replies.reply(this, request, DeppfCollection.class);
	}
}
