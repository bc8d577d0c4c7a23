/*
 * Declares the single SOAP operation of this client: a call sends an InputParameter and returns
 * the OutputParameter from the reply. The port proxy handed out by
 * ProcessDataReprtn12DeletePttSOAP11BindingQSService implements this interface.
 */
package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the InputParameter and OutputParameter elements themselves the message body,
 * with no wrapper element named after the operation.
 */
@WebService(targetNamespace = "urn:ProcessDataReprtn12DeleteWSDLDocument", name = "ProcessDataReprtn12Delete_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessDataReprtn12DeletePtt {

    /**
     * @param inputParameter
     * @return returns OutputParameter
     */
    @WebMethod(action = "urn:ProcessDataReprtn12DeleteWSDLDocument/processReprtn12Delete")
    @WebResult(name = "OutputParameter", targetNamespace = "http://www.example.org/deleteReprtn12_form", partName = "output")
    public OutputParameter processReprtn12Delete(
            @WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.example.org/deleteReprtn12_form")
            InputParameter inputParameter);

}
