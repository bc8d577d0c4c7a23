/*
 * Stand-in for the service-bus service expenseProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: expenseRules. Answers with the rows of stubs/resources/soap-
 * data.tsv under ExpenseProxyService whose key matches the request (its number, or a date inside
 * its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.expense.ExpensePtt;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.expense.Wkchq00Collection;

@WebService(serviceName = "Expense_pttSOAP11BindingQSService", portName = "Expense_pttSOAP11BindingQSPort",
		targetNamespace = "urn:expense_as400_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.expense.ExpensePtt")
public class ExpenseProxyService implements ExpensePtt {

	@Override
	public Wkchq00Collection expenseRules(InputParameters request) {
		return Replies.reply(this, request, Wkchq00Collection.class);
	}
}
