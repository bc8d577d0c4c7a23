/*
 * Carries one user id for the sendNewJobToFinanceURL element. JAXB binds the userId field directly
 * under field access, bypassing the getter and setter.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendNewJobToFinanceURL", propOrder = {
    "userId"
})
public class SendNewJobToFinanceURL {

    protected String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

}
