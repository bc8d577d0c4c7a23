/*
 * Declares the remote match operation as a typed Java call. It sends one MatchRequest and gets
 * back one MatchResponse.
 */
package th.co.norvodor.wsclient.workflow.match;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * ObjectFactory is listed so the binding context knows the scoped header element declarations.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch", name = "MtlBpmMtramOwMatch_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwMatchPtt {

    // With BARE style, the matchRequest and matchResponse elements are the whole SOAP bodies, with
    // no wrapper element.
    @WebResult(name = "matchResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwMatch", action = "MtlBpmMtramOwMatch")
    public MatchResponse mtlBpmMtramOwMatch(
        @WebParam(partName = "request", name = "matchRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match")
        MatchRequest matchRequest
    );
}
