package th.co.norvodor.wsclient.osb.dataTRB;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QueryDataTRBAdapterOutputCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="QueryDataTRBAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}QueryDataTRBAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDataTRBAdapterOutputCollection", propOrder = { "queryDataTRBAdapterOutput" })
public class QueryDataTRBAdapterOutputCollection {

	// This collection has no ReturnMessage element. The rows are its only content, and zero rows
	// is valid.
	@XmlElement(name = "QueryDataTRBAdapterOutput")
	protected List<QueryDataTRBAdapterOutput> queryDataTRBAdapterOutput;

	/**
	 * Gets the value of the queryDataTRBAdapterOutput property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the queryDataTRBAdapterOutput property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQueryDataTRBAdapterOutput().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link QueryDataTRBAdapterOutput }
	 * 
	 * 
	 */
	public List<QueryDataTRBAdapterOutput> getQueryDataTRBAdapterOutput() {
		// Creating the list on first access means callers never get null. Changes made to the
		// returned list are marshalled with this object.
		if (queryDataTRBAdapterOutput == null) {
			queryDataTRBAdapterOutput = new ArrayList<QueryDataTRBAdapterOutput>();
		}
		return this.queryDataTRBAdapterOutput;
	}

}
