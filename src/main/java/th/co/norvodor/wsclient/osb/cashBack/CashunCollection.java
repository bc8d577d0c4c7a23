package th.co.norvodor.wsclient.osb.cashBack;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashunCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CashunCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/cbCashbackform}Cashun" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashunCollection", propOrder = {
    "cashun"
})
public class CashunCollection {
    
    // Each list item marshals as its own Cashun element in the cbCashbackform namespace. An empty
    // or null list emits no elements.
    @XmlElement(name = "Cashun")
    protected List<Cashun> cashun;

	// Creates the list on first access, so this never returns null. There is no setter: callers
	// add to the returned live list.
	public List<Cashun> getCashun() {
		if (cashun == null) {
			cashun = new ArrayList<Cashun>();
		}
		return this.cashun;
	}
}
