/*
 * Declares the SOAP contract for the CCP fee service: importFeeCCP sends an InputParameter and
 * returns an OutputParameter, each carried as the whole message body.
 */
package th.co.norvodor.wsclient.osb.queryfeeccp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:feeCCPWSDLDocument", name = "DataFeeCCP_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataFeeCCPPtt {

    // The request and reply elements use the feeccpform namespace, while the action string uses
    // the service namespace.
    @WebMethod(action = "urn:feeCCPWSDLDocument/importFeeCCP")
    @WebResult(name = "OutputParameter", targetNamespace = "http://www.norvodor.co.th/feeccpform", partName = "output")
    public OutputParameter importFeeCCP(
        @WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.norvodor.co.th/feeccpform")
        InputParameter inputParameter
    );
}
