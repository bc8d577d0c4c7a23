/*
 * Plain holder of four strings, cisId, kbankId, oppId and appln, each with a getter and setter;
 * unlike the entity beans above, it has no JPA mapping and is not Serializable.
 */
package th.co.norvodor.model.beanph3.form;

public class ChkGetKBCLSWK1 {
	private String cisId;
	private String kbankId;
	private String oppId;
	private String appln;
	 
	
	public String getCisId() {
		return cisId;
	}
	public void setCisId(String cisId) {
		this.cisId = cisId;
	}
	public String getKbankId() {
		return kbankId;
	}
	public void setKbankId(String kbankId) {
		this.kbankId = kbankId;
	}
	public String getOppId() {
		return oppId;
	}
	public void setOppId(String oppId) {
		this.oppId = oppId;
	}
	public String getAppln() {
		return appln;
	}
	public void setAppln(String appln) {
		this.appln = appln;
	}	 
}
