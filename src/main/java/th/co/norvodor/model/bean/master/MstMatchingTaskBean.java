/*
 * Maps one MST_MATCHING_TASK row keyed by a string code, with a name, a numeric type and an
 * integer flag. It overrides neither equals nor hashCode, so two separately built instances with
 * the same code are not equal.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_MATCHING_TASK</code>
 *
 */
@Entity
@Table(name = "MST_MATCHING_TASK")
public class MstMatchingTaskBean implements Serializable {

    /**
     * There is no generator, so the caller must set the code before persisting.
     */
    @Id
    @Column(name = "matching_task_code")
    private String matchingTaskCode;
    @Column(name = "task_name")
    private String taskName;
    /**
     * Compare with compareTo, as BigDecimal equals also weighs scale.
     */
    @Column(name = "task_type")
    private BigDecimal taskType;

    @Column(name = "reprtn11_flag")
    private Integer reprtn11Flag;

    public Integer getReprtn11Flag() {
        return reprtn11Flag;
    }

    public void setReprtn11Flag(Integer reprtn11Flag) {
        this.reprtn11Flag = reprtn11Flag;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public BigDecimal getTaskType() {
        return taskType;
    }

    public void setTaskType(BigDecimal taskType) {
        this.taskType = taskType;
    }
    
}
