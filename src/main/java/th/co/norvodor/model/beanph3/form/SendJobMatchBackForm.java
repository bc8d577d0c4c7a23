/*
 * Holds seven text values, each with a plain getter and setter and no checks or conversions. Every
 * field is a String, so no number or date parsing happens here, and each value comes back exactly
 * as set, or null until set.
 */
package th.co.norvodor.model.beanph3.form;

public class SendJobMatchBackForm {
	private String vRtnDet;
	private String vRtnSeqNo;
	private String vRtnTrnOff;
	private String vDwDatx;
	private String vDwBank;
	private String vDwAmtr;
	private String vDwno;
	
	/**
	 * Accessor names keep the field's lowercase first letter after get and set, as in getvRtnDet,
	 * so callers must use that exact spelling.
	 */
	public String getvRtnDet() {
		return vRtnDet;
	}
	public void setvRtnDet(String vRtnDet) {
		this.vRtnDet = vRtnDet;
	}
	public String getvRtnSeqNo() {
		return vRtnSeqNo;
	}
	public void setvRtnSeqNo(String vRtnSeqNo) {
		this.vRtnSeqNo = vRtnSeqNo;
	}
	public String getvRtnTrnOff() {
		return vRtnTrnOff;
	}
	public void setvRtnTrnOff(String vRtnTrnOff) {
		this.vRtnTrnOff = vRtnTrnOff;
	}
	public String getvDwDatx() {
		return vDwDatx;
	}
	public void setvDwDatx(String vDwDatx) {
		this.vDwDatx = vDwDatx;
	}
	public String getvDwBank() {
		return vDwBank;
	}
	public void setvDwBank(String vDwBank) {
		this.vDwBank = vDwBank;
	}
	public String getvDwAmtr() {
		return vDwAmtr;
	}
	public void setvDwAmtr(String vDwAmtr) {
		this.vDwAmtr = vDwAmtr;
	}
	public String getvDwno() {
		return vDwno;
	}
	public void setvDwno(String vDwno) {
		this.vDwno = vDwno;
	}
}
