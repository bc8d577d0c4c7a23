/*
 * Declares the SOAP port for two lookups: queryDSADetail sends an InputDSA element and gets back a
 * Dsadtl01, and queryDSAKBNKB13 sends an InputKBN element and gets back a Kbnkb13. With the BARE
 * style, each message body is just the single element named in the annotations, in the dsaform
 * namespace. Callers get an implementation from DataDSAPttSOAP11BindingQSService.
 */
package th.co.norvodor.wsclient.osb.dsa;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DSAWSDLDocument", name = "DataDSA_ptt")
@XmlSeeAlso({
    // ObjectFactory is listed so that JAXB also learns the element declarations registered there,
    // such as OutputDSA and OutputKBN.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataDSAPtt {


    /**
     *
     * @param inputDSA
     * @return
     *     returns th.co.norvodor.wsclient.osb.dsa.Dsadtl01
     */
    @WebMethod(action = "urn:DSAWSDLDocument/queryDSADetail")
    @WebResult(name = "OutputDSA", targetNamespace = "http://www.norvodor.co.th/dsaform", partName = "outputDSA")
    public Dsadtl01 queryDSADetail(
        @WebParam(name = "InputDSA", targetNamespace = "http://www.norvodor.co.th/dsaform", partName = "inputDetail")
        InputDSA inputDSA);

    /**
     *
     * @param inputKBN
     * @return
     *     returns th.co.norvodor.wsclient.osb.dsa.Kbnkb13
     */
    @WebMethod(action = "urn:DSAWSDLDocument/queryDSAKBNKB13")
    @WebResult(name = "OutputKBN", targetNamespace = "http://www.norvodor.co.th/dsaform", partName = "outputKBN")
    public Kbnkb13 queryDSAKBNKB13(
        @WebParam(name = "InputKBN", targetNamespace = "http://www.norvodor.co.th/dsaform", partName = "intputKBN")
        InputKBN inputKBN);

}
