/*
 * Declares the one SOAP operation a client proxy for this service exposes: a BapCollection is
 * returned for a QueryDataBAPAdapterSelectParamBppdteParamAccount holding a bppdte int and an
 * account string.
 */
package th.co.norvodor.wsclient.osb.dataBap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:dataBapQueryService", name = "QueryDataBap")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface QueryDataBap {

	// With BARE style the parameter object is itself the request body element named in WebParam,
	// and the reply body element is BapCollection.
	@WebMethod(action = "urn:dataBapQueryService/getDataBap")
	@WebResult(name = "BapCollection", targetNamespace = "http://www.example.org/queryDataBAPForm", partName = "paramResponse")
	public BapCollection getDataBap(
			@WebParam(partName = "parameter", name = "queryDataBAP_adapterSelect_param_bppdte_param_accountInputParameters", targetNamespace = "http://www.example.org/queryDataBAPForm") QueryDataBAPAdapterSelectParamBppdteParamAccount parameter);
}
