/*
 * Declares the endpoint interface that JAX-WS turns into a proxy, with one SOAP operation that
 * takes a NewApplicationRequest and returns a NewApplicationResponse. With BARE parameter style,
 * the request and response objects themselves form the message body and are not wrapped in an
 * operation element.
 */
package th.co.norvodor.wsclient.workflow.summaryDropData;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/EDASToWorkflowMTRAM/MtlBpmMtramOwNewApplicationFormImage", name = "MtlBpmMtramOwNewApplicationFormImage_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface MtlBpmMtramOwNewApplicationFormImagePtt {

    // This element name and namespace must match the root elements declared on the response and
    // request classes.
    @WebResult(name = "newApplicationResponse", targetNamespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwNewApplicationFormImage", action = "MtlBpmMtramOwNewApplicationFormImage")
    public NewApplicationResponse mtlBpmMtramOwNewApplicationFormImage(
        @WebParam(partName = "request", name = "newApplicationRequest", targetNamespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage")
        th.co.norvodor.wsclient.workflow.summaryDropData.NewApplicationRequest request
    );
}
