/*
 * Maps MST_MATCHING_TASK_TYPE rows, each a numeric key and a name, to a JPA entity with no audit
 * columns. The application assigns the key, since no generator is declared.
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
 * @see <code>MST_MATCHING_TASK_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_MATCHING_TASK_TYPE")
public class MstMatchingTaskTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Lookups by primary key must pass a BigDecimal, matching this field's type.
     */
    @Id
    @Column(name = "TASK_TYPE")
    private BigDecimal taskType;

    @Column(name = "TASK_TYPE_NAME")
    private String taskTypeName;

    public BigDecimal getTaskType() {
        return taskType;
    }

    public void setTaskType(BigDecimal taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }
}
