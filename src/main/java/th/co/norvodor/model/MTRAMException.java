package th.co.norvodor.model;

/**
 * A business error with a code that the REST layer maps to a status flag ("2", "3").
 */
public class MTRAMException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public MTRAMException(String message) {
		super(message);
	}

	public MTRAMException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
