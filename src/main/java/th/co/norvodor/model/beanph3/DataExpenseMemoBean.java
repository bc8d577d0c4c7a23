/*
 * Maps DATA_EXPENSE_MEMO to a JPA entity that exposes only its key column, with a getter and a
 * setter for it.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_expense_memo database table.
 * 
 * @see <code>DATA_EXPENSE_MEMO</code>
 */
@Entity
@Table(name = "DATA_EXPENSE_MEMO")
public class DataExpenseMemoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_EXPENSE_MEMO_ID")
	private BigDecimal dataExpenseMemoId;

	public BigDecimal getDataExpenseMemoId() {
		return dataExpenseMemoId;
	}

	public void setDataExpenseMemoId(BigDecimal dataExpenseMemoId) {
		this.dataExpenseMemoId = dataExpenseMemoId;
	}
}
