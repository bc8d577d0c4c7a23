package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface for the SearchPolicyDetailByApp web service.
 * 
 */
@WebService(name = "SearchPolicyDetailByAppPtt", targetNamespace = "urn:SearchPolicyDetailByAppForm")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface SearchPolicyDetailByAppPtt {

	/**
	 * 
	 * @param input
	 * @return returns
	 *         th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutputCollection
	 * @throws Exception_Exception
	 */
	@WebMethod(operationName = "SearchPolicyDetailByAppProcess", action = "urn:SearchPolicyDetailByAppForm/SearchPolicyDetailByAppProcess")
	@WebResult(name = "SearchPolicyDetailByAppAdapterOutputCollection", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", partName = "output")
	public SearchPolicyDetailByAppAdapterOutputCollection searchPolicyDetailByAppProcess(
			@WebParam(name = "SearchPolicyDetailByAppAdapterInput", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", partName = "input") SearchPolicyDetailByAppAdapterInput input)
			throws Exception_Exception;

}
