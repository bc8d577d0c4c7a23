/*
 * Maps DATA_STATUS as a code-to-name pair. The key is the code string itself, and the caller
 * assigns it because no generator is declared.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATUS</code>
 */
@Entity
@Table(name = "DATA_STATUS")
public class DataStatusBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "STATUS_NAME")
	private String statusName;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
