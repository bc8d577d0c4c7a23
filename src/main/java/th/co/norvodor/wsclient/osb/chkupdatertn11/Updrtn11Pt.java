/*
 * Declares the SOAP port the client calls, with one document operation that sends a
 * RequestParamType and returns a ResponseParamType.
 */
package th.co.norvodor.wsclient.osb.chkupdatertn11;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the parameter itself the InputParameters body element and the result the
 * OutputParameters body element, with no wrapper element around either.
 */
@WebService(name = "updrtn11_pt", targetNamespace = "urn:updrtn11WSDLDocument")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Lists the factory so JAXB also learns those two element declarations.
    ObjectFactory.class
})
public interface Updrtn11Pt {


    /**
     * 
     * @param input
     * @return
     *     returns th.co.norvodor.wsclient.osb.chkupdatertn11.ResponseParamType
     */
    @WebMethod(operationName = "updrtn11_response", action = "urn:updrtn11WSDLDocument/updrtn11_response")
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.vsmphase2.com/updrtn11form", partName = "output")
    public ResponseParamType updrtn11Response(
        @WebParam(name = "InputParameters", targetNamespace = "http://www.vsmphase2.com/updrtn11form", partName = "input")
        RequestParamType input);

}
