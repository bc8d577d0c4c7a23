/*
 * Declares the SOAP port contract, with one operation that sends an InputParameters element and
 * receives an OutputParameters element.
 */
package th.co.norvodor.wsclient.osb.cashBack;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the InputParameters and OutputParameters elements the whole message bodies,
 * with no wrapper element named after the operation.
 */
@WebService(targetNamespace = "urn:cbDataCashBackService", name = "DataCashBack_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataCashBackPtt {

    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/cbCashbackform", 
    		partName = "outputMessage")
    @WebMethod(action = "urn:cbDataCashBackService/dataCashbackProcess")
    public OutputParameters dataCashbackProcess(
		@WebParam(partName = "inputMessage", name = "InputParameters", 
				targetNamespace = "http://www.example.org/cbCashbackform")
				InputParameters inputMessage);
}
