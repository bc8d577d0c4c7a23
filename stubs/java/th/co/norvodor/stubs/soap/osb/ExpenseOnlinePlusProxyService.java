/*
 * Stand-in for the service-bus service expenseOnlinePlusProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: expenseOnlinePlusRule. Answers with the rows of
 * stubs/resources/soap-data.tsv under ExpenseOnlinePlusProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPtt;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.InputParameters;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.Wkch100Collection;

@WebService(serviceName = "Expense_online_plus_pttSOAP11BindingQSService", portName = "Expense_online_plus_pttSOAP11BindingQSPort",
		targetNamespace = "urn:expense_online_plus_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPtt")
public class ExpenseOnlinePlusProxyService implements ExpenseOnlinePlusPtt {

	@Override
	public Wkch100Collection expenseOnlinePlusRule(InputParameters request) {
		return Replies.reply(this, request, Wkch100Collection.class);
	}
}
