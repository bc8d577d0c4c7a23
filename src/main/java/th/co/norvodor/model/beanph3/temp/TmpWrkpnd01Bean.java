/*
 * Maps rows of TMP_WRKPND01 to a serializable JPA entity whose identity spans six String columns:
 * MEMCOD, POLICY, CRTDAT, RESPBY, NEXTDT and CRTYMD. Further text columns, two BigDecimal columns
 * and DATA_GROUP_ID are carried as plain data. Placing @Id on fields gives field access, so the
 * provider bypasses the setters, which assign the argument as given.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_WRKPND01")
public class TmpWrkpnd01Bean  implements Serializable {
	   
    /**
     * Every key part is a String compared by exact text, so values that differ only in case,
     * padding or trailing spaces form separate identities.
     */
    @Id    
    @Column(name = "MEMCOD")
    private String memcod;
    
    @Id    
    @Column(name = "POLICY")
    private String policy;

    @Id    
    @Column(name = "CRTDAT")
    private String crtdat;
    
    @Id    
    @Column(name = "RESPBY")
    private String respby;
    
    @Id    
    @Column(name = "NEXTDT")
    private String nextdt;
    
    /**
     * The non-key columns from here on can differ between rows that share all six key values, yet
     * such rows resolve to one entity within a persistence context.
     */
    @Column(name = "DTAIL")
    private String dtail;
    
    @Column(name = "NOTECD")
    private String notecd;
    
    @Column(name = "NOTEDE")
    private String notede;
    
    @Id    
    @Column(name = "CRTYMD")
    private String crtymd;
    
    /**
     * Held as BigDecimal rather than a primitive, so NULL loads as null and callers must check for
     * it before doing arithmetic.
     */
    @Column(name = "CRTTIM")
    private BigDecimal crttim;
    
    @Column(name = "CRTSEQ")
    private BigDecimal crtseq;
    
    @Column(name = "UWGPC")
    private String uwgpc;
    
    @Column(name = "UWCOD")
    private String uwcod;
    
    @Column(name = "UWDUE")
    private String uwdue;
    
    /**
     * DATA_GROUP_ID is outside the key, so filtering by it needs an explicit query condition
     * rather than a lookup by identity.
     */
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

	public void setMemcod(String memcod) {
		this.memcod = memcod;
	}

	public String getMemcod() {
		return memcod;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return policy;
	}
	
	public void setCrtdat(String crtdat) {
		this.crtdat = crtdat;
	}

	public String getCrtdat() {
		return crtdat;
	}

	public void setRespby(String respby) {
		this.respby = respby;
	}

	public String getRespby() {
		return respby;
	}

	public void setNextdt(String nextdt) {
		this.nextdt = nextdt;
	}

	public String getNextdt() {
		return nextdt;
	}

	public void setDtail(String dtail) {
		this.dtail = dtail;
	}

	public String getDtail() {
		return dtail;
	}

	public void setNotecd(String notecd) {
		this.notecd = notecd;
	}

	public String getNotecd() {
		return notecd;
	}

	public void setNotede(String notede) {
		this.notede = notede;
	}

	public String getNotede() {
		return notede;
	}

	public void setCrtymd(String crtymd) {
		this.crtymd = crtymd;
	}

	public String getCrtymd() {
		return crtymd;
	}
	
	public void setCrttim(BigDecimal crttim) {
		this.crttim = crttim;
	}

	public BigDecimal getCrttim() {
		return crttim;
	}
	
	public void setCrtseq(BigDecimal crtseq) {
		this.crtseq = crtseq;
	}

	public BigDecimal getCrtseq() {
		return crtseq;
	}
	
	public void setUwgpc(String uwgpc) {
		this.uwgpc = uwgpc;
	}

	public String getUwgpc() {
		return uwgpc;
	}

	public void setUwcod(String uwcod) {
		this.uwcod = uwcod;
	}

	public String getUwcod() {
		return uwcod;
	}

	public void setUwdue(String uwdue) {
		this.uwdue = uwdue;
	}

	public String getUwdue() {
		return uwdue;
	}
	
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

}
