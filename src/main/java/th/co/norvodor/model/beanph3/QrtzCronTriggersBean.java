/*
 * Maps rows of QRTZ_CRON_TRIGGERS to a JPA entity whose identity is three string columns taken
 * together. @IdClass names QrtzCronTriggersBeanPk as the key type, so lookups by key, such as
 * EntityManager.find, take an instance of that class with all three parts set.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>QRTZ_CRON_TRIGGERS</code>
 */
@Entity
@Table(name = "QRTZ_CRON_TRIGGERS")
@IdClass(QrtzCronTriggersBeanPk.class)
public class QrtzCronTriggersBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "SCHED_NAME")
    private String schedName;

    @Id
    @Column(name = "TRIGGER_NAME")
    private String triggerName;

    @Id
    @Column(name = "TRIGGER_GROUP")
    private String triggerGroup;

    /**
     * Stored as raw text; nothing here parses or checks the cron expression or the time zone id,
     * so whatever the setter receives is what gets written.
     */
    @Column(name = "CRON_EXPRESSION")
    private String cronExpression;

    @Column(name = "TIME_ZONE_ID")
    private String timeZoneId;

    public String getSchedName() {
        return schedName;
    }

    public void setSchedName(String schedName) {
        this.schedName = schedName;
    }

    public String getTriggerName() {
        return triggerName;
    }

    public void setTriggerName(String triggerName) {
        this.triggerName = triggerName;
    }

    public String getTriggerGroup() {
        return triggerGroup;
    }

    public void setTriggerGroup(String triggerGroup) {
        this.triggerGroup = triggerGroup;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
