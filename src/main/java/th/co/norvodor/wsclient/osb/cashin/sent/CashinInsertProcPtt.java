/*
 * Declares the SOAP operation for cashin insert: one call that sends a
 * CashinInsertQueryAdapterInput as the message body and receives a
 * CashinInsertQueryAdapterOutputCollection back.
 */
package th.co.norvodor.wsclient.osb.cashin.sent;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:cashinInsertService", name = "CashinInsertProc_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CashinInsertProcPtt {

    @WebResult(name = "cashinInsert_query_adapterOutputCollection", targetNamespace = "http://www.example.org/cashinInsertForm", partName = "outputMessage")
    @WebMethod(action = "urn:cashinInsertService/cashinInsert")
    public CashinInsertQueryAdapterOutputCollection cashinInsert(
            @WebParam(partName = "inputMessage", name = "cashinInsert_query_adapterInput", targetNamespace = "http://www.example.org/cashinInsertForm") CashinInsertQueryAdapterInput input
    );
}
