package th.co.norvodor.wsclient.osb.dataOrduha;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataOrduhaAdapterOutputCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataOrduhaAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter}DataOrduhaAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter}ReturnMessage"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrduhaAdapterOutputCollection", propOrder = { "dataOrduhaAdapterOutput", "returnMessage" })
public class DataOrduhaAdapterOutputCollection {

	// Holds zero or more output rows. When the response carries none, this field stays null until
	// the getter is first called.
	@XmlElement(name = "DataOrduhaAdapterOutput")
	protected List<DataOrduhaAdapterOutput> dataOrduhaAdapterOutput;
	// Written after the output rows, following propOrder. Field access means these annotations,
	// not the getters, decide the XML.
	@XmlElement(name = "ReturnMessage", required = true)
	protected ReturnMessage returnMessage;

	/**
	 * Gets the value of the dataOrduhaAdapterOutput property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the dataOrduhaAdapterOutput property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDataOrduhaAdapterOutput().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataOrduhaAdapterOutput }
	 * 
	 * 
	 */
	public List<DataOrduhaAdapterOutput> getDataOrduhaAdapterOutput() {
		// Creating the list on first access means callers never get null, even when the response
		// held no rows. An empty list marshals as no elements at all.
		if (dataOrduhaAdapterOutput == null) {
			dataOrduhaAdapterOutput = new ArrayList<DataOrduhaAdapterOutput>();
		}
		return this.dataOrduhaAdapterOutput;
	}

	/**
	 * Gets the value of the returnMessage property.
	 * 
	 * @return possible object is {@link ReturnMessage }
	 * 
	 */
	public ReturnMessage getReturnMessage() {
		return returnMessage;
	}

	/**
	 * Sets the value of the returnMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link ReturnMessage }
	 * 
	 */
	public void setReturnMessage(ReturnMessage value) {
		this.returnMessage = value;
	}

}
