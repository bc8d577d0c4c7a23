/*
 * Declares the single SOAP operation for printed payment orders, and
 * MtlBpmMtramOwPolicyPaymentOrderPrinted.getMtlBpmMtramOwPolicyPaymentOrderPrintedPt returns a
 * proxy implementing it.
 */
package th.co.norvodor.wsclient.workflow31.policypaymentorderprinted;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style, the request object itself becomes the policyPaymentOrderPrintedRequest body
 * element, and the response element maps straight to the return value. The action value is sent as
 * the SOAPAction. XmlSeeAlso adds the ObjectFactory classes to the JAXB context.
 */
@WebService(name = "MtlBpmMtramOwPolicyPaymentOrderPrinted_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface MtlBpmMtramOwPolicyPaymentOrderPrintedPtt {


    /**
     *
     * @param request
     * @return returns PolicyPaymentOrderPrintedResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwPolicyPaymentOrderPrinted", action = "MtlBpmMtramOwPolicyPaymentOrderPrinted")
    @WebResult(name = "policyPaymentOrderPrintedResponse", targetNamespace = "http://www.example.org", partName = "Response")
    public PolicyPaymentOrderPrintedResponse mtlBpmMtramOwPolicyPaymentOrderPrinted(@WebParam(name = "policyPaymentOrderPrintedRequest", targetNamespace = "http://www.example.org", partName = "Request") PolicyPaymentOrderPrintedRequest request);
}
