package th.co.norvodor.wsclient.workflow31.policypaymentorderprinted;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this package's classes, including the doubly nested Body.Policies, through this
 * registry. Each method returns an empty instance with all fields null. A new Body also holds no
 * list until getPolicies is first called.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * th.co.norvodor.wsclient.workflow31.policypaymentorderprinted
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedRequest }
     *
     */
    public PolicyPaymentOrderPrintedRequest createPolicyPaymentOrderPrintedRequest() {
        return new PolicyPaymentOrderPrintedRequest();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedRequest.Body.Policies }
     *
     */
    public PolicyPaymentOrderPrintedRequest.Body.Policies createPolicyPaymentOrderPrintedRequestBodyPolicies() {
        return new PolicyPaymentOrderPrintedRequest.Body.Policies();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedResponse }
     *
     */
    public PolicyPaymentOrderPrintedResponse createPolicyPaymentOrderPrintedResponse() {
        return new PolicyPaymentOrderPrintedResponse();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedResponse.Body }
     *
     */
    public PolicyPaymentOrderPrintedResponse.Body createPolicyPaymentOrderPrintedResponseBody() {
        return new PolicyPaymentOrderPrintedResponse.Body();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedRequest.Body }
     *
     */
    public PolicyPaymentOrderPrintedRequest.Body createPolicyPaymentOrderPrintedRequestBody() {
        return new PolicyPaymentOrderPrintedRequest.Body();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedRequest.Header }
     *
     */
    public PolicyPaymentOrderPrintedRequest.Header createPolicyPaymentOrderPrintedRequestHeader() {
        return new PolicyPaymentOrderPrintedRequest.Header();
    }

    /**
     * Create an instance of {@link PolicyPaymentOrderPrintedResponse.Header }
     *
     */
    public PolicyPaymentOrderPrintedResponse.Header createPolicyPaymentOrderPrintedResponseHeader() {
        return new PolicyPaymentOrderPrintedResponse.Header();
    }

}
