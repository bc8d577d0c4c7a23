/*
 * Maps each row of MST_CREDIT_LETTER to a JPA entity whose key is drawn from the
 * MST_CREDIT_LETTER_SEQ database sequence, with getter and setter pairs for the letter text,
 * addressee, signature, contact and audit columns. TEAM_ID is mapped twice: teamId is the copy JPA
 * writes, and mstTeamBean is a read-only link to the MstTeamBean row with that id, loaded eagerly
 * with the letter. Callers change the team through setTeamId, and the linked MstTeamBean matches
 * the new id only after the letter is reloaded or refreshed.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MST_CREDIT_LETTER")
public class MstCreditLetterBean implements Serializable {

	/**
	 * Default Constructor
	 */ 
	public MstCreditLetterBean() {
		super();
	}

	/**
	 * The provider assigns creditLetterId when the letter is persisted, so new letters leave it
	 * unset. The generator keeps the JPA default allocationSize of 50, so ids may be reserved in
	 * blocks and gaps between stored ids are normal.
	 */
	@Id 
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name="SEQ", sequenceName = "MST_CREDIT_LETTER_SEQ")
	@Column(name = "CREDIT_LETTER_ID")
	private BigDecimal creditLetterId;
	
	@Column(name = "CREDIT_LETTER_NAME")
	private String creditLetterName;
		
	@Column(name = "LETTER_FORMAT")
	private String letterFormat;
	
	@Column(name = "NAME_TITLE")
	private String nameTitle;
	
	@Column(name = "NAME_TO_NAME")
	private String nameToName;
	
	@Column(name = "NAME_TO_TITLE")
	private String nameToTitle;
	
	@Column(name = "NAME_TO_MERCHANT")
	private String nameToMerchant;
	
	@Column(name = "NAME_TO_TEL")
	private String nameToTel;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	/**
	 * The flag is a BigDecimal, so test it with compareTo; equals would treat 1 and 1.0 as
	 * different values.
	 */
	@Column(name = "TYPEO_CREDIT_TYPE_FLAG")
	private BigDecimal typeoCreditTypeFlag;
	
	@Column(name = "HEADER_DETAIL")
	private String headerDetail;
	
	@Column(name = "FOOTER_DETAIL")
	private String footerDetail;
	
	/**
	 * This is the writable TEAM_ID mapping, and JPA takes the stored team id from this field only.
	 */
	@Column(name = "TEAM_ID")
	private BigDecimal teamId;
	
	@Column(name = "SIGNATURE_NAME")
	private String signatureName;
	
	@Column(name = "SIGNATURE_POSITION")
	private String signaturePosition;
	
	@Column(name = "CONTACT_NAME")
	private String contactName;
	
	@Column(name = "CONTACT_POSITION")
	private String contactPosition;
	
	@Column(name = "CONTACT_TEL")
	private String contactTel;
	
	/**
	 * Unlike the other numeric columns this is an Integer, so assigning a null value to an int
	 * variable throws NullPointerException when it is unboxed.
	 */
	@Column(name = "CREDIT_LETTER_TYPE")
	private Integer creditLetterType;
	
	@Column(name = "CREDIT_LETTER_TITLE")
	private String creditLetterTitle;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	/**
	 * The getters return these Date objects themselves, so changing a returned date changes the
	 * letter's field.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * Unlike creditLetterId, letterNo has no generator, so the caller must supply it. The class
	 * checks neither its range nor whether it is unique.
	 */
	@Column(name = "LETTER_NO")
	private BigDecimal letterNo;
	
	@Column(name = "ACCOUNT_TAX_NO")
	private String accountTaxNo;
	
	/**
	 * This shares TEAM_ID with teamId but is marked insertable and updatable false. Assigning a
	 * different team here never changes the stored key; set teamId for that. The cascade
	 * pushes persist, merge and refresh to the team row, but not remove. Removing a letter
	 * therefore leaves its team in place for any other letter pointing at the same team.
	 */
	@OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER)
	@JoinColumn(name = "TEAM_ID", updatable = false, insertable = false)
	private MstTeamBean mstTeamBean;
	
	public BigDecimal getCreditLetterId() {
		return creditLetterId;
	}

	public void setCreditLetterId(BigDecimal creditLetterId) {
		this.creditLetterId = creditLetterId;
	}

	public String getCreditLetterName() {
		return creditLetterName;
	}

	public void setCreditLetterName(String creditLetterName) {
		this.creditLetterName = creditLetterName;
	}

	public String getLetterFormat() {
		return letterFormat;
	}

	public void setLetterFormat(String letterFormat) {
		this.letterFormat = letterFormat;
	}

	public String getNameTitle() {
		return nameTitle;
	}

	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}

	public String getNameToName() {
		return nameToName;
	}

	public void setNameToName(String nameToName) {
		this.nameToName = nameToName;
	}

	public String getNameToTitle() {
		return nameToTitle;
	}

	public void setNameToTitle(String nameToTitle) {
		this.nameToTitle = nameToTitle;
	}

	public String getNameToMerchant() {
		return nameToMerchant;
	}

	public void setNameToMerchant(String nameToMerchant) {
		this.nameToMerchant = nameToMerchant;
	}

	public String getNameToTel() {
		return nameToTel;
	}

	public void setNameToTel(String nameToTel) {
		this.nameToTel = nameToTel;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public BigDecimal getTypeoCreditTypeFlag() {
		return typeoCreditTypeFlag;
	}

	public void setTypeoCreditTypeFlag(BigDecimal typeoCreditTypeFlag) {
		this.typeoCreditTypeFlag = typeoCreditTypeFlag;
	}

	public String getHeaderDetail() {
		return headerDetail;
	}

	public void setHeaderDetail(String headerDetail) {
		this.headerDetail = headerDetail;
	}

	public String getFooterDetail() {
		return footerDetail;
	}

	public void setFooterDetail(String footerDetail) {
		this.footerDetail = footerDetail;
	}

	public BigDecimal getTeamId() {
		return teamId;
	}

	/**
	 * This updates only teamId. An already loaded mstTeamBean keeps pointing at the old team until
	 * the letter is reloaded or refreshed, so code that reads both in the same transaction can see
	 * different teams.
	 */
	public void setTeamId(BigDecimal teamCode) {
		this.teamId = teamCode;
	}

	public String getSignatureName() {
		return signatureName;
	}

	public void setSignatureName(String signatureName) {
		this.signatureName = signatureName;
	}

	public String getSignaturePosition() {
		return signaturePosition;
	}

	public void setSignaturePosition(String signaturePosition) {
		this.signaturePosition = signaturePosition;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public Integer getCreditLetterType() {
		return creditLetterType;
	}

	public void setCreditLetterType(Integer creditLetterType) {
		this.creditLetterType = creditLetterType;
	}

	public String getCreditLetterTitle() {
		return creditLetterTitle;
	}

	public void setCreditLetterTitle(String creditLetterTitle) {
		this.creditLetterTitle = creditLetterTitle;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public BigDecimal getLetterNo() {
		return letterNo;
	}

	public void setLetterNo(BigDecimal letterNo) {
		this.letterNo = letterNo;
	}

	public String getAccountTaxNo() {
		return accountTaxNo;
	}

	public void setAccountTaxNo(String accountTaxNo) {
		this.accountTaxNo = accountTaxNo;
	}
	
	/**
	 * Because of the eager fetch, this returns the team loaded with the letter without a further
	 * query, and it returns null when TEAM_ID is null.
	 */
	public MstTeamBean getMstTeamBean() {
		return mstTeamBean;
	}

	/**
	 * Through the cascade, an unsaved MstTeamBean assigned here is saved along with the letter,
	 * yet the stored TEAM_ID still comes from teamId. Set both to the same team to keep them in
	 * step.
	 */
	public void setMstTeamBean(MstTeamBean mstTeamBean) {
		this.mstTeamBean = mstTeamBean;
	}

}
