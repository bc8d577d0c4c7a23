/*
 * Maps each row of VW_QUERY_ACCOUNT_CODE to a JPA entity whose single column, the account code, is
 * also its key. Each code therefore resolves to at most one instance per persistence context.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Account code list.
 * @see <code>VW_QUERY_ACCOUNT_CODE</code>
 */
@Entity
@Table(name = "VW_QUERY_ACCOUNT_CODE")
public class VwQueryAccountCodeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ACCOUNT_CODE")
	private String accountCode;

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

}
