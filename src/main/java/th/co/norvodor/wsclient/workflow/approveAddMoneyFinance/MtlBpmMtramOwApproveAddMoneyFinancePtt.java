/*
 * Declares the service's one SOAP operation as a Java method that JAX-WS proxies implement. A
 * caller fills an ApproveAddMoneyFinanceRequest and gets back the decoded response object.
 */
package th.co.norvodor.wsclient.workflow.approveAddMoneyFinance;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style, the request object itself is the whole SOAP body element and is not wrapped in
 * an operation element.
 */
@WebService(name = "MtlBpmMtramOwApproveAddMoneyFinance_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance")
@XmlSeeAlso({
    // Brings ObjectFactory into the JAXB context so that its element declarations, which the
    // JAXBElement header fields rely on, are known during marshalling.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwApproveAddMoneyFinancePtt {


    /**
     * 
     * @param request
     * @return
     *     returns th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ApproveAddMoneyFinanceResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwApproveAddMoneyFinance", action = "MtlBpmMtramOwApproveAddMoneyFinance")
    @WebResult(name = "approveAddMoneyFinanceResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", partName = "response")
    public ApproveAddMoneyFinanceResponse mtlBpmMtramOwApproveAddMoneyFinance(
        @WebParam(name = "approveAddMoneyFinanceRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyFinance", partName = "request")
        ApproveAddMoneyFinanceRequest request);

}
