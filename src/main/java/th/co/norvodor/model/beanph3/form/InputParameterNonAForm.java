/*
 * Groups nine string values, eight with short lower-case names plus userName, into one object that
 * is filled and read field by field. Each getter returns exactly what its setter stored, with no
 * trimming, format check or defaulting.
 */
package th.co.norvodor.model.beanph3.form;

/**
 * It extends nothing and every field starts as null, so an unset value reaches callers as null
 * rather than as an empty string.
 */
public class InputParameterNonAForm {

	private String wichannel;
	private String wisyscod;
	private String initholder;
	private String tmdistributioncode;
	private String tmliaisonoffice;
	/**
	 * wireportdate is held as a String, not a date type, so no date parsing or validation happens
	 * here.
	 */
	private String wireportdate;
	private String wirtnccp;
	private String winewtmo;
	private String userName;

	public String getWichannel() {
		return wichannel;
	}

	public void setWichannel(String wichannel) {
		this.wichannel = wichannel;
	}

	public String getWisyscod() {
		return wisyscod;
	}

	public void setWisyscod(String wisyscod) {
		this.wisyscod = wisyscod;
	}

	public String getInitholder() {
		return initholder;
	}

	public void setInitholder(String initholder) {
		this.initholder = initholder;
	}

	public String getTmdistributioncode() {
		return tmdistributioncode;
	}

	public void setTmdistributioncode(String tmdistributioncode) {
		this.tmdistributioncode = tmdistributioncode;
	}

	public String getTmliaisonoffice() {
		return tmliaisonoffice;
	}

	public void setTmliaisonoffice(String tmliaisonoffice) {
		this.tmliaisonoffice = tmliaisonoffice;
	}

	public String getWireportdate() {
		return wireportdate;
	}

	public void setWireportdate(String wireportdate) {
		this.wireportdate = wireportdate;
	}

	public String getWirtnccp() {
		return wirtnccp;
	}

	public void setWirtnccp(String wirtnccp) {
		this.wirtnccp = wirtnccp;
	}

	public String getWinewtmo() {
		return winewtmo;
	}

	public void setWinewtmo(String winewtmo) {
		this.winewtmo = winewtmo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
