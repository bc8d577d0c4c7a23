/*
 * Declares the endpoint interface that JAX-WS proxies implement, with one operation that sends an
 * approveRequest element and returns an approveResponse element.
 */
package th.co.norvodor.wsclient.workflow.sendNewJobToFinance;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove", name = "MtlBpmMtramOwApprove_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwApprovePtt {

    // With BARE parameter style, the ApproveRequest is sent as the SOAP body element itself, with
    // no wrapper element named after the operation.
    @WebMethod(operationName = "MtlBpmMtramOwApprove", action = "MtlBpmMtramOwApprove")
    @WebResult(name = "approveResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", partName = "response")
    public ApproveResponse mtlBpmMtramOwApprove(
            @WebParam(partName = "request", name = "approveRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve")
            ApproveRequest request
    );
}
