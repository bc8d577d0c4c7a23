/*
 * Declares the single SOAP operation of the inquiry service as a Java method, and
 * MtlBpmMtramOwInqiryMedical.getMtlBpmMtramOwInqiryMedicalPt returns a proxy implementing it.
 */
package th.co.norvodor.wsclient.workflow31.inqiryMedical;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the request object itself as the inqiryMedicalRequest body element, with no
 * wrapper element. XmlSeeAlso pulls the ObjectFactory classes into the JAXB context so they can be
 * marshalled.
 */
@WebService(name = "MtlBpmMtramOwInqiryMedical_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface MtlBpmMtramOwInqiryMedicalPtt {


    /**
     *
     * @param request
     * @return returns InqiryMedicalResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwInqiryMedical", action = "MtlBpmMtramOwInqiryMedical")
    @WebResult(name = "inqiryMedicalResponse", targetNamespace = "http://www.example.org", partName = "Response")
    public InqiryMedicalResponse mtlBpmMtramOwInqiryMedical(@WebParam(name = "inqiryMedicalRequest", targetNamespace = "http://www.example.org", partName = "Request") InqiryMedicalRequest request);
}
