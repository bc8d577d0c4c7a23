/*
 * Holds the CCP fee request, which JAXB writes as the InputParameter element with month, year,
 * data group id and user id in that order.
 */
package th.co.norvodor.wsclient.osb.queryfeeccp;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramMonth",
    "paramYear",
    "dataGroupId",
    "userId"
})
@XmlRootElement(name = "InputParameter")
public class InputParameter {

    // Element names here are lower case with underscores, unlike the fee query request, and none
    // is required, so a null field is left out of the XML.
    @XmlElement(name = "param_month")
    protected String paramMonth;
    @XmlElement(name = "param_year")
    protected String paramYear;
    // Because this is a BigDecimal, the group id is written as a decimal number with no size
    // limit.
    @XmlElement(name = "data_group_id")
    protected BigDecimal dataGroupId;
    @XmlElement(name = "user_id")
    protected String userId;

    public String getParamMonth() {
        return paramMonth;
    }

    public void setParamMonth(String value) {
        this.paramMonth = value;
    }

    public String getParamYear() {
        return paramYear;
    }

    public void setParamYear(String value) {
        this.paramYear = value;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal value) {
        this.dataGroupId = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

}
