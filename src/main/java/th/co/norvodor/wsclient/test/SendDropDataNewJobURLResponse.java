/*
 * Wraps one UrlServiceResponse as the only child of this response type. The field carries no
 * required flag and the setter accepts null. When it is null, field-access binding leaves the
 * child element out of the output.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendDropDataNewJobURLResponse", propOrder = {
    "sendDropDataNewJobURLResponse"
})
public class SendDropDataNewJobURLResponse {

    protected UrlServiceResponse sendDropDataNewJobURLResponse;

    public UrlServiceResponse getSendDropDataNewJobURLResponse() {
        return sendDropDataNewJobURLResponse;
    }

    public void setSendDropDataNewJobURLResponse(UrlServiceResponse value) {
        this.sendDropDataNewJobURLResponse = value;
    }

}
