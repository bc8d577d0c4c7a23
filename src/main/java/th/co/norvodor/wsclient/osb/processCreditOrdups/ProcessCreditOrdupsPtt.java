/*
 * Declares the one SOAP operation of the credit process client. Because the parameter style is
 * bare, the form input element is the whole request body, not wrapped in an operation element. A
 * ReturnMessage element comes back as the whole reply.
 */
package th.co.norvodor.wsclient.osb.processCreditOrdups;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The service name and target namespace here are what getPort uses to tie this interface to the
 * port in the service description.
 */
@WebService(name = "ProcessCreditOrdupsPtt", targetNamespace = "urn:ProcessCreditOrdupsForm")
@XmlSeeAlso({
	// Listing the factory adds its element declarations to the JAXB context, so both message
	// elements can be marshalled by name.
	ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessCreditOrdupsPtt {

    /**
     * 
     * @param processCreditOrdupsFormInput
     * @return
     *     returns th.co.norvodor.wsclient.osb.processCreditOrdups.ReturnMessage
     */
    @WebMethod(operationName = "ProcessCreditOrdupsProcess", action = "urn:ProcessCreditOrdupsForm/ProcessCreditOrdupsProcess")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
    public ReturnMessage processCreditOrdupsProcess(
        @WebParam(name = "ProcessCreditOrdupsFormInput", targetNamespace = "http://www.example.org", partName = "msgInput")
        ProcessCreditOrdupsFormInput processCreditOrdupsFormInput);

}
