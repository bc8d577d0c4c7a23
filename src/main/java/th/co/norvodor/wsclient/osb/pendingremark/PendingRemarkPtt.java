/*
 * Declares the SOAP operation that sends an InputParameter carrying a param_policy string and
 * returns an OutputParameter listing Wrkpnd01Collection rows; callers get an implementation from
 * the port getters of PendingRemarkPttSOAP11BindingQSService.
 */
package th.co.norvodor.wsclient.osb.pendingremark;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the InputParameter element is itself the SOAP body, so the names and namespaces
 * here must match the JAXB mappings.
 */
@WebService(name = "PendingRemark_ptt", targetNamespace = "urn:PendingWSDLDocument")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface PendingRemarkPtt {


    /**
     * 
     * @param inputParameter
     * @return
     *     returns th.co.norvodor.wsclient.osb.pendingremark.OutputParameter
     */
    @WebMethod(action = "urn:PendingWSDLDocument/findPendingRemarkBPolicyNo")
    @WebResult(name = "OutputParameter", targetNamespace = "http://www.norvodor.co.th/pendingForm", partName = "output")
    public OutputParameter findPendingRemarkBPolicyNo(
        @WebParam(name = "InputParameter", targetNamespace = "http://www.norvodor.co.th/pendingForm", partName = "input")
        InputParameter inputParameter);

}
