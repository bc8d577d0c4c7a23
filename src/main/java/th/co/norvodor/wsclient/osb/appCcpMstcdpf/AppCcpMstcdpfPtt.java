/*
 * Declares the SOAP contract for a single query. A request holding two string bounds is sent as
 * InputParameters, and the reply is read back as a MstcdpfCollection.
 */
package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With the BARE style, the input object itself is the body element. It is not wrapped in an
 * element named after the operation.
 */
@WebService(targetNamespace = "urn:app_ccp_mstcdpf_service", name = "AppCcpMstcdpf_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface AppCcpMstcdpfPtt {

    @WebResult(name = "MstcdpfCollection", targetNamespace = "http://www.example.org/mstcdpf_form", partName = "output")
    @WebMethod(action = "urn:app_ccp_mstcdpf_service/getAppCcpMstcdpf")
    public MstcdpfCollection getAppCcpMstcdpf(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/mstcdpf_form")
        th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo input
    );
}
