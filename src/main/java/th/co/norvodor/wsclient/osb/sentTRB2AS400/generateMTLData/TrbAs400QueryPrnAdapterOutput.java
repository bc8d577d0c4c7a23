/*
 * One row of the query adapter's result: seven elements mapped by field access in propOrder order,
 * with text as String and the three numeric elements as BigDecimal. Every element is required and
 * nillable, so a null field marshals as an xsi:nil element and an incoming nil element unmarshals
 * to null.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterOutput", propOrder = {
    "rndcty",
    "rnrnno",
    "rnuser",
    "rnprgm",
    "rnsdte",
    "rnstme",
    "rnwsid"
})
public class TrbAs400QueryPrnAdapterOutput {

    // The XML names are upper case while the Java fields are lower case; the @XmlElement names,
    // not the field names, decide what is read and written, so renaming a field leaves the wire
    // format unchanged but changing a name here does not.
    @XmlElement(name = "RNDCTY", required = true, nillable = true)
    protected String rndcty;
    // BigDecimal keeps whatever scale the XML carries; for example "5" and "5.0" unmarshal to
    // values that compareTo treats as equal but equals does not.
    @XmlElement(name = "RNRNNO", required = true, nillable = true)
    protected BigDecimal rnrnno;
    @XmlElement(name = "RNUSER", required = true, nillable = true)
    protected String rnuser;
    @XmlElement(name = "RNPRGM", required = true, nillable = true)
    protected String rnprgm;
    @XmlElement(name = "RNSDTE", required = true, nillable = true)
    protected BigDecimal rnsdte;
    @XmlElement(name = "RNSTME", required = true, nillable = true)
    protected BigDecimal rnstme;
    @XmlElement(name = "RNWSID", required = true, nillable = true)
    protected String rnwsid;

    public String getRNDCTY() {
        return rndcty;
    }

    public void setRNDCTY(String value) {
        this.rndcty = value;
    }

    public BigDecimal getRNRNNO() {
        return rnrnno;
    }

    public void setRNRNNO(BigDecimal value) {
        this.rnrnno = value;
    }

    public String getRNUSER() {
        return rnuser;
    }

    public void setRNUSER(String value) {
        this.rnuser = value;
    }

    public String getRNPRGM() {
        return rnprgm;
    }

    public void setRNPRGM(String value) {
        this.rnprgm = value;
    }

    public BigDecimal getRNSDTE() {
        return rnsdte;
    }

    public void setRNSDTE(BigDecimal value) {
        this.rnsdte = value;
    }

    public BigDecimal getRNSTME() {
        return rnstme;
    }

    public void setRNSTME(BigDecimal value) {
        this.rnstme = value;
    }

    public String getRNWSID() {
        return rnwsid;
    }

    public void setRNWSID(String value) {
        this.rnwsid = value;
    }
}
