/*
 * Declares the client contract for one SOAP operation of the V2 import service: the caller sends
 * an InputParameter and gets back an OutputParameter, both bound by JAXB from this package.
 */
package th.co.norvodor.wsclient.osb.importDataWK9039V2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style means the InputParameter element itself is the SOAP body, with no wrapper element
 * named after the operation.
 */
@WebService(targetNamespace = "urn:WK9039V2WSDLDocument", name = "DataWK9039V2_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataWK9039V2Ptt {

    @WebResult(name = "OutputParameter", targetNamespace = "http://www.norvodor.co.th/wk9039v2Form", partName = "output")
    @WebMethod(action = "urn:WK9039V2WSDLDocument/importDataWK9039V2")
    public OutputParameter importDataWK9039V2(
            @WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.norvodor.co.th/wk9039v2Form")
                    InputParameter inputParameter
    );
}
