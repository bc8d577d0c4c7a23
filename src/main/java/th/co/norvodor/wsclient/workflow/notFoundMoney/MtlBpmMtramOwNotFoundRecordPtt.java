/*
 * Service endpoint interface that defines the single SOAP operation: one NotFoundRecordRequest
 * goes out and one NotFoundRecordResponse comes back. Because the binding uses BARE parameter
 * style, each object is the entire SOAP body element and has no operation wrapper.
 */
package th.co.norvodor.wsclient.workflow.notFoundMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord", name = "MtlBpmMtramOwNotFoundRecord_ptt")
@XmlSeeAlso({
    // Adding ObjectFactory to the JAXB context registers its element declarations, which are
    // needed to marshal and unmarshal the JAXBElement-wrapped header fields.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwNotFoundRecordPtt {

    /**
     * 
     * @param notFoundRecord
     * @return
     *     returns th.co.norvodor.wsclient.workflow.notFoundMoney.NotFoundRecordResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwNotFoundRecord", action = "MtlBpmMtramOwNotFoundRecord")
    @WebResult(name = "notFoundRecordResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", partName = "response")
    public NotFoundRecordResponse mtlBpmMtramOwNotFoundRecord(
        @WebParam(name = "notFoundRecordRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", partName = "request")
        NotFoundRecordRequest notFoundRecord);

}
