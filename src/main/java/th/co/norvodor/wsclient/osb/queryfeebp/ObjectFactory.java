/*
 * Registry that JAXB uses to create empty request and response objects for the fee query messages.
 */
package th.co.norvodor.wsclient.osb.queryfeebp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public RequestParam createRequestParam() {
        return new RequestParam();
    }

    public ResponseParam createResponseParam() {
        return new ResponseParam();
    }

}
