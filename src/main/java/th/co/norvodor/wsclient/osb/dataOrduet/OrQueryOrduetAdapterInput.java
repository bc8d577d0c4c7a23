/*
 * Carries the two request values for the Orduet query, a value type and a value, each sent as its
 * own element in that order.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "or_queryOrduet_adapterInput", propOrder = {
    "pEtValueType",
    "pEtValue"
})

public class OrQueryOrduetAdapterInput {

    // Field access means JAXB maps these fields directly; a null field is still written, as an
    // element marked nil.
    @XmlElement(name = "p_et_value_type", required = true, nillable = true)
    protected String pEtValueType;
    @XmlElement(name = "p_et_value", required = true, nillable = true)
    protected String pEtValue;

    public String getPEtValueType() {
        return pEtValueType;
    }

    public void setPEtValueType(String value) {
        this.pEtValueType = value;
    }

    public String getPEtValue() {
        return pEtValue;
    }

    public void setPEtValue(String value) {
        this.pEtValue = value;
    }

}
