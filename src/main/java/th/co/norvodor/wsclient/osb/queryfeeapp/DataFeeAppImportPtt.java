/*
 * Declares the SOAP port that sends one fee-app import request and receives one string output.
 */
package th.co.norvodor.wsclient.osb.queryfeeapp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:dataFeeAppWSDLDocument", name = "DataFeeAppImport_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataFeeAppImportPtt {

    // With no operationName given, the method name importDataFeeApp is used; BARE style sends
    // RequestParam itself as the body, with the action string as SOAPAction.
    @WebMethod(action = "urn:dataFeeAppWSDLDocument/importDataFeeApp")
    @WebResult(name = "ResponseParam", targetNamespace = "http://www.lifeinsurer.example/dataFEEAPPForm", partName = "output")
    public ResponseParam importDataFeeApp(
        @WebParam(partName = "input", name = "RequestParam", targetNamespace = "http://www.lifeinsurer.example/dataFEEAPPForm")
        RequestParam requestParam
    );
}
