package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyResponse.Header }
     * 
     */
    public FinanceApproveCancelPolicyResponse.Header createFinanceApproveCancelPolicyResponseHeader() {
        // Through XmlSeeAlso on the port interface and the XmlRegistry marker, these methods list
        // every bound type to JAXB. Removing one can leave that type unknown when the context is
        // built from this package.
        return new FinanceApproveCancelPolicyResponse.Header();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyRequest.Body }
     * 
     */
    public FinanceApproveCancelPolicyRequest.Body createFinanceApproveCancelPolicyRequestBody() {
        return new FinanceApproveCancelPolicyRequest.Body();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyRequest.Header }
     * 
     */
    public FinanceApproveCancelPolicyRequest.Header createFinanceApproveCancelPolicyRequestHeader() {
        return new FinanceApproveCancelPolicyRequest.Header();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyResponse.Body }
     * 
     */
    public FinanceApproveCancelPolicyResponse.Body createFinanceApproveCancelPolicyResponseBody() {
        return new FinanceApproveCancelPolicyResponse.Body();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyRequest.Body.Policies }
     * 
     */
    public FinanceApproveCancelPolicyRequest.Body.Policies createFinanceApproveCancelPolicyRequestBodyPolicies() {
        // A new Policies has both strings null. Set both before adding it to the list, because
        // null values are dropped from the XML.
        return new FinanceApproveCancelPolicyRequest.Body.Policies();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyResponse }
     * 
     */
    public FinanceApproveCancelPolicyResponse createFinanceApproveCancelPolicyResponse() {
        return new FinanceApproveCancelPolicyResponse();
    }

    /**
     * Create an instance of {@link FinanceApproveCancelPolicyRequest }
     * 
     */
    public FinanceApproveCancelPolicyRequest createFinanceApproveCancelPolicyRequest() {
        // A new request has a null header and body. Both must be set, because marshalling simply
        // omits a null element.
        return new FinanceApproveCancelPolicyRequest();
    }

}
