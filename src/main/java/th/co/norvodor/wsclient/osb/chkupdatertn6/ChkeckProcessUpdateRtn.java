/*
 * Declares the SOAP contract for one remote call that sends a process id and gets back a status
 * code.
 */
package th.co.norvodor.wsclient.osb.chkupdatertn6;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:updrtn6WSDLDocument", name = "ChkeckProcessUpdateRtn")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ChkeckProcessUpdateRtn {

    // Under BARE style the request object is itself the InputParameters body element, and the
    // reply is unmarshalled straight from OutputParameters.
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.vsmphase2.com/updrtn6form", partName = "output")
    @WebMethod(action = "urn:updrtn6WSDLDocument/chkeckProcessUpdateRtn")
    public ResponseParamType chkeckProcessUpdateRtn(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.vsmphase2.com/updrtn6form")
        RequestParamType input
    );
}
