/*
 * Declares the SOAP contract for the fee query service: importDataFeeBp sends a RequestParam and
 * returns a ResponseParam, each carried as the whole message body.
 */
package th.co.norvodor.wsclient.osb.queryfeebp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:feeBpWSDLDocument", name = "ImportDataFeeBp_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ImportDataFeeBpPtt {

    // Because the binding style is BARE, the RequestParam element is itself the SOAP body child
    // and is not wrapped in an operation element.
    @WebMethod(action = "urn:feeBpWSDLDocument/importDataFeeBp")
    @WebResult(name = "ResponseParam", targetNamespace = "http://www.norvodor.co.th/dataBillPaymentForm", partName = "responseParam")
    public ResponseParam importDataFeeBp(
        @WebParam(partName = "requestParam", name = "RequestParam", targetNamespace = "http://www.norvodor.co.th/dataBillPaymentForm")
        RequestParam requestParam
    );
}
