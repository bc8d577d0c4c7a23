/*
 * Holds one row of user_event_log as a JPA entity keyed by the decimal USER_EVENT_LOG_ID, with one
 * field per column and a setter and getter for each. The class computes nothing and fills no
 * column itself. Every value, the key included, comes either from the code that builds the
 * instance or from the provider when it loads a row.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="user_event_log")
public class UserEventLogBean implements Serializable{

    /**
     * No generator is declared, so a key must be set through setUserEventLogId before the entity
     * is persisted.
     */
    @Id
    @Column(name="USER_EVENT_LOG_ID")
    private BigDecimal userEventLogId;
    @Column(name="USER_ID")
    private String userId;
    @Column(name="ACTION_CODE")
    private String actionCode;
    @Column(name="ACTION_RESULT")
    private String actionResult;
    /**
     * Both Date fields keep the caller's own object, so changing that Date after a setter call
     * also changes this entity's value.
     */
    @Column(name="ACTION_DATE")
    private Date actionDate;
    @Column(name="PROGRAM_CODE")
    private String programCode;
    @Column(name="ADDITIONAL_INFO")
    private String additionalInfo;
    @Column(name="SYSTEM_DATE")
    private Date systemDate;

    public void setUserEventLogId(BigDecimal userEventLogId){
        this.userEventLogId = userEventLogId;
    }

    public BigDecimal getUserEventLogId(){
        return userEventLogId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setActionCode(String actionCode){
        this.actionCode = actionCode;
    }

    public String getActionCode(){
        return actionCode;
    }

    public void setActionResult(String actionResult){
        this.actionResult = actionResult;
    }

    public String getActionResult(){
        return actionResult;
    }

    public void setActionDate(Date actionDate){
        this.actionDate = actionDate;
    }

    public Date getActionDate(){
        return actionDate;
    }

    public void setProgramCode(String programCode){
        this.programCode = programCode;
    }

    public String getProgramCode(){
        return programCode;
    }

    public void setAdditionalInfo(String additionalInfo){
        this.additionalInfo = additionalInfo;
    }

    public String getAdditionalInfo(){
        return additionalInfo;
    }

    public void setSystemDate(Date systemDate){
        this.systemDate = systemDate;
    }

    public Date getSystemDate(){
        return systemDate;
    }
}
