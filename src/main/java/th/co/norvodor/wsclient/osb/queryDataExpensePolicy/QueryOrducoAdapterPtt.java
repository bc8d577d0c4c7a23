/*
 * Declares the SOAP port that sends one policy-number input document and receives one output
 * document of three decimal amounts; QueryOrducoAdapterPttBindingQSService builds proxies of this
 * interface.
 */
package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the input and output objects directly as message body parts, with no wrapper
 * element named after the operation.
 */
@WebService(targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter", name = "queryOrduco_adapter_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface QueryOrducoAdapterPtt {

    // The action string is sent as the SOAPAction header, and both message elements sit in the
    // adapter namespace rather than the port's.
    @WebMethod(operationName = "queryOrduco_adapter", action = "queryOrduco_adapter")
    @WebResult(name = "queryOrduco_adapterOutput", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter", partName = "queryOrduco_adapterOutput")
    public QueryOrducoAdapterOutput queryOrducoAdapter(
        @WebParam(partName = "queryOrduco_adapterInput_msg", name = "queryOrduco_adapterInput", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter")
        QueryOrducoAdapterInput queryOrducoAdapterInput
    );
}
