/*
 * Serializable holder of six text values, each set and returned unchanged; nothing here builds,
 * checks or runs any of them, so callers fill and read them in whatever order they need.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

public class DataAS400Form implements Serializable{

	/**
	 * These five fields and timeExpresstion start null and stay null until their setters run,
	 * which any caller reading them must allow for.
	 */
	private String imMHACCSYSToSQL;
	private String imMHGRPRPTToSQL;
	private String imMHRPTTYPToSQL;
	private String imPartnerBranchToSQL;
	private String imPartnerOfficerToSQL;
	private String timeExpresstion;
	
	
	public String getImMHACCSYSToSQL() { return imMHACCSYSToSQL; }
	public void setImMHACCSYSToSQL(String imMHACCSYSToSQL) {this.imMHACCSYSToSQL = imMHACCSYSToSQL;}
	
	public String getImMHGRPRPTToSQL() {return imMHGRPRPTToSQL;}
	public void setImMHGRPRPTToSQL(String imMHGRPRPTToSQL) {this.imMHGRPRPTToSQL = imMHGRPRPTToSQL;}
	
	public String getImMHRPTTYPToSQL() {return imMHRPTTYPToSQL;}
	public void setImMHRPTTYPToSQL(String imMHRPTTYPToSQL) {this.imMHRPTTYPToSQL = imMHRPTTYPToSQL;}

	public String getImPartnerBranchToSQL() {return imPartnerBranchToSQL;}
	public void setImPartnerBranchToSQL(String imPartnerBranchToSQL) {this.imPartnerBranchToSQL = imPartnerBranchToSQL;}

	public String getImPartnerOfficerToSQL() {return imPartnerOfficerToSQL;}
	public void setImPartnerOfficerToSQL(String imPartnerOfficerToSQL) {this.imPartnerOfficerToSQL = imPartnerOfficerToSQL;}

	public String getTimeExpresstion() {return timeExpresstion;}
	public void setTimeExpresstion(String timeExpresstion) {this.timeExpresstion = timeExpresstion;}

}
