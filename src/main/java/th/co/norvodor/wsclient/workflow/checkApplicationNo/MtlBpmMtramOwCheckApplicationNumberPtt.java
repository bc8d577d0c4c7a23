/*
 * Declares the service endpoint interface that the JAX-WS proxy implements: one SOAP operation
 * that takes a CheckApplicationNumberRequest and returns a CheckApplicationNumberResponse.
 */
package th.co.norvodor.wsclient.workflow.checkApplicationNo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * XmlSeeAlso adds ObjectFactory to the JAXB context, which registers the JAXBElement wrappers that
 * the header fields need.
 */
@WebService(name = "MtlBpmMtramOwCheckApplicationNumber_ptt",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber")
@XmlSeeAlso({th.co.norvodor.wsclient.workflow.checkApplicationNo.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwCheckApplicationNumberPtt {

    // With the BARE parameter style, the request object is the whole message part and the named
    // response element is unmarshalled directly into CheckApplicationNumberResponse, with no
    // wrapper element around either.
    @WebResult(name = "checkApplicationNumberResponse",
            targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber",
            partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwCheckApplicationNumber",
            action = "MtlBpmMtramOwCheckApplicationNumber")
    public CheckApplicationNumberResponse mtlBpmMtramOwCheckApplicationNumber(
            @WebParam(partName = "request", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckApplicationNumber", name = "checkApplicationNumberRequest")
                    CheckApplicationNumberRequest request);

}
