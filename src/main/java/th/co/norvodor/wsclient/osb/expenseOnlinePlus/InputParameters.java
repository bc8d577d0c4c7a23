package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{http://www.example.org/expense_online_plus/}ACC_NO"/>
 *         &lt;element ref="{http://www.example.org/expense_online_plus/}EFFECTIVE_DATE_FROM"/>
 *         &lt;element ref="{http://www.example.org/expense_online_plus/}EFFECTIVE_DATE_TO"/>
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
    "accno",
    "effectivedatefrom",
    "effectivedateto"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // FIELD access means JAXB binds these fields directly, so getter names such as getACCNO play
    // no part in the XML. propOrder lists field names, so renaming a field also needs its
    // propOrder entry changed. Nothing in this class rejects a null value despite required=true.
    @XmlElement(name = "ACC_NO", required = true)
    protected String accno;
    // Both dates are plain strings. No format is checked on this side.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;
    @XmlElement(name = "EFFECTIVE_DATE_TO", required = true)
    protected String effectivedateto;

    /**
     * Gets the value of the accno property.
     *
     */
    public String getACCNO() {
        return accno;
    }

    /**
     * Sets the value of the accno property.
     *
     */
    public void setACCNO(String value) {
        this.accno = value;
    }

    /**
     * Gets the value of the effectivedatefrom property.
     *
     */
    public String getEFFECTIVEDATEFROM() {
        return effectivedatefrom;
    }

    /**
     * Sets the value of the effectivedatefrom property.
     *
     */
    public void setEFFECTIVEDATEFROM(String value) {
        this.effectivedatefrom = value;
    }

    /**
     * Gets the value of the effectivedateto property.
     *
     */
    public String getEFFECTIVEDATETO() {
        return effectivedateto;
    }

    /**
     * Sets the value of the effectivedateto property.
     *
     */
    public void setEFFECTIVEDATETO(String value) {
        this.effectivedateto = value;
    }
}
