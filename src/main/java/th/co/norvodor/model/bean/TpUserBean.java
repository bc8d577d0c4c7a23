/*
 * Maps TP_USER rows by the USER_ID string key alone. No other column is mapped, so loading one
 * only shows whether that id exists.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>TP_USER</code>
 */
@Entity
@Table(name = "TP_USER")
public class TpUserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "USER_ID")
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
