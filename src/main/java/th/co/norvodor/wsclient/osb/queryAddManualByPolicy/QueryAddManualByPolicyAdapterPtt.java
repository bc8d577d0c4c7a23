/*
 * Declares the SOAP contract for the policy query. Its single operation takes a
 * QueryAddManualByPolicyAdapterInput holding a policy number and returns a collection of
 * QueryAddManualByPolicyAdapterOutput rows, through proxies made by the service class in this
 * package.
 */
package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This service namespace has an extra path segment that the payload namespace lacks: port names
 * use this one, and the input and output elements use the other.
 */
@WebService(name = "queryAddManualByPolicy_adapter_ptt", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface QueryAddManualByPolicyAdapterPtt {

    /**
     *
     * @param queryAddManualByPolicyAdapterInputMsg
     * @return returns
     * th.co.norvodor.wsclient.osb.queryAddManualByPolicy.
     * QueryAddManualByPolicyAdapterOutputCollection
     */
    @WebMethod(operationName = "queryAddManualByPolicy_adapter", action = "queryAddManualByPolicy_adapter")
    @WebResult(name = "queryAddManualByPolicy_adapterOutputCollection", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", partName = "queryAddManualByPolicy_adapterOutputCollection")
    public QueryAddManualByPolicyAdapterOutputCollection queryAddManualByPolicyAdapter(
            @WebParam(name = "queryAddManualByPolicy_adapterInput", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", partName = "queryAddManualByPolicy_adapterInput_msg") QueryAddManualByPolicyAdapterInput queryAddManualByPolicyAdapterInputMsg);

}
