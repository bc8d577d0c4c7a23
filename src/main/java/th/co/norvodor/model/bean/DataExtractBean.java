/*
 * Maps one DATA_EXTRACT row as a JPA entity. Each row is tagged with its data group, type, source
 * file and row number, and has a fixed set of channel, agency and application fields plus fifty
 * generic text columns, COL1 to COL50. The key is drawn from a database sequence when the entity
 * is persisted. Every other field is a plain column read and written only through its own getter
 * and setter.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>DATA_EXTRACT</code>
 */
@Entity
@Table(name = "DATA_EXTRACT")
public class DataExtractBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from DATA_EXTRACT_SEQ on persist. With allocationSize 1, the provider takes
	 * one sequence value per insert instead of reserving a block.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_EXTRACT_SEQ", allocationSize = 1)
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;

	/**
	 * DATA_GROUP_ID is a plain number, not a mapped relation. The payment header and statement
	 * header entities carry a column of the same name, so rows across those tables can only be
	 * matched by querying on the value.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "DATA_TYPE")
	private String dataType;

	/**
	 * dataFile and fileRowNum together place the record within its source file. No uniqueness is
	 * declared for the pair here.
	 */
	@Column(name = "DATA_FILE")
	private String dataFile;

	/**
	 * fileRowNum is a BigDecimal, so equals also compares scale: 1 and 1.0 are not equal under
	 * equals, but compareTo returns 0 for them.
	 */
	@Column(name = "FILE_ROW_NUM")
	private BigDecimal fileRowNum;

	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;

	/**
	 * The channel fields use different Java types: channelAccountId is a BigDecimal, channelType a
	 * String and subsaleChannelId an Integer. The numeric ones read back as null when the column
	 * is empty.
	 */
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private BigDecimal channelAccountId;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	@Column(name = "SUBSALE_CHANNEL_ID")
	private Integer subsaleChannelId;

	/**
	 * The agency, branch and agent codes are kept as strings, so a code such as 007 keeps its
	 * leading zeros.
	 */
	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "BRANCH_CODE")
	private String branchCode;

	@Column(name = "WRITING_AGENT")
	private String writingAgent;

	/**
	 * paymentDate is held as a String, unlike the Date-typed bpLoadDate. No date conversion
	 * happens on load, and its format is whatever the writer stored.
	 */
	@Column(name = "PAYMENT_DATE")
	private String paymentDate;

	@Column(name = "FPO")
	private String fpo;

	/**
	 * status and dataType are free text; this entity enforces no set of values for either.
	 */
	@Column(name = "STATUS")
	private String status;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	/**
	 * COL1 to COL50 are untyped text slots. Which value each holds is decided by the code that
	 * fills them, not by this entity.
	 */
	@Column(name = "COL1")
	private String col1;

	@Column(name = "COL2")
	private String col2;

	@Column(name = "COL3")
	private String col3;

	@Column(name = "COL4")
	private String col4;

	@Column(name = "COL5")
	private String col5;

	@Column(name = "COL6")
	private String col6;

	@Column(name = "COL7")
	private String col7;

	@Column(name = "COL8")
	private String col8;

	@Column(name = "COL9")
	private String col9;

	@Column(name = "COL10")
	private String col10;

	@Column(name = "COL11")
	private String col11;

	@Column(name = "COL12")
	private String col12;

	@Column(name = "COL13")
	private String col13;

	@Column(name = "COL14")
	private String col14;

	@Column(name = "COL15")
	private String col15;

	@Column(name = "COL16")
	private String col16;

	@Column(name = "COL17")
	private String col17;

	@Column(name = "COL18")
	private String col18;

	@Column(name = "COL19")
	private String col19;

	@Column(name = "COL20")
	private String col20;

	@Column(name = "COL21")
	private String col21;

	@Column(name = "COL22")
	private String col22;

	@Column(name = "COL23")
	private String col23;

	@Column(name = "COL24")
	private String col24;

	@Column(name = "COL25")
	private String col25;

	@Column(name = "COL26")
	private String col26;

	@Column(name = "COL27")
	private String col27;

	@Column(name = "COL28")
	private String col28;

	@Column(name = "COL29")
	private String col29;

	@Column(name = "COL30")
	private String col30;

	@Column(name = "COL31")
	private String col31;

	@Column(name = "COL32")
	private String col32;

	@Column(name = "COL33")
	private String col33;

	@Column(name = "COL34")
	private String col34;

	@Column(name = "COL35")
	private String col35;

	@Column(name = "COL36")
	private String col36;

	@Column(name = "COL37")
	private String col37;

	@Column(name = "COL38")
	private String col38;

	@Column(name = "COL39")
	private String col39;

	@Column(name = "COL40")
	private String col40;

	@Column(name = "COL41")
	private String col41;

	@Column(name = "COL42")
	private String col42;

	@Column(name = "COL43")
	private String col43;

	@Column(name = "COL44")
	private String col44;

	@Column(name = "COL45")
	private String col45;

	@Column(name = "COL46")
	private String col46;

	@Column(name = "COL47")
	private String col47;

	@Column(name = "COL48")
	private String col48;

	@Column(name = "COL49")
	private String col49;

	@Column(name = "COL50")
	private String col50;

	/**
	 * Returns null on a new instance until persisting assigns the sequence value.
	 */
	public BigDecimal getDataExtractId() {
		return dataExtractId;
	}

	public void setDataExtractId(BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}

	public BigDecimal getFileRowNum() {
		return fileRowNum;
	}

	public void setFileRowNum(BigDecimal fileRowNum) {
		this.fileRowNum = fileRowNum;
	}

	/**
	 * The getter and setter hand over the Date object itself, so changing it through a returned
	 * reference also changes this entity's field.
	 */
	public Date getBpLoadDate() {
		return bpLoadDate;
	}

	public void setBpLoadDate(Date bpLoadDate) {
		this.bpLoadDate = bpLoadDate;
	}

	public BigDecimal getChannelAccountId() {
		return channelAccountId;
	}

	public void setChannelAccountId(BigDecimal channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Returns null, not 0, when SUBSALE_CHANNEL_ID is empty, so unboxing the value into an int
	 * needs a null check first.
	 */
	public Integer getSubsaleChannelId() {
		return subsaleChannelId;
	}

	public void setSubsaleChannelId(Integer subsaleChannelId) {
		this.subsaleChannelId = subsaleChannelId;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getWritingAgent() {
		return writingAgent;
	}

	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	/**
	 * Each of the fifty column getters and setters only reads or writes its field, with no
	 * trimming or checks.
	 */
	public String getCol1() {
		return col1;
	}

	public void setCol1(String col1) {
		this.col1 = col1;
	}

	public String getCol2() {
		return col2;
	}

	public void setCol2(String col2) {
		this.col2 = col2;
	}

	public String getCol3() {
		return col3;
	}

	public void setCol3(String col3) {
		this.col3 = col3;
	}

	public String getCol4() {
		return col4;
	}

	public void setCol4(String col4) {
		this.col4 = col4;
	}

	public String getCol5() {
		return col5;
	}

	public void setCol5(String col5) {
		this.col5 = col5;
	}

	public String getCol6() {
		return col6;
	}

	public void setCol6(String col6) {
		this.col6 = col6;
	}

	public String getCol7() {
		return col7;
	}

	public void setCol7(String col7) {
		this.col7 = col7;
	}

	public String getCol8() {
		return col8;
	}

	public void setCol8(String col8) {
		this.col8 = col8;
	}

	public String getCol9() {
		return col9;
	}

	public void setCol9(String col9) {
		this.col9 = col9;
	}

	public String getCol10() {
		return col10;
	}

	public void setCol10(String col10) {
		this.col10 = col10;
	}

	public String getCol11() {
		return col11;
	}

	public void setCol11(String col11) {
		this.col11 = col11;
	}

	public String getCol12() {
		return col12;
	}

	public void setCol12(String col12) {
		this.col12 = col12;
	}

	public String getCol13() {
		return col13;
	}

	public void setCol13(String col13) {
		this.col13 = col13;
	}

	public String getCol14() {
		return col14;
	}

	public void setCol14(String col14) {
		this.col14 = col14;
	}

	public String getCol15() {
		return col15;
	}

	public void setCol15(String col15) {
		this.col15 = col15;
	}

	public String getCol16() {
		return col16;
	}

	public void setCol16(String col16) {
		this.col16 = col16;
	}

	public String getCol17() {
		return col17;
	}

	public void setCol17(String col17) {
		this.col17 = col17;
	}

	public String getCol18() {
		return col18;
	}

	public void setCol18(String col18) {
		this.col18 = col18;
	}

	public String getCol19() {
		return col19;
	}

	public void setCol19(String col19) {
		this.col19 = col19;
	}

	public String getCol20() {
		return col20;
	}

	public void setCol20(String col20) {
		this.col20 = col20;
	}

	public String getCol21() {
		return col21;
	}

	public void setCol21(String col21) {
		this.col21 = col21;
	}

	public String getCol22() {
		return col22;
	}

	public void setCol22(String col22) {
		this.col22 = col22;
	}

	public String getCol23() {
		return col23;
	}

	public void setCol23(String col23) {
		this.col23 = col23;
	}

	public String getCol24() {
		return col24;
	}

	public void setCol24(String col24) {
		this.col24 = col24;
	}

	public String getCol25() {
		return col25;
	}

	public void setCol25(String col25) {
		this.col25 = col25;
	}

	public String getCol26() {
		return col26;
	}

	public void setCol26(String col26) {
		this.col26 = col26;
	}

	public String getCol27() {
		return col27;
	}

	public void setCol27(String col27) {
		this.col27 = col27;
	}

	public String getCol28() {
		return col28;
	}

	public void setCol28(String col28) {
		this.col28 = col28;
	}

	public String getCol29() {
		return col29;
	}

	public void setCol29(String col29) {
		this.col29 = col29;
	}

	public String getCol30() {
		return col30;
	}

	public void setCol30(String col30) {
		this.col30 = col30;
	}

	public String getCol31() {
		return col31;
	}

	public void setCol31(String col31) {
		this.col31 = col31;
	}

	public String getCol32() {
		return col32;
	}

	public void setCol32(String col32) {
		this.col32 = col32;
	}

	public String getCol33() {
		return col33;
	}

	public void setCol33(String col33) {
		this.col33 = col33;
	}

	public String getCol34() {
		return col34;
	}

	public void setCol34(String col34) {
		this.col34 = col34;
	}

	public String getCol35() {
		return col35;
	}

	public void setCol35(String col35) {
		this.col35 = col35;
	}

	public String getCol36() {
		return col36;
	}

	public void setCol36(String col36) {
		this.col36 = col36;
	}

	public String getCol37() {
		return col37;
	}

	public void setCol37(String col37) {
		this.col37 = col37;
	}

	public String getCol38() {
		return col38;
	}

	public void setCol38(String col38) {
		this.col38 = col38;
	}

	public String getCol39() {
		return col39;
	}

	public void setCol39(String col39) {
		this.col39 = col39;
	}

	public String getCol40() {
		return col40;
	}

	public void setCol40(String col40) {
		this.col40 = col40;
	}

	public String getCol41() {
		return col41;
	}

	public void setCol41(String col41) {
		this.col41 = col41;
	}

	public String getCol42() {
		return col42;
	}

	public void setCol42(String col42) {
		this.col42 = col42;
	}

	public String getCol43() {
		return col43;
	}

	public void setCol43(String col43) {
		this.col43 = col43;
	}

	public String getCol44() {
		return col44;
	}

	public void setCol44(String col44) {
		this.col44 = col44;
	}

	public String getCol45() {
		return col45;
	}

	public void setCol45(String col45) {
		this.col45 = col45;
	}

	public String getCol46() {
		return col46;
	}

	public void setCol46(String col46) {
		this.col46 = col46;
	}

	public String getCol47() {
		return col47;
	}

	public void setCol47(String col47) {
		this.col47 = col47;
	}

	public String getCol48() {
		return col48;
	}

	public void setCol48(String col48) {
		this.col48 = col48;
	}

	public String getCol49() {
		return col49;
	}

	public void setCol49(String col49) {
		this.col49 = col49;
	}

	/**
	 * col50 is the last generic slot, so a record cannot hold more than fifty generic values in
	 * this entity.
	 */
	public String getCol50() {
		return col50;
	}

	public void setCol50(String col50) {
		this.col50 = col50;
	}
}
