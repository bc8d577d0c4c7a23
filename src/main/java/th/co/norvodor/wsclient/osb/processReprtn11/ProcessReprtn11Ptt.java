/*
 * Declares the one SOAP operation of the Reprtn11 client: it sends a QueryReprtn11MTRAMInput and
 * returns a ReturnMessage. ProcessReprtn11PttSOAP11BindingQSService hands out proxies that
 * implement it.
 */
package th.co.norvodor.wsclient.osb.processReprtn11;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:ProcessReprtn11Form", name = "ProcessReprtn11_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessReprtn11Ptt {

    // With BARE style, the QueryReprtn11MTRAMInput and ReturnMessage elements are the whole
    // message body, declared by ObjectFactory.
    @WebMethod(operationName = "ProcessReprtn11Collection", action = "urn:ProcessReprtn11Form/ProcessReprtn11Collection")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
	public ReturnMessage processReprtn11Collection(
			@WebParam(partName = "msgInput", name = "QueryReprtn11MTRAMInput", targetNamespace = "http://www.example.org")
			QueryReprtn11MTRAMInput queryReprtn11MTRAMInput);
}
