/*
 * Declares the SOAP contract for the credit non-A2 process call: one operation sends an
 * InputParameters element and gets the same element type back, through proxies made by the service
 * class in this package.
 */
package th.co.norvodor.wsclient.osb.processcreditnona2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style puts the InputParameters element straight into the SOAP body, with no wrapping
 * operation element.
 */
@WebService(name = "NonA2CallProcess_ptt", targetNamespace = "urn:nonA2WSDLDocument")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface NonA2CallProcessPtt {


    /**
     * 
     * @param input
     * @return
     *     returns th.co.norvodor.wsclient.osb.processcreditnona2.InputParameters
     */
    @WebMethod(action = "urn:nonA2WSDLDocument/callnonA2Process")
    @WebResult(name = "InputParameters", targetNamespace = "http://www.example.org/nonA2Form", partName = "output")
    public InputParameters callnonA2Process(
        @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/nonA2Form", partName = "input")
        InputParameters input);

}
