package th.co.norvodor.wsclient.osb.cashin.delete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashinInputParameter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashinInputParameter", propOrder = {
        "transactionId",
        "applicationNo"
})
public class CashinInputParameter {

    // Sent in propOrder sequence, transactionId then applicationNo. transactionId is a primitive,
    // so it is always sent and is 0 when never set.
    protected int transactionId;
    // A null applicationNo is left out of the request.
    protected String applicationNo;

    /**
     * Gets the value of the transactionId property.
     */
    public int getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     */
    public void setTransactionId(int value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the applicationNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplicationNo() {
        return applicationNo;
    }

    /**
     * Sets the value of the applicationNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplicationNo(String value) {
        this.applicationNo = value;
    }

}
