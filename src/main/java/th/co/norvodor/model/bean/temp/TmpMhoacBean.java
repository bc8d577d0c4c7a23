/*
 * JPA entity mapped to the TMP_MHOAC table, where each instance holds one row keyed by
 * transactionId. Most columns are stored as Strings, while transactionId and matchingHeaderId are
 * BigDecimal. Identity is based on the key alone: equals and hashCode read only transactionId, so
 * two beans for the same row compare equal whatever their other fields hold.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 
 * TmpMhoacBean
 *
 */
@Entity
@Table(name = "TMP_MHOAC")
public class TmpMhoacBean implements Serializable {

	/**
	 * A fixed version id lets serialized instances be read back by class versions that declare the
	 * same value.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "MABU")
	private String mabu;

	@Column(name = "MAOBJ")
	private String maobj;

	@Column(name = "MASUB")
	private String masub;

	@Column(name = "MASUBL")
	private String masubl;

	/**
	 * Like the other MA columns, this one is held as a String, so any caller that needs a number
	 * must parse it.
	 */
	@Column(name = "MAAMNT")
	private String maamnt;

	@Column(name = "MAAPPN")
	private String maappn;

	@Column(name = "MAPAYD")
	private String mapayd;

	@Column(name = "MAPAYT")
	private String mapayt;

	@Column(name = "MABSEQ")
	private String mabseq;

	@Column(name = "MADWTY")
	private String madwty;

	@Column(name = "MATRND")
	private String matrnd;

	@Column(name = "MATRNF")
	private String matrnf;

	@Column(name = "MAFL01")
	private String mafl01;

	@Column(name = "MAFL02")
	private String mafl02;

	@Column(name = "MALSDT")
	private String malsdt;

	@Column(name = "MALSTM")
	private String malstm;

	@Column(name = "MALSUI")
	private String malsui;

	@Column(name = "MALSPG")
	private String malspg;

	@Column(name = "MACRTD")
	private String macrtd;

	@Column(name = "MACRTT")
	private String macrtt;

	@Column(name = "MACRTU")
	private String macrtu;

	@Column(name = "MACRPG")
	private String macrpg;
	
	@Column(name = "MAACDT")
	private String maacdt;

	public String getMaacdt() {
		return maacdt;
	}

	public void setMaacdt(String maacdt) {
		this.maacdt = maacdt;
	}

	@Column(name = "MAPTYP")
	private String maptyp;
	
	public String getMaptyp() {
		return maptyp;
	}

	public void setMaptyp(String maptyp) {
		this.maptyp = maptyp;
	}

	/**
	 * matchingHeaderId is an ordinary column, not part of the key, so changing it does not affect
	 * equality or hashing.
	 */
	@Column(name = "MATCHING_HEADER_ID")
	private BigDecimal matchingHeaderId;

	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}

	/**
	 * JPA needs a no-argument constructor to create the entity when it loads rows.
	 */
	public TmpMhoacBean() {
	}

	/**
	 * Only the key is set here; every other field stays null until a setter assigns it.
	 */
	public TmpMhoacBean(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getMabu() {
		return mabu;
	}

	public void setMabu(String mabu) {
		this.mabu = mabu;
	}

	public String getMaobj() {
		return maobj;
	}

	public void setMaobj(String maobj) {
		this.maobj = maobj;
	}

	public String getMasub() {
		return masub;
	}

	public void setMasub(String masub) {
		this.masub = masub;
	}

	public String getMasubl() {
		return masubl;
	}

	public void setMasubl(String masubl) {
		this.masubl = masubl;
	}

	public String getMaamnt() {
		return maamnt;
	}

	public void setMaamnt(String maamnt) {
		this.maamnt = maamnt;
	}

	public String getMaappn() {
		return maappn;
	}

	public void setMaappn(String maappn) {
		this.maappn = maappn;
	}

	public String getMapayd() {
		return mapayd;
	}

	public void setMapayd(String mapayd) {
		this.mapayd = mapayd;
	}

	public String getMapayt() {
		return mapayt;
	}

	public void setMapayt(String mapayt) {
		this.mapayt = mapayt;
	}

	public String getMabseq() {
		return mabseq;
	}

	public void setMabseq(String mabseq) {
		this.mabseq = mabseq;
	}

	public String getMadwty() {
		return madwty;
	}

	public void setMadwty(String madwty) {
		this.madwty = madwty;
	}

	public String getMatrnd() {
		return matrnd;
	}

	public void setMatrnd(String matrnd) {
		this.matrnd = matrnd;
	}

	public String getMatrnf() {
		return matrnf;
	}

	public void setMatrnf(String matrnf) {
		this.matrnf = matrnf;
	}

	public String getMafl01() {
		return mafl01;
	}

	public void setMafl01(String mafl01) {
		this.mafl01 = mafl01;
	}

	public String getMafl02() {
		return mafl02;
	}

	public void setMafl02(String mafl02) {
		this.mafl02 = mafl02;
	}

	public String getMalsdt() {
		return malsdt;
	}

	public void setMalsdt(String malsdt) {
		this.malsdt = malsdt;
	}

	public String getMalstm() {
		return malstm;
	}

	public void setMalstm(String malstm) {
		this.malstm = malstm;
	}

	public String getMalsui() {
		return malsui;
	}

	public void setMalsui(String malsui) {
		this.malsui = malsui;
	}

	public String getMalspg() {
		return malspg;
	}

	public void setMalspg(String malspg) {
		this.malspg = malspg;
	}

	public String getMacrtd() {
		return macrtd;
	}

	public void setMacrtd(String macrtd) {
		this.macrtd = macrtd;
	}

	public String getMacrtt() {
		return macrtt;
	}

	public void setMacrtt(String macrtt) {
		this.macrtt = macrtt;
	}

	public String getMacrtu() {
		return macrtu;
	}

	public void setMacrtu(String macrtu) {
		this.macrtu = macrtu;
	}

	public String getMacrpg() {
		return macrpg;
	}

	public void setMacrpg(String macrpg) {
		this.macrpg = macrpg;
	}

	@Override
	public int hashCode() {
		// The hash comes only from transactionId, and a null id contributes 0, so every bean
		// without an id hashes to 0.
		int hash = 0;
		hash += (transactionId != null ? transactionId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof TmpMhoacBean)) {
			// This also returns false for null, because instanceof is false for null.
			return false;
		}
		TmpMhoacBean other = (TmpMhoacBean) object;
		// If both ids are null, neither clause holds and the result is true. An id of 5 compared
		// with null is false. BigDecimal.equals also compares scale, so ids 5 and 5.0 are not
		// equal, which is consistent with BigDecimal.hashCode.
		if ((this.transactionId == null && other.transactionId != null)
				|| (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Only the id appears in this text; the other columns are left out.
		return "vsm.exam.entities.mtram.TmpMhoac[ transactionId=" + transactionId + " ]";
	}

}
