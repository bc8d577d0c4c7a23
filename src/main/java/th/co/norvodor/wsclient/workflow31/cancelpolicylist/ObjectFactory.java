/*
 * Registry that JAXB consults to create each request and response class, including the nested
 * Header, Body and Policies types, while it unmarshals XML.
 */
package th.co.norvodor.wsclient.workflow31.cancelpolicylist;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    /**
     * Each factory method returns a new instance with every field unset.
     */
    public CancelPolicyListRequest createCancelPolicyListRequest() {
        return new CancelPolicyListRequest();
    }

    public CancelPolicyListResponse.Body createCancelPolicyListResponseBody() {
        return new CancelPolicyListResponse.Body();
    }

    public CancelPolicyListRequest.Header createCancelPolicyListRequestHeader() {
        return new CancelPolicyListRequest.Header();
    }

    public CancelPolicyListResponse createCancelPolicyListResponse() {
        return new CancelPolicyListResponse();
    }

    public CancelPolicyListResponse.Header createCancelPolicyListResponseHeader() {
        return new CancelPolicyListResponse.Header();
    }

    /**
     * Returns an empty policy entry; callers fill it and add it to the list from
     * Body.getPolicies(), which creates that list on first access.
     */
    public CancelPolicyListRequest.Body.Policies createCancelPolicyListRequestBodyPolicies() {
        return new CancelPolicyListRequest.Body.Policies();
    }

    public CancelPolicyListRequest.Body createCancelPolicyListRequestBody() {
        return new CancelPolicyListRequest.Body();
    }

}
