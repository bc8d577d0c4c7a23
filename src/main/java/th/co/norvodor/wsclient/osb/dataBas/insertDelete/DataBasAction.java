/*
 * Declares the two SOAP operations of the record service: insertDataBas sends a BasCollection and
 * deleteDataBas sends a DeleteDataBasAdapterInput, and each is answered with a ReturnMessage. The
 * BARE parameter style makes each argument the whole message body instead of wrapping it in an
 * operation element. Both operations carry their own SOAP action.
 */
package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "DataBasAction", targetNamespace = "urn:databasService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
	// Points JAXB at ObjectFactory, so the element declarations it registers, such as the
	// BasCollection and ReturnMessage wrappers, are known when messages are bound.
	ObjectFactory.class
})
public interface DataBasAction {


    /**
     * 
     * @param basCollection
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage
     */
    @WebMethod(action = "urn:databasService/insertDataBas")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org/insertDataBasForm", partName = "responseIns")
    public ReturnMessage insertDataBas(
        @WebParam(name = "BasCollection", targetNamespace = "http://www.example.org/insertDataBasForm", partName = "parameterIns")
        BasCollection basCollection);

    /**
     * 
     * @param parameters
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage
     */
    @WebMethod(action = "urn:databasService/deleteDataBas")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org/insertDataBasForm", partName = "paramDelResponse")
    public ReturnMessage deleteDataBas(
        @WebParam(name = "deleteDataBas_adapterInput", targetNamespace = "http://www.example.org/insertDataBasForm", partName = "paramDel")
        DeleteDataBasAdapterInput parameters);

}
