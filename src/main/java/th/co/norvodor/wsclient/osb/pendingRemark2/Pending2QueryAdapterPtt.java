/*
 * Service endpoint interface for the pending remark 2 query, with one SOAP operation. Parameter
 * style BARE makes the input object the whole request body and the collection the whole response
 * body. The port type's namespace differs from the pending2_queryAdapter namespace that holds the
 * message elements.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "pending2_queryAdapter_ptt", targetNamespace =
            "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/PendingRemark2/pending2_queryAdapter")
@XmlSeeAlso({
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Pending2QueryAdapterPtt {

  // Action, operation name and the part names below must match the WSDL's operation and message
  // parts for the call and its reply to map onto these types.
  @WebMethod(action = "pending2_queryAdapter", operationName = "pending2_queryAdapter")
  @WebResult(name = "pending2_queryAdapterOutputCollection",
             targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
             partName = "pending2_queryAdapterOutputCollection")
  public Pending2QueryAdapterOutputCollection pending2QueryAdapter(
      @WebParam(name = "pending2_queryAdapterInput",
                targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
                partName = "pending2_queryAdapterInput_msg")
      Pending2QueryAdapterInput input);

}
