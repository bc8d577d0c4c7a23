/*
 * Declares the SOAP client contract for one service with four operations: a query that returns
 * MtlMhrpttypCollection, and insert, update and merge, each returning a ReturnMessage that carries
 * a code and a description. Every operation takes the same QueryMHRPTTYPAdapterSelectPRPTTYP
 * request, which holds a single P_RPTTYP string. Callers get an implementation from
 * DataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort and then call these
 * methods directly. With BARE parameter style the request object is itself the SOAP body element.
 * All four requests use the same element name, so only the action value in each WebMethod
 * annotation tells the calls apart.
 */
package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * JAX-WS matches this name and target namespace against the portType in the WSDL when it creates
 * the port proxy.
 */
@WebService(name = "DataMHRPTTYP_ptt", targetNamespace = "urn:DataMHRPTTYPForm")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB load its element declarations, and the request and response
    // element names below depend on them.
    ObjectFactory.class
})
public interface DataMHRPTTYPPtt {


    /**
     * 
     * @param inputMsg
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttypCollection
     */
    @WebMethod(operationName = "DataMHRPTTYPCollection", action = "urn:DataMHRPTTYPForm/DataMHRPTTYPCollection")
    @WebResult(name = "MtlMhrpttypCollection", targetNamespace = "http://www.example.org", partName = "outputMsgCollection")
    public MtlMhrpttypCollection dataMHRPTTYPCollection(
        @WebParam(name = "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters", targetNamespace = "http://www.example.org", partName = "inputMsgCollection")
        QueryMHRPTTYPAdapterSelectPRPTTYP inputMsg);

    /**
     * 
     * @param inputMsg
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage
     */
    @WebMethod(operationName = "DataMHRPTTYP_insert", action = "urn:DataMHRPTTYPForm/DataMHRPTTYP_insert")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "outputMsgInsert")
    public ReturnMessage dataMHRPTTYPInsert(
        @WebParam(name = "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters", targetNamespace = "http://www.example.org", partName = "inputMsgInsert")
        QueryMHRPTTYPAdapterSelectPRPTTYP inputMsg);

    /**
     * 
     * @param inputMsg
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage
     */
    @WebMethod(operationName = "DataMHRPTTYP_update", action = "urn:DataMHRPTTYPForm/DataMHRPTTYP_update")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "outputMsgUpdate")
    public ReturnMessage dataMHRPTTYPUpdate(
        @WebParam(name = "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters", targetNamespace = "http://www.example.org", partName = "inputMsgUpdate")
        QueryMHRPTTYPAdapterSelectPRPTTYP inputMsg);

    /**
     * 
     * @param inputMsg
     * @return
     *     returns th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage
     */
    @WebMethod(operationName = "DataMHRPTTYP_merge", action = "urn:DataMHRPTTYPForm/DataMHRPTTYP_merge")
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "outputMsgMerge")
    public ReturnMessage dataMHRPTTYPMerge(
        @WebParam(name = "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters", targetNamespace = "http://www.example.org", partName = "inputMsgMerge")
        QueryMHRPTTYPAdapterSelectPRPTTYP inputMsg);

}
