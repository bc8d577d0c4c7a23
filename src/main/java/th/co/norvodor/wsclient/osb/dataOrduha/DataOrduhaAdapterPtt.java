/*
 * Declares the client-side contract for one SOAP operation: a caller passes a
 * DataOrduhaAdapterInput and receives a DataOrduhaAdapterOutputCollection, whose list of
 * DataOrduhaAdapterOutput rows may be empty and whose ReturnMessage carries a return code and
 * description.
 */
package th.co.norvodor.wsclient.osb.dataOrduha;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the single parameter object as the whole request body element and reads the
 * whole response body into the return type.
 */
@WebService(targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter", name = "DataOrduhaAdapter_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataOrduhaAdapterPtt {

    @WebMethod(operationName = "DataOrduhaAdapter", action = "DataOrduhaAdapter")
    @WebResult(name = "DataOrduhaAdapterOutputCollection", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", partName = "DataOrduhaAdapterOutputCollection")
    public DataOrduhaAdapterOutputCollection dataOrduhaAdapter(
        @WebParam(partName = "DataOrduhaAdapterInput_msg", name = "DataOrduhaAdapterInput", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter")
        DataOrduhaAdapterInput dataOrduhaAdapterInput
    );
}
