/*
 * Plain holder for three caller-set values. Nothing here reads the file system, so filePath and
 * lastUpdated describe the file only as it was when they were set.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.util.Date;

/**
 * A file found in a download folder: its name, path and last-modified time.
 */
public class FileForm implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private String filePath;

	/**
	 * java.util.Date is mutable, and the getter returns the stored object itself, so changing that
	 * object changes this form.
	 */
	private Date lastUpdated;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
}
