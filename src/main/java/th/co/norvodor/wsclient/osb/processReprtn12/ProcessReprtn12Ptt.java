/*
 * Declares the remote ProcessReprtn12 operation as a JAXB-bound SOAP port: a request element goes
 * in and a ReturnMessage comes back.
 */
package th.co.norvodor.wsclient.osb.processReprtn12;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:ProcessReprtn12Form", name = "ProcessReprtn12_ptt")
@XmlSeeAlso({
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessReprtn12Ptt {

    // Bare style makes the request element itself the SOAP body, with no operation wrapper; the
    // action value is sent as the SOAPAction.
    @WebMethod(action = "urn:ProcessReprtn12Form/ProcessReprtn12Collection", operationName = "ProcessReprtn12")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
    public ReturnMessage processReprtn12(
            @WebParam(partName = "msgInput", name = "QueryReprtn12MTRAMInput", targetNamespace = "http://www.example.org")
            QueryReprtn12MTRAMInput queryReprtn12MTRAMInput);

}
