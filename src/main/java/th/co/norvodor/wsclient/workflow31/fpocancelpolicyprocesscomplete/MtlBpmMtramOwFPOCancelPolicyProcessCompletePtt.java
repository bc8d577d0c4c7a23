/*
 * Service endpoint interface for one SOAP operation: the request object is sent as the message
 * body, and the reply body is unmarshalled into the response object.
 */
package th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * ObjectFactory puts the request and response classes into the JAXB context. BARE means each
 * parameter is itself the body element, not wrapped in an operation element.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete", name = "MtlBpmMtramOwFPOCancelPolicyProcessComplete_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt {

    // These element names and this namespace must match the root elements of the request and
    // response classes and the package namespace.
    @WebResult(name = "fpoCancelPolicyProcessCompleteResponse", targetNamespace = "http://www.example.org", partName = "Response")
    @WebMethod(operationName = "MtlBpmMtramOwFPOCancelPolicyProcessComplete", action = "MtlBpmMtramOwFPOCancelPolicyProcessComplete")
    public FpoCancelPolicyProcessCompleteResponse mtlBpmMtramOwFPOCancelPolicyProcessComplete(
        @WebParam(partName = "Request", name = "fpoCancelPolicyProcessCompleteRequest", targetNamespace = "http://www.example.org")
        FpoCancelPolicyProcessCompleteRequest request
    );
}
