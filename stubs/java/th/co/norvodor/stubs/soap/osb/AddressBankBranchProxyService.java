/*
 * Stand-in for the service-bus service AddressBankBranchProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: addressBankBranch. Answers with the rows of
 * stubs/resources/soap-data.tsv under AddressBankBranchProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPtt;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterInput;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterOutputCollection;

@WebService(serviceName = "AddressBankBranch_pttSOAP11BindingQSService", portName = "AddressBankBranch_pttSOAP11BindingQSPort",
		targetNamespace = "urn:AddressBankBranchWSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPtt")
public class AddressBankBranchProxyService implements AddressBankBranchPtt {

	@Override
	public QueryAddrBankBranchAdapterOutputCollection addressBankBranch(QueryAddrBankBranchAdapterInput request) {
		return Replies.reply(this, request, QueryAddrBankBranchAdapterOutputCollection.class);
	}
}
