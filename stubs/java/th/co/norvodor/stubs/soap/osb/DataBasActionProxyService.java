/*
 * Stand-in for the service-bus service DataBasActionProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: deleteDataBas, insertDataBas. Answers with the
 * request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.BasCollection;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasAction;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DeleteDataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage;

@WebService(serviceName = "DataBasActionBindingQSService", portName = "DataBasActionBindingQSPort",
		targetNamespace = "urn:databasService",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasAction")
public class DataBasActionProxyService implements DataBasAction {

	@Override
	public ReturnMessage deleteDataBas(DeleteDataBasAdapterInput request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}

	@Override
	public ReturnMessage insertDataBas(BasCollection request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
