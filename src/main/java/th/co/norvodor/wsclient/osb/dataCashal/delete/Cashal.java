package th.co.norvodor.wsclient.osb.dataCashal.delete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cashal complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Cashal">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cassuq" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashal", propOrder = {
    "cassuq"
})
public class Cashal {

    // Primitive field, so an unset value is 0 and is always marshalled; the schema element is
    // required, so cassuq can never be left out of a request.
    protected int cassuq;

    /**
     * Gets the value of the cassuq property.
     * 
     */
    public int getCassuq() {
        return cassuq;
    }

    /**
     * Sets the value of the cassuq property.
     * 
     */
    public void setCassuq(int value) {
        this.cassuq = value;
    }

}
