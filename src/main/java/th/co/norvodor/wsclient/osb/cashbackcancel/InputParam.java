package th.co.norvodor.wsclient.osb.cashbackcancel;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matchingHeaderId" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="cashunkThai" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "matchingHeaderId",
    "cashunkThai",
    "userId"
})
@XmlRootElement(name = "InputParam")
public class InputParam {

    // All three elements are optional, and a null field is left out of the request rather than
    // sent empty. BigDecimal keeps the exact digits of the id.
    protected BigDecimal matchingHeaderId;
    // Integer rather than int, so an unset value stays null and is omitted instead of being sent
    // as 0.
    protected Integer cashunkThai;
    // Sent as given; nothing here checks its length or content.
    protected String userId;

    /**
     * Gets the value of the matchingHeaderId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    /**
     * Sets the value of the matchingHeaderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMatchingHeaderId(BigDecimal value) {
        this.matchingHeaderId = value;
    }

    /**
     * Gets the value of the cashunkThai property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCashunkThai() {
        return cashunkThai;
    }

    /**
     * Sets the value of the cashunkThai property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCashunkThai(Integer value) {
        // Passing null clears the value, so the element is not sent.
        this.cashunkThai = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
