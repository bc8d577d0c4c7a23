/*
 * Holds one result row of the Orduet query: company code, value type, value and description, read
 * from upper-case elements.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the XML names come from the XmlElement annotations, not from the getter
 * names, so renaming a getter changes nothing on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "or_queryOrduet_adapterOutput", propOrder = {
    "etcodecompany",    
    "etvaluetype",
    "etvalue",
    "etvaluedesc"
})
public class OrQueryOrduetAdapterOutput {

	// propOrder names these fields in declaration order; a new field must be listed there too, or
	// JAXB rejects the class.
	@XmlElement(name = "ET_CODE_COMPANY", required = true, nillable = true)
    protected String etcodecompany;
    @XmlElement(name = "ET_VALUE_TYPE", required = true, nillable = true)
    protected String etvaluetype;
    @XmlElement(name = "ET_VALUE", required = true, nillable = true)
    protected String etvalue;
    @XmlElement(name = "ET_VALUE_DESC", required = true, nillable = true)
    protected String etvaluedesc;

    
    public String getETCODECOMPANY() {
        return etcodecompany;
    }

    public void setETCODECOMPANY(String value) {
    	this.etcodecompany = value;
    }

    public String getETVALUETYPE() {
        return etvaluetype;
    }

    public void setETVALUETYPE(String value) {
        this.etvaluetype = value;
    }

    public String getETVALUE() {
        return etvalue;
    }

    public void setETVALUE(String value) {
        this.etvalue = value;
    }
    
    
    public String getETVALUEDESC() {
        return etvaluedesc;
    }

    public void setETVALUEDESC(String value) {
        this.etvaluedesc = value;
    }

}
