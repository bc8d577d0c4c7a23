/*
 * Extends the view bean with paired Input and Output amounts for six fee groups, read-only flags
 * for three of them, a bank calculation flag, and channel, round and process strings. Each member
 * is a plain getter and setter, so no Output is derived from its Input here. A read-only flag does
 * not stop its setters from storing a new value. Object fields start null and flags start false.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.view.VwFeeTransCcpPrepareBean;

public class VwFeeTransCcpPrepareForm extends VwFeeTransCcpPrepareBean {
	
	/**
	 * Input and Output are separate fields. Writing the Input leaves the Output unchanged until
	 * its own setter is called, so a stale Output may remain after a new Input.
	 */
	private BigDecimal yeaFeeAmountAdjInput;
	private BigDecimal yeaFeeAmountAdjOutput;
	private BigDecimal monFeeAmountAdjInput;
	private BigDecimal monFeeAmountAdjOutput;
	private BigDecimal kbankFeeAmountAdjInput;
	private BigDecimal kbankFeeAmountAdjOutput;
	/**
	 * These last three groups have no read-only flag, unlike the first three.
	 */
	private BigDecimal afBankFeeAmountAdjInput;
	private BigDecimal afBankFeeAmountAdjOutput;
	private BigDecimal afNonFeeAmountAdjInput;
	private BigDecimal afNonFeeAmountAdjOutput;
	private BigDecimal teleFeeAmountAdjInput;
	private BigDecimal teleFeeAmountAdjOutput;
	/**
	 * Only the channel has an Input field. The round number has Val and Name outputs but no input
	 * counterpart.
	 */
	private String channelInput;
	/**
	 * Val and Name are separate strings with nothing keeping them matched; setting one leaves the
	 * other as it was.
	 */
	private String roundNoValOutput;
	private String roundNoNameOutput;
	/**
	 * Primitive flag, so an unset flag reads false and is never null.
	 */
	private boolean yeaFeeAmountAdjReadOnlyFlag;
	private boolean monFeeAmountAdjReadOnlyFlag;
	private boolean kbankFeeAmountAdjReadOnlyFlag;
	/**
	 * Primitive like the read-only flags, so it is false unless set and can't be null.
	 */
	private boolean bankCalFlag;
	/**
	 * Held as a String with no format check.
	 */
	private String processId;
	
	public BigDecimal getYeaFeeAmountAdjInput() {
		return yeaFeeAmountAdjInput;
	}
	/**
	 * Stores the value as given, including null or a negative amount. No rounding or scale change
	 * is applied to the BigDecimal.
	 */
	public void setYeaFeeAmountAdjInput(BigDecimal yeaFeeAmountAdjInput) {
		this.yeaFeeAmountAdjInput = yeaFeeAmountAdjInput;
	}
	public BigDecimal getYeaFeeAmountAdjOutput() {
		return yeaFeeAmountAdjOutput;
	}
	public void setYeaFeeAmountAdjOutput(BigDecimal yeaFeeAmountAdjOutput) {
		this.yeaFeeAmountAdjOutput = yeaFeeAmountAdjOutput;
	}
	public BigDecimal getMonFeeAmountAdjInput() {
		return monFeeAmountAdjInput;
	}
	public void setMonFeeAmountAdjInput(BigDecimal monFeeAmountAdjInput) {
		this.monFeeAmountAdjInput = monFeeAmountAdjInput;
	}
	public BigDecimal getMonFeeAmountAdjOutput() {
		return monFeeAmountAdjOutput;
	}
	public void setMonFeeAmountAdjOutput(BigDecimal monFeeAmountAdjOutput) {
		this.monFeeAmountAdjOutput = monFeeAmountAdjOutput;
	}
	public BigDecimal getKbankFeeAmountAdjInput() {
		return kbankFeeAmountAdjInput;
	}
	public void setKbankFeeAmountAdjInput(BigDecimal kbankFeeAmountAdjInput) {
		this.kbankFeeAmountAdjInput = kbankFeeAmountAdjInput;
	}
	public BigDecimal getKbankFeeAmountAdjOutput() {
		return kbankFeeAmountAdjOutput;
	}
	public void setKbankFeeAmountAdjOutput(BigDecimal kbankFeeAmountAdjOutput) {
		this.kbankFeeAmountAdjOutput = kbankFeeAmountAdjOutput;
	}
	public BigDecimal getAfBankFeeAmountAdjInput() {
		return afBankFeeAmountAdjInput;
	}
	public void setAfBankFeeAmountAdjInput(BigDecimal afBankFeeAmountAdjInput) {
		this.afBankFeeAmountAdjInput = afBankFeeAmountAdjInput;
	}
	public BigDecimal getAfBankFeeAmountAdjOutput() {
		return afBankFeeAmountAdjOutput;
	}
	public void setAfBankFeeAmountAdjOutput(BigDecimal afBankFeeAmountAdjOutput) {
		this.afBankFeeAmountAdjOutput = afBankFeeAmountAdjOutput;
	}
	public BigDecimal getAfNonFeeAmountAdjInput() {
		return afNonFeeAmountAdjInput;
	}
	public void setAfNonFeeAmountAdjInput(BigDecimal afNonFeeAmountAdjInput) {
		this.afNonFeeAmountAdjInput = afNonFeeAmountAdjInput;
	}
	public BigDecimal getAfNonFeeAmountAdjOutput() {
		return afNonFeeAmountAdjOutput;
	}
	public void setAfNonFeeAmountAdjOutput(BigDecimal afNonFeeAmountAdjOutput) {
		this.afNonFeeAmountAdjOutput = afNonFeeAmountAdjOutput;
	}
	public BigDecimal getTeleFeeAmountAdjInput() {
		return teleFeeAmountAdjInput;
	}
	public void setTeleFeeAmountAdjInput(BigDecimal teleFeeAmountAdjInput) {
		this.teleFeeAmountAdjInput = teleFeeAmountAdjInput;
	}
	public BigDecimal getTeleFeeAmountAdjOutput() {
		return teleFeeAmountAdjOutput;
	}
	public void setTeleFeeAmountAdjOutput(BigDecimal teleFeeAmountAdjOutput) {
		this.teleFeeAmountAdjOutput = teleFeeAmountAdjOutput;
	}
	public String getChannelInput() {
		return channelInput;
	}
	public void setChannelInput(String channelInput) {
		this.channelInput = channelInput;
	}
	public String getRoundNoValOutput() {
		return roundNoValOutput;
	}
	public void setRoundNoValOutput(String roundNoValOutput) {
		this.roundNoValOutput = roundNoValOutput;
	}
	public String getRoundNoNameOutput() {
		return roundNoNameOutput;
	}
	public void setRoundNoNameOutput(String roundNoNameOutput) {
		this.roundNoNameOutput = roundNoNameOutput;
	}
	public boolean isYeaFeeAmountAdjReadOnlyFlag() {
		return yeaFeeAmountAdjReadOnlyFlag;
	}
	/**
	 * Only records the flag; setYeaFeeAmountAdjInput still accepts values while it is true.
	 */
	public void setYeaFeeAmountAdjReadOnlyFlag(boolean yeaFeeAmountAdjReadOnlyFlag) {
		this.yeaFeeAmountAdjReadOnlyFlag = yeaFeeAmountAdjReadOnlyFlag;
	}
	public boolean isMonFeeAmountAdjReadOnlyFlag() {
		return monFeeAmountAdjReadOnlyFlag;
	}
	public void setMonFeeAmountAdjReadOnlyFlag(boolean monFeeAmountAdjReadOnlyFlag) {
		this.monFeeAmountAdjReadOnlyFlag = monFeeAmountAdjReadOnlyFlag;
	}
	public boolean isKbankFeeAmountAdjReadOnlyFlag() {
		return kbankFeeAmountAdjReadOnlyFlag;
	}
	public void setKbankFeeAmountAdjReadOnlyFlag(
			boolean kbankFeeAmountAdjReadOnlyFlag) {
		this.kbankFeeAmountAdjReadOnlyFlag = kbankFeeAmountAdjReadOnlyFlag;
	}
	public boolean isBankCalFlag() {
		return bankCalFlag;
	}
	public void setBankCalFlag(boolean bankCalFlag) {
		this.bankCalFlag = bankCalFlag;
	}
	public String getProcessId() {
		return processId;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
		
}
