/*
 * Declares the single SOAP operation the proxy exposes: one FinanceApproveRequest goes in and one
 * FinanceApproveResponse comes out.
 */
package th.co.norvodor.wsclient.workflow.sendDropDataNewJob;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The BARE style makes the request object itself the financeApproveRequest body element, with no
 * operation wrapper. XmlSeeAlso lets JAXB know ObjectFactory's element declarations.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove", name = "MtlBpmMtramOwFinanceApprove_ptt")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwFinanceApprovePtt {

	@WebMethod(operationName = "MtlBpmMtramOwFinanceApprove", action = "MtlBpmMtramOwFinanceApprove")
	@WebResult(name = "financeApproveResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove", partName = "request")
	public FinanceApproveResponse mtlBpmMtramOwFinanceApprove(
			@WebParam(partName = "request", name = "financeApproveRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/FinanceApprove") FinanceApproveRequest request);

}
