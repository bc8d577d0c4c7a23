package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_MHRCVMST")
public class TmpMhrcvmstBean implements Serializable{
        
        @Id
        @Column(name = "TRANSACTION_ID")
        private BigDecimal transactionId;
        
        @Id
        @Column(name = "MATCHING_HEADER_ID")
        private BigDecimal matchingHeaderId;
        
	@Id
        @Column(name = "APPNO")
	private String appno;
	@Id
        @Column(name = "BOOKNO")
	private String bookno;
	@Id
        @Column(name = "GROPNO")
	private String gropno;
	
	/**
	 * updyy, updmm and upddd are separate text fields. Nothing here checks their content or range.
	 */
	@Column(name = "UPDYY")
	private String updyy;	
	@Column(name = "UPDMM")
	private String updmm;	
	@Column(name = "UPDDD")
	private String upddd;
	@Column(name = "UPDUSR")
	private String updusr;
	@Column(name = "SYSCOD")
	private String syscod;
        
	/**
	 * These flags are Integer rather than int, so a null column loads as null. Callers must check
	 * for null before unboxing.
	 */
	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;
        @Column(name = "SEND_AS400_FLAG")
        private Integer sendAs400Flag;
        @Column(name = "SEND_AS400_DESC")
	private String sendAs400Desc;
        /**
         * The field name differs from its column. Entity queries must use rvcDate, while native
         * SQL must use RCV_DATE.
         */
        @Column(name = "RCV_DATE")
	private String rvcDate;
        /**
         * This class keeps Object's equals and hashCode. Two instances loaded for the same key are
         * equal only if they are the same object.
         */
        public String getSendAs400Desc() {
            return sendAs400Desc;
        }

        public void setSendAs400Desc(String sendAs400Desc) {
            this.sendAs400Desc = sendAs400Desc;
        }
        

        public Integer getSendAs400Flag() {
            return sendAs400Flag;
        }

        public void setSendAs400Flag(Integer sendAs400Flag) {
            this.sendAs400Flag = sendAs400Flag;
        }
	
	
	public Integer getStatusFlag() {
            return statusFlag;
        }

        public void setStatusFlag(Integer statusFlag) {
            this.statusFlag = statusFlag;
        }

  
	public BigDecimal getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(BigDecimal transactionId) {
            this.transactionId = transactionId;
        }
	

        public BigDecimal getMatchingHeaderId() {
            return matchingHeaderId;
        }

        public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
            this.matchingHeaderId = matchingHeaderId;
        }
        
	/**
	 * @return String
	 */
	public String getAppno() {
		return appno;
	}

	/**
	 * @return String
	 */
	public String getBookno() {
		return bookno;
	}

	/**
	 * @return String
	 */
	public String getGropno() {
		return gropno;
	}

	

	
	public String getUpdyy() {
		return updyy;
	}

	
	public String getUpdmm() {
		return updmm;
	}

	
	public String getUpddd() {
		return upddd;
	}

	
	public String getUpdusr() {
		return updusr;
	}

	
	public String getSyscod() {
		return syscod;
	}

	/**
	 * Sets the appno.
	 * @param appno The appno to set
	 */
	public void setAppno(String appno) {
		this.appno = appno;
	}

	/**
	 * Sets the bookno.
	 * @param bookno The bookno to set
	 */
	public void setBookno(String bookno) {
		this.bookno = bookno;
	}

	/**
	 * Sets the gropno.
	 * @param gropno The gropno to set
	 */
	public void setGropno(String gropno) {
		this.gropno = gropno;
	}

	
	public void setUpdyy(String updyy) {
		this.updyy = updyy;
	}

	/**
	 * Sets the updmm.
	 * @param updmm The updmm to set
	 */
	public void setUpdmm(String updmm) {
		this.updmm = updmm;
	}

	/**
	 * Sets the upddd.
	 * @param upddd The upddd to set
	 */
	public void setUpddd(String upddd) {
		this.upddd = upddd;
	}

	/**
	 * Sets the updusr.
	 * @param updusr The updusr to set
	 */
	public void setUpdusr(String updusr) {
		this.updusr = updusr;
	}

	/**
	 * Sets the syscod.
	 * @param syscod The syscod to set
	 */
	public void setSyscod(String syscod) {
		this.syscod = syscod;
	}

        /**
         * @return the rvcDate
         */
        public String getRvcDate() {
            return rvcDate;
        }

        /**
         * @param rvcDate the rvcDate to set
         */
        public void setRvcDate(String rvcDate) {
            this.rvcDate = rvcDate;
        }
}
