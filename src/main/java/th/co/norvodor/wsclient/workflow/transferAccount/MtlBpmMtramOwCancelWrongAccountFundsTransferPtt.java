/*
 * Service endpoint interface for one SOAP operation, implemented by the proxies the service class
 * returns. Each call marshals a CancelWrongAccountFundsTransferRequest into the SOAP body and
 * unmarshals the reply into a CancelWrongAccountFundsTransferResponse.
 */
package th.co.norvodor.wsclient.workflow.transferAccount;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * XmlSeeAlso adds ObjectFactory to the JAXB context, so the JAXBElement-typed header fields can be
 * bound.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer", name = "MtlBpmMtramOwCancelWrongAccountFundsTransfer_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwCancelWrongAccountFundsTransferPtt {

    // BARE style makes the request object itself the body element, with no wrapper named after the
    // operation; action is sent as the SOAPAction.
    @WebMethod(action = "MtlBpmMtramOwCancelWrongAccountFundsTransfer", operationName = "MtlBpmMtramOwCancelWrongAccountFundsTransfer")
    @WebResult(name = "cancelWrongAccountFundsTransferResponse", partName = "response", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer")
    public CancelWrongAccountFundsTransferResponse mtlBpmMtramOwCancelWrongAccountFundsTransfer(
            @WebParam(partName = "request", name = "cancelWrongAccountFundsTransferRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer")
            CancelWrongAccountFundsTransferRequest request);
}
