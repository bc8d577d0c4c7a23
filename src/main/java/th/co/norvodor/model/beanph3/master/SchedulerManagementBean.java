/*
 * Holds one scheduled job's name, group, last and next fire times, trigger state and cron
 * expression as a plain Serializable value holder. It is not a JPA entity and has no logic, so its
 * values are exactly what whoever fills it has set.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A Quartz job with its trigger times and state, as listed by the scheduler management screens.
 */
public class SchedulerManagementBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobName;

    private String jobGroup;

    /**
     * Both fire times are Calendar objects, kept as given and returned as the same reference, so
     * changing a returned Calendar changes this bean; either one stays null until it is set.
     */
    private Calendar previousFireTime;

    private Calendar nextFireTime;

    private String triggerState;

    private String cronExpression;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobGroup() {
        return jobGroup;
    }

    public void setJobGroup(String jobGroup) {
        this.jobGroup = jobGroup;
    }

    public Calendar getPreviousFireTime() {
        return previousFireTime;
    }

    public void setPreviousFireTime(Calendar previousFireTime) {
        this.previousFireTime = previousFireTime;
    }

    public Calendar getNextFireTime() {
        return nextFireTime;
    }

    public void setNextFireTime(Calendar nextFireTime) {
        this.nextFireTime = nextFireTime;
    }

    public String getTriggerState() {
        return triggerState;
    }

    public void setTriggerState(String triggerState) {
        this.triggerState = triggerState;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }
}
