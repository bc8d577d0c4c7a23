/*
 * Stand-in for the service-bus service expenseMonthlyProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: expenseMonthlyRules. Answers with the rows of
 * stubs/resources/soap-data.tsv under ExpenseMonthlyProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPtt;
import th.co.norvodor.wsclient.osb.expenseMonthly.InputParameters;
import th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00Collection;

@WebService(serviceName = "Expense_monthly_pttSOAP11BindingQSService", portName = "Expense_monthly_pttSOAP11BindingQSPort",
		targetNamespace = "urn:expense_monthly_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPtt")
public class ExpenseMonthlyProxyService implements ExpenseMonthlyPtt {

	@Override
	public Wkchq00Collection expenseMonthlyRules(InputParameters request) {
		return Replies.reply(this, request, Wkchq00Collection.class);
	}
}
