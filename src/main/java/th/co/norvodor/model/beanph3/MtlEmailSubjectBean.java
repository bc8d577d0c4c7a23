/*
 * Maps one row of MTL_EMAIL_SUBJECT to a JPA entity with type, word, name and two value columns,
 * all of them text, keyed by a number drawn from MTL_EMAIL_SUBJECT_SEQ.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="MTL_EMAIL_SUBJECT")
public class MtlEmailSubjectBean implements Serializable{
	
	/**
	 * The key is null on a new instance until the provider takes the next MTL_EMAIL_SUBJECT_SEQ
	 * value at persist time, and setSubjectId can overwrite it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ") 
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_EMAIL_SUBJECT_SEQ")
	@Column(name = "SUBJECT_ID")
	private BigDecimal subjectId;
	
	@Column(name = "subject_type")
	private String subjectType;
	
	@Column(name = "subject_word")
	private String subjectWord;
	
	@Column(name = "subject_name")
	private String subjectName;
	
	/**
	 * The two value columns are plain nullable strings, and no length or format rule is enforced
	 * here, so any parsing of them is left to callers.
	 */
	@Column(name = "subject_val1")
	private String subjectVal1;
	
	@Column(name = "subject_val2")
	private String subjectVal2;

	public BigDecimal getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(BigDecimal subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public String getSubjectWord() {
		return subjectWord;
	}

	public void setSubjectWord(String subjectWord) {
		this.subjectWord = subjectWord;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getSubjectVal1() {
		return subjectVal1;
	}

	public void setSubjectVal1(String subjectVal1) {
		this.subjectVal1 = subjectVal1;
	}

	public String getSubjectVal2() {
		return subjectVal2;
	}

	/**
	 * Like the other setters, this one stores the argument as given, including null.
	 */
	public void setSubjectVal2(String subjectVal2) {
		this.subjectVal2 = subjectVal2;
	}
	
}
