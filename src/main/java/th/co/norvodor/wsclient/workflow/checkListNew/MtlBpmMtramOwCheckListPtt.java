/*
 * Declares the one SOAP operation of the check-list service as a Java method. With BARE parameter
 * style the CheckListRequest object is itself the SOAP body element checkListRequest, and the
 * reply's body element is unmarshalled into CheckListResponse, with no wrapper around either.
 */
package th.co.norvodor.wsclient.workflow.checkListNew;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port interface of the MtlBpmMtramOwCheckList service
 * 
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList",
            name = "MtlBpmMtramOwCheckList_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Brings ObjectFactory into the JAXB context, so the element declarations behind the
    // JAXBElement header fields are known when marshalling.
    ObjectFactory.class
})
public interface MtlBpmMtramOwCheckListPtt {


    /**
     * 
     * @param checkListRequest
     * @return
     *     returns checkListResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwCheckList", action = "MtlBpmMtramOwCheckList")
    @WebResult(name = "checkListResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", partName = "response")
    public CheckListResponse mtlBpmMtramOwCheckList(
        @WebParam(name = "checkListRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", partName = "request")
        CheckListRequest checkListRequest);

}
