/*
 * Wraps a single UrlServiceResponse as the only child of this response type. The field is not
 * marked required and the setter accepts null. A null value is left out of the output rather than
 * written as an empty element.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendNewJobToFinanceURLResponse", propOrder = {
    "sendNewJobToFinanceURLResponse"
})
public class SendNewJobToFinanceURLResponse {

    protected UrlServiceResponse sendNewJobToFinanceURLResponse;

    public UrlServiceResponse getSendNewJobToFinanceURLResponse() {
        return sendNewJobToFinanceURLResponse;
    }

    public void setSendNewJobToFinanceURLResponse(UrlServiceResponse value) {
        this.sendNewJobToFinanceURLResponse = value;
    }

}
