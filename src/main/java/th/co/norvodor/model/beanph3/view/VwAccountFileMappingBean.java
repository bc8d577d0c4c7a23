/*
 * Maps VW_ACCOUNT_FILE_MAPPING as a JPA entity keyed by the pair of bank account number and
 * FILE_NAME_ST, with one Integer file format id for each pair.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bank account to statement file name mapping.
 * @see <code>VW_ACCOUNT_FILE_MAPPING</code>
 */
@Entity
@Table(name = "VW_ACCOUNT_FILE_MAPPING")
public class VwAccountFileMappingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "FILE_NAME_ST")
	private String fileNameSt;

	/**
	 * The format id is an Integer, so a NULL column reads as null and must be checked before
	 * unboxing; the class itself gives its values no meaning.
	 */
	@Column(name = "FILE_FORMAT_ID")
	private Integer fileFormatId;

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getFileNameSt() {
		return fileNameSt;
	}

	public void setFileNameSt(String fileNameSt) {
		this.fileNameSt = fileNameSt;
	}

	public Integer getFileFormatId() {
		return fileFormatId;
	}

	public void setFileFormatId(Integer fileFormatId) {
		this.fileFormatId = fileFormatId;
	}

}
