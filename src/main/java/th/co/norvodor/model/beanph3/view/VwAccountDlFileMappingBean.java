/*
 * Maps VW_ACCOUNT_DL_FILE_MAPPING as a JPA entity with no columns beyond its two-part key, so each
 * instance just pairs one bank account number with one file name.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bank account to download file name mapping.
 * @see <code>VW_ACCOUNT_DL_FILE_MAPPING</code>
 */
@Entity
@Table(name = "VW_ACCOUNT_DL_FILE_MAPPING")
public class VwAccountDlFileMappingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are keys, so one account can appear with several file names, each as a separate
	 * entity.
	 */
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "FILE_NAME_DL")
	private String fileNameDl;

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getFileNameDl() {
		return fileNameDl;
	}

	public void setFileNameDl(String fileNameDl) {
		this.fileNameDl = fileNameDl;
	}

}
