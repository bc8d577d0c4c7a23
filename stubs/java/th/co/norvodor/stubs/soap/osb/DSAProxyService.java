/*
 * Stand-in for the service-bus service DSAProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: queryDSADetail, queryDSAKBNKB13. Answers with the request's keys
 * echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dsa.DataDSAPtt;
import th.co.norvodor.wsclient.osb.dsa.Dsadtl01;
import th.co.norvodor.wsclient.osb.dsa.InputDSA;
import th.co.norvodor.wsclient.osb.dsa.InputKBN;
import th.co.norvodor.wsclient.osb.dsa.Kbnkb13;

@WebService(serviceName = "DataDSA_pttSOAP11BindingQSService", portName = "DataDSA_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DSAWSDLDocument", endpointInterface = "th.co.norvodor.wsclient.osb.dsa.DataDSAPtt")
public class DSAProxyService implements DataDSAPtt {

	@Override
	public Dsadtl01 queryDSADetail(InputDSA request) {
		return Replies.reply(this, request, Dsadtl01.class);
	}

	@Override
	public Kbnkb13 queryDSAKBNKB13(InputKBN request) {
		return Replies.reply(this, request, Kbnkb13.class);
	}
}
