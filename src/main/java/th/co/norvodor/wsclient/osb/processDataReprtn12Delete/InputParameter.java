package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for processReprtn12Delete. Elements are written in propOrder sequence, so
 * reordering that list changes the message the service receives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"reprtn12","pprocessid","puserid","pflag","ppolicy"})
@XmlRootElement(name = "InputParameter")
public class InputParameter {

    // This field has no @XmlElement, so each list item is written as a repeated "reprtn12"
    // element, ahead of the P_ fields.
    protected List<Reprtn12> reprtn12;
    // required only shapes the schema. A null value is left out of the message, not sent empty.
    @XmlElement(name = "P_PROCESS_ID", required = true)
    protected BigDecimal pprocessid;
    @XmlElement(name = "P_USER_ID", required = true)
    protected String puserid;
	@XmlElement(name = "P_FLAG", required = true)
	protected String pflag;
	@XmlElement(name = "P_POLICY", required = true)
	protected String ppolicy;

    // Never returns null. The list is created on the first call and returned live, so callers add
    // rows to it directly; there is no setter.
    public List<Reprtn12> getReprtn12() {
        if (reprtn12 == null) {
            reprtn12 = new ArrayList<Reprtn12>();
        }
        return this.reprtn12;
    }

	public BigDecimal getPPROCESSID() {
        return pprocessid;
    }

    public void setPPROCESSID(BigDecimal value) {
        this.pprocessid = value;
    }

    public String getPUSERID() {
        return puserid;
    }

    public void setPUSERID(String value) {
        this.puserid = value;
    }

	public String getPFLAG() {
        return pflag;
    }

	public void setPFLAG(String value) {
        this.pflag = value;
    }

	public String getPPOLICY() {
        return ppolicy;
    }

	public void setPPOLICY(String value) {
        this.ppolicy = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"rtnPolicy","rtnFiller"})
    public static class Reprtn12 {

        // One row of the list, written as rtnPolicy then rtnFiller. Both are required in the
        // schema.
        @XmlElement(required = true)
        protected String rtnPolicy;
        @XmlElement(required = true)
        protected BigDecimal rtnFiller;

        /**
         * Gets the value of the rtnPolicy property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getRtnPolicy() {
            return rtnPolicy;
        }

        /**
         * Sets the value of the rtnPolicy property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setRtnPolicy(String value) {
            this.rtnPolicy = value;
        }

        /**
         * Gets the value of the rtnFiller property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getRtnFiller() {
            return rtnFiller;
        }

        /**
         * Sets the value of the rtnFiller property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setRtnFiller(BigDecimal value) {
            this.rtnFiller = value;
        }

    }

}
