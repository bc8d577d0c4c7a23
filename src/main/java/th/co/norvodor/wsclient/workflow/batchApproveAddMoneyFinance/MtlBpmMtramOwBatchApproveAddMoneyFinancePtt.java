/*
 * Declares the single SOAP operation as a Java interface that JAX-WS implements at runtime with a
 * proxy, sending a request object and returning the parsed response.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyFinance",
        name = "MtlBpmMtramOwBatchApproveAddMoneyFinance_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwBatchApproveAddMoneyFinancePtt {

    // The action value is sent as the SOAPAction for the call.
    @WebMethod(operationName = "MtlBpmMtramOwBatchApproveAddMoneyFinance", action = "MtlBpmMtramOwBatchApproveAddMoneyFinance")
    @WebResult(name = "batchApproveAddMoneyFinanceResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", partName = "response")
    public BatchApproveAddMoneyFinanceResponse mtlBpmMtramOwBatchApproveAddMoneyFinance(
            @WebParam(partName = "request", name = "batchApproveAddMoneyFinanceRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance")
                    BatchApproveAddMoneyFinanceRequest parameters);
}
