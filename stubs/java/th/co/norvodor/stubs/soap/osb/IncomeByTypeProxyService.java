/*
 * Stand-in for the service-bus service incomeByTypeProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: incomeByTypeRules. Answers with the rows of
 * stubs/resources/soap-data.tsv under IncomeByTypeProxyService whose key matches the request (its
 * number, or a date inside its from/to range), all of them for a request without criteria (the
 * program sends none); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.incomeByType.Dep1PfCollection;
import th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePtt;

@WebService(serviceName = "income_by_type_pttSOAP11BindingQSService", portName = "income_by_type_pttSOAP11BindingQSPort",
		targetNamespace = "urn:income_by_type_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePtt")
public class IncomeByTypeProxyService implements IncomeByTypePtt {

	@Override
	public Dep1PfCollection incomeByTypeRules(String request) {
		return Replies.reply(this, request, Dep1PfCollection.class);
	}
}
