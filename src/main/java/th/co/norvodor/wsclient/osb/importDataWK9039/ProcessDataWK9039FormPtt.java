/*
 * Declares the single SOAP operation a client calls: it sends one input bean and gets back a
 * return message.
 */
package th.co.norvodor.wsclient.osb.importDataWK9039;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the input bean is the request body element and ReturnMessage is the response
 * element, with no wrapper element around either.
 */
@WebService(name = "ProcessDataWK9039Form_ptt", targetNamespace = "urn:ProcessDataWK9039Form")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
	// Pulls in the registry so the JAXB context knows the element declarations.
	ObjectFactory.class
})
public interface ProcessDataWK9039FormPtt {

    /**
     * 
     * @param input
     * @return
     *     returns th.co.norvodor.wsclient.osb.importDataWK9039.ReturnMessage
     */
    @WebMethod(operationName = "ProcessDataWK9039Collection", action = "urn:ProcessDataWK9039Form/ProcessDataWK9039Collection")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "output")
    public ReturnMessage processDataWK9039Collection(
        @WebParam(name = "ProcessDataWK9039AdapterInput", targetNamespace = "http://www.example.org", partName = "input")
        ProcessDataWK9039AdapterInput input);

}
