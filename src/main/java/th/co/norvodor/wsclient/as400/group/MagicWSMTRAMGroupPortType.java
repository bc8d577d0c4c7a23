/*
 * Declares the RPC-style SOAP contract for querying an application's status by application number
 * and pay date. Results come back only through three output holders, an approval date, a status
 * and a found flag, which the caller supplies and reads after the call.
 */
package th.co.norvodor.wsclient.as400.group;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

@WebService(targetNamespace = "urn:magic.DEVUSER.MagicWS_MTRAMGroup", name = "MagicWS_MTRAMGroupPortType")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSMTRAMGroupPortType {

    /**
     * Being RPC style, each parameter travels as a separate message part named by its partName.
     */
    @WebMethod(operationName = "QueryApplStatus")
    public void queryApplStatus(
        @WebParam(partName = "p_in_app_no", name = "p_in_app_no")
        String pInAppNo,

        @WebParam(partName = "p_in_pay_date", name = "p_in_pay_date")
        String pInPayDate,

        @WebParam(partName = "p_out_approve_date", mode = WebParam.Mode.OUT, name = "p_out_approve_date")
        Holder<String> pOutApproveDate,

        @WebParam(partName = "p_out_status_4", mode = WebParam.Mode.OUT, name = "p_out_status_4")
        Holder<String> pOutStatus4,

        @WebParam(partName = "p_out_isFound", mode = WebParam.Mode.OUT, name = "p_out_isFound")
        Holder<String> pOutIsFound
    );
}
