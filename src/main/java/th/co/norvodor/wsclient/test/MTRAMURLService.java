/*
 * Declares the client view of the MTRAM URL service: four SOAP operations, each sending a request
 * object in the body and a UrlServiceRequest in a SOAP header. The header argument is marked
 * header = true, so it travels outside the body, and each call takes both objects. checkListNewURL
 * and matchURL return wrappers around a UrlServiceResponse. The XmlSeeAlso reference to the
 * package ObjectFactory brings its types into the JAXB context used for these messages.
 */
package th.co.norvodor.wsclient.test;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With bare parameter style each body object is written as its own root element, named by its
 * WebParam (such as matchURL), rather than inside a generated wrapper. The result element likewise
 * takes the WebResult name, such as matchURLResponse, in the same namespace.
 */
@WebService(targetNamespace = "http://www.norvodor.co.th/MTRAM/service", name = "MTRAMURLService")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MTRAMURLService {

    /**
     * 
     * @param parameters
     * @param urlServiceRequest
     * @return returns th.co.norvodor.wsclient.test.SendDropDataNewJobURLResponse
     */
    @WebMethod
    @WebResult(name = "sendDropDataNewJobURLResponse", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", partName = "result")
    public SendDropDataNewJobURLResponse sendDropDataNewJobURL(@WebParam(partName = "parameters", name = "sendDropDataNewJobURL", targetNamespace = "http://www.norvodor.co.th/MTRAM/service") SendDropDataNewJobURL parameters,
                                                                       @WebParam(partName = "sendDropDataNewJobURLRequest", name = "sendDropDataNewJobURLRequest", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", header = true) UrlServiceRequest urlServiceRequest
    );

    /**
     * 
     * @param parameters
     * @param urlServiceRequest
     * @return returns th.co.norvodor.wsclient.test.SendNewJobToFinanceURLResponse
     */
    @WebMethod
    @WebResult(name = "sendNewJobToFinanceURLResponse", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", partName = "result")
    public SendNewJobToFinanceURLResponse sendNewJobToFinanceURL(@WebParam(partName = "parameters", name = "sendNewJobToFinanceURL", targetNamespace = "http://www.norvodor.co.th/MTRAM/service") SendNewJobToFinanceURL parameters,
                                                                               @WebParam(partName = "sendNewJobToFinanceURLRequest", name = "sendNewJobToFinanceURLRequest", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", header = true) UrlServiceRequest urlServiceRequest
    );

    /**
     * 
     * @param parameters
     * @param urlServiceRequest
     * @return returns th.co.norvodor.wsclient.test.CheckListNewURLResponse
     */
    @WebMethod
    @WebResult(name = "checkListNewURLResponse", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", partName = "result")
    public CheckListNewURLResponse checkListNewURL(@WebParam(partName = "parameters", name = "checkListNewURL", targetNamespace = "http://www.norvodor.co.th/MTRAM/service") CheckListNewURL parameters,
                                                   @WebParam(partName = "checkListNewURLRequest", name = "checkListNewURLRequest", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", header = true) UrlServiceRequest urlServiceRequest
    );

    /**
     * 
     * @param parameters
     * @param urlServiceRequest
     * @return returns th.co.norvodor.wsclient.test.MatchURLResponse
     */
    @WebMethod
    @WebResult(name = "matchURLResponse", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", partName = "result")
    public MatchURLResponse matchURL(@WebParam(partName = "parameters", name = "matchURL", targetNamespace = "http://www.norvodor.co.th/MTRAM/service") MatchURL parameters,
                                     @WebParam(partName = "matchURLRequest", name = "matchURLRequest", targetNamespace = "http://www.norvodor.co.th/MTRAM/service", header = true) UrlServiceRequest urlServiceRequest
    );
}
