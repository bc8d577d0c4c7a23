/*
 * Declares the one-way SOAP operation that passes InputParameters to the nonaCallprogramAdapter
 * endpoint; NonaCallprogramAdapterPttBindingQSService supplies the proxy that implements it.
 */
package th.co.norvodor.wsclient.osb.processcreditnona;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataProcessCreditNonA/nonaCallprogramAdapter", name = "nonaCallprogramAdapter_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NonaCallprogramAdapterPtt {

    // Unlike CreditNonAProcessPtt, the body element is declared in the adapter namespace, the same
    // one that InputParameters and its child elements use.
    @WebMethod(action = "nonaCallprogramAdapter")
    @Oneway
    public void nonaCallprogramAdapter(
        @WebParam(partName = "InputParameters", name = "InputParameters", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter")
        InputParameters inputParameters
    );
}
