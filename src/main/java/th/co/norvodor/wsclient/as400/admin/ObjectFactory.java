/*
 * JAXB registry for the admin web-service client package. Each factory method returns a new, empty
 * bean built with its no-argument constructor, so the JAXB runtime has one place to find the
 * request, response and list types it binds.
 */
package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GetPolicyDetailResponse createGetPolicyDetailResponse() {
        return new GetPolicyDetailResponse();
    }

    public GetAgentDetail createGetAgentDetail() {
        return new GetAgentDetail();
    }

    public GetPolicyNumberByApplicationNumberResponse createGetPolicyNumberByApplicationNumberResponse() {
        return new GetPolicyNumberByApplicationNumberResponse();
    }

    public GetPolicyDetail createGetPolicyDetail() {
        return new GetPolicyDetail();
    }

    public GetPolicyNumberByApplicationNumber createGetPolicyNumberByApplicationNumber() {
        return new GetPolicyNumberByApplicationNumber();
    }

    public GetPolicyDetail2 createGetPolicyDetail2() {
        return new GetPolicyDetail2();
    }

    public CPINQ02CF6PolicyList createCPINQ02CF6PolicyList() {
        return new CPINQ02CF6PolicyList();
    }

    public GetPolicyDetail2Response createGetPolicyDetail2Response() {
        return new GetPolicyDetail2Response();
    }

    public CPINQ02PolicyRiderList createCPINQ02PolicyRiderList() {
        return new CPINQ02PolicyRiderList();
    }

    public GetAgentDetailResponse createGetAgentDetailResponse() {
        return new GetAgentDetailResponse();
    }

}
