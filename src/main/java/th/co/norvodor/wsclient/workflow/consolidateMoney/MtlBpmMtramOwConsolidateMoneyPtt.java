/*
 * Declares the single remote operation, which sends a consolidate-money request and returns its
 * response. Both travel as whole XML elements in the consolidate-money namespace.
 */
package th.co.norvodor.wsclient.workflow.consolidateMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the consolidateMoneyRequest element itself the SOAP body content rather than a
 * wrapper. XmlSeeAlso adds ObjectFactory to the JAXB context so the header JAXBElement
 * declarations can be marshalled.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney", name = "MtlBpmMtramOwConsolidateMoney_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwConsolidateMoneyPtt {

    /**
     * @param consolidateMoneyRequest
     * @return returns ConsolidateMoneyResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwConsolidateMoney", action = "MtlBpmMtramOwConsolidateMoney")
    @WebResult(name = "consolidateMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", partName = "response")
    public ConsolidateMoneyResponse mtlBpmMtramOwConsolidateMoney(
            @WebParam(partName = "request", name = "consolidateMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney")
                    ConsolidateMoneyRequest consolidateMoneyRequest
    );
}
