/*
 * Stand-in for the service-bus service expenseChequeProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: expenseChequeMdcRules. Answers with the rows of
 * stubs/resources/soap-data.tsv under ExpenseChequeProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPtt;
import th.co.norvodor.wsclient.osb.expenseCheque.InputParameters;
import th.co.norvodor.wsclient.osb.expenseCheque.Wkmdc00Collection;

@WebService(serviceName = "Expense_cheque_mdc_pttSOAP11BindingQSService", portName = "Expense_cheque_mdc_pttSOAP11BindingQSPort",
		targetNamespace = "urn:expense_cheque_mdc_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPtt")
public class ExpenseChequeProxyService implements ExpenseChequeMdcPtt {

	@Override
	public Wkmdc00Collection expenseChequeMdcRules(InputParameters request) {
		return Replies.reply(this, request, Wkmdc00Collection.class);
	}
}
