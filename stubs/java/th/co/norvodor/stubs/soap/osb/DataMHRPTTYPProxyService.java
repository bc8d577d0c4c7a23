/*
 * Stand-in for the service-bus service DataMHRPTTYPProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: dataMHRPTTYPCollection, dataMHRPTTYPInsert,
 * dataMHRPTTYPMerge, dataMHRPTTYPUpdate. Answers with the rows of stubs/resources/soap-data.tsv
 * under DataMHRPTTYPProxyService whose key matches the request (its number, or a date inside its
 * from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPtt;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttypCollection;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.QueryMHRPTTYPAdapterSelectPRPTTYP;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage;

@WebService(serviceName = "DataMHRPTTYP_pttSOAP11BindingQSService", portName = "DataMHRPTTYP_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataMHRPTTYPForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPtt")
public class DataMHRPTTYPProxyService implements DataMHRPTTYPPtt {

	@Override
	public MtlMhrpttypCollection dataMHRPTTYPCollection(QueryMHRPTTYPAdapterSelectPRPTTYP request) {
		return Replies.reply(this, request, MtlMhrpttypCollection.class);
	}

	@Override
	public ReturnMessage dataMHRPTTYPInsert(QueryMHRPTTYPAdapterSelectPRPTTYP request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}

	@Override
	public ReturnMessage dataMHRPTTYPMerge(QueryMHRPTTYPAdapterSelectPRPTTYP request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}

	@Override
	public ReturnMessage dataMHRPTTYPUpdate(QueryMHRPTTYPAdapterSelectPRPTTYP request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
