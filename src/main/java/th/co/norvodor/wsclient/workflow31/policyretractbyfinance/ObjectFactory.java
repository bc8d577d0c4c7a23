package th.co.norvodor.wsclient.workflow31.policyretractbyfinance;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.workflow31.policyretractbyfinance package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow31.policyretractbyfinance
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceRequest }
     * 
     */
    public PolicyRetractByFinanceRequest createPolicyRetractByFinanceRequest() {
        // A new request starts with header and body set to null. Both must be set before sending.
        return new PolicyRetractByFinanceRequest();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceResponse.Header }
     * 
     */
    public PolicyRetractByFinanceResponse.Header createPolicyRetractByFinanceResponseHeader() {
        // Each nested type has its own factory method. An instance made here is not attached to
        // any parent until passed to setHeader or setBody.
        return new PolicyRetractByFinanceResponse.Header();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceRequest.Body }
     * 
     */
    public PolicyRetractByFinanceRequest.Body createPolicyRetractByFinanceRequestBody() {
        return new PolicyRetractByFinanceRequest.Body();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceResponse.Body }
     * 
     */
    public PolicyRetractByFinanceResponse.Body createPolicyRetractByFinanceResponseBody() {
        return new PolicyRetractByFinanceResponse.Body();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceRequest.Body.Policies }
     * 
     */
    public PolicyRetractByFinanceRequest.Body.Policies createPolicyRetractByFinanceRequestBodyPolicies() {
        // This makes one policy entry, but it does not add it anywhere. Add it to
        // Body.getPolicies() yourself.
        return new PolicyRetractByFinanceRequest.Body.Policies();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceResponse }
     * 
     */
    public PolicyRetractByFinanceResponse createPolicyRetractByFinanceResponse() {
        // Responses are normally built by JAXB when unmarshalling. This factory method exists for
        // that registry use.
        return new PolicyRetractByFinanceResponse();
    }

    /**
     * Create an instance of {@link PolicyRetractByFinanceRequest.Header }
     * 
     */
    public PolicyRetractByFinanceRequest.Header createPolicyRetractByFinanceRequestHeader() {
        return new PolicyRetractByFinanceRequest.Header();
    }

}
