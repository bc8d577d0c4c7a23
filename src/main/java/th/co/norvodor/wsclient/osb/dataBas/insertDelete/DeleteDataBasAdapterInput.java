package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDataBas_adapterInput", propOrder = {
	    "paramBsaccn",
	    "paramBseffd"
	})
	public class DeleteDataBasAdapterInput {

	    // Required and nillable together mean the element is always written. A null value goes out
	    // as xsi:nil="true" instead of being left out.
	    @XmlElement(name = "param_bsaccn", required = true, nillable = true)
	    protected String paramBsaccn;
	    // A BigDecimal here, whereas Bas holds bseffd as an Integer, so the caller converts the
	    // value, e.g. BigDecimal.valueOf(bas.getBseffd()).
	    @XmlElement(name = "param_bseffd", required = true, nillable = true)
	    protected BigDecimal paramBseffd;

	    /**
	     * Gets the value of the paramBsaccn property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getParamBsaccn() {
	        return paramBsaccn;
	    }

	    /**
	     * Sets the value of the paramBsaccn property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setParamBsaccn(String value) {
	        this.paramBsaccn = value;
	    }

	    /**
	     * Gets the value of the paramBseffd property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link BigDecimal }
	     *     
	     */
	    public BigDecimal getParamBseffd() {
	        return paramBseffd;
	    }

	    /**
	     * Sets the value of the paramBseffd property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link BigDecimal }
	     *     
	     */
	    public void setParamBseffd(BigDecimal value) {
	        this.paramBseffd = value;
	    }

	}
