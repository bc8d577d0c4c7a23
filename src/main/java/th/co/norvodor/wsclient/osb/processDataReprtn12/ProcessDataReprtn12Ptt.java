/*
 * Declares the one SOAP operation of the report data process client. With bare parameter style, a
 * RequestParameter element is the whole request body and a ResponseParameter element is the whole
 * reply. Both are in the insertReprtn12_form namespace.
 */
package th.co.norvodor.wsclient.osb.processDataReprtn12;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * No operation name is set on the method, so its method name is used as the operation name.
 */
@WebService(name = "ProcessDataReprtn12_ptt", targetNamespace = "urn:ProcessDataReprtn12WSDLDocument")
@XmlSeeAlso({
	// Lets the JAXB context pick up the factory, and through it both parameter classes.
	ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessDataReprtn12Ptt {

    /**
     * 
     * @param requestParameter
     * @return
     *     returns th.co.norvodor.wsclient.osb.processDataReprtn12.ResponseParameter
     */
    @WebMethod(action = "urn:ProcessDataReprtn12WSDLDocument/processDataReprtn12")
    @WebResult(name = "ResponseParameter", targetNamespace = "http://www.example.org/insertReprtn12_form", partName = "output")
    public ResponseParameter processDataReprtn12(
        @WebParam(name = "RequestParameter", targetNamespace = "http://www.example.org/insertReprtn12_form", partName = "input")
        RequestParameter requestParameter);

}
