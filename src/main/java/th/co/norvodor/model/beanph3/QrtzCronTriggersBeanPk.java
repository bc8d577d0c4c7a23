/*
 * Acts as the composite key class for QrtzCronTriggersBean, holding the three key strings. Its
 * equals and hashCode both use all three fields, which is what lets the persistence provider and
 * hash-based collections recognise two keys for the same row.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

/**
 * Primary key of {@link QrtzCronTriggersBean}.
 *
 * @see <code>QRTZ_CRON_TRIGGERS</code>
 */
public class QrtzCronTriggersBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is mutable; changing a field after the key is placed in a HashMap or HashSet changes
     * its hash and can leave it unfindable there.
     */
    private String schedName;
    private String triggerName;
    private String triggerGroup;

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

    /**
     * Accepts any QrtzCronTriggersBeanPk, subclasses included; a null argument fails the
     * instanceof test and yields false. Objects.equals lets two null parts match, so keys
     * differing only in having null in the same place are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrtzCronTriggersBeanPk)) {
            return false;
        }
        QrtzCronTriggersBeanPk other = (QrtzCronTriggersBeanPk) o;
        return java.util.Objects.equals(schedName, other.schedName)
                && java.util.Objects.equals(triggerName, other.triggerName)
                && java.util.Objects.equals(triggerGroup, other.triggerGroup);
    }

    /**
     * Uses the same three fields as equals, so equal keys always hash alike; with all three null
     * the result is 31*(31*(31*1+0)+0)+0 = 29791.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(schedName, triggerName, triggerGroup);
    }
}
