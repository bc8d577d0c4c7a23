/*
 * Holds an uploaded file's raw content together with its name, size and type as plain fields.
 * Unlike the other forms, it extends no bean.
 */
package th.co.norvodor.model.beanph3.form;

/**
 * Name, size, type and content of an uploaded file.
 */
public class FileMetaDataForm {

	/**
	 * The setter keeps the caller's array, not a copy, and the getter returns that same array.
	 * Editing it afterwards changes the stored content.
	 */
	private byte[] fileBytes;
	private String fileName;
	/**
	 * Size is kept as a String, not a number. No unit is fixed here.
	 */
	private String fileSize;
	private String fileType;

	public byte[] getFileBytes() {
		return fileBytes;
	}

	public void setFileBytes(byte[] fileBytes) {
		this.fileBytes = fileBytes;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

}
