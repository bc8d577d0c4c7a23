/*
 * Declares the SOAP contract for the DataBalCollection call, which sends an empty
 * DataBalAdapterInput and returns a list of DataBalAdapterOutput records.
 */
package th.co.norvodor.wsclient.osb.dataBal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataBalForm", name = "DataBal_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataBalPtt {

    // operationName maps this method to the DataBalCollection operation; under BARE style the
    // input object itself is the body element.
    @WebResult(name = "DataBalAdapterOutputCollection", targetNamespace = "http://www.example.org", partName = "outputMsg")
    @WebMethod(operationName = "DataBalCollection", action = "urn:DataBalForm/DataBalCollection")
    public DataBalAdapterOutputCollection dataBalCollection(
        @WebParam(partName = "inputMsg", name = "DataBalAdapterInput", targetNamespace = "http://www.example.org")
        DataBalAdapterInput inputMsg
    );
}
