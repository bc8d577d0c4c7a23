/*
 * Holds the fee adjustment screen's values on top of the view bean it extends. Field names split
 * into an Input group and an Output group, plus processId, calFlag and a round number. The class
 * stores values only and does no arithmetic. Every field starts null, and each setter keeps the
 * reference it is given, so callers must null-check before any BigDecimal arithmetic.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.view.VwFeeTransAppPrepareBean;

/**
 * Input and calculated output of the application fee adjustment screen.
 */
public class VwFeeTransAppPrepareForm extends VwFeeTransAppPrepareBean {

	/**
	 * Kept as a String, so any identifier format passes through unchanged and nothing here parses
	 * or validates it.
	 */
	private String processId;
	private String channelInput;
	/**
	 * A BigDecimal rather than a boolean, so it can be null when unset or hold any numeric value.
	 * Compare it with compareTo, because equals also checks scale: 1 and 1.0 are not equal under
	 * equals.
	 */
	private BigDecimal calFlag;
	/**
	 * The three summ...AdjInput fields each have an Output counterpart below with the same name
	 * stem, for example summFeeAmountAdjInput and summFeeAmountAdjOutput. Setting an input does
	 * not touch its output.
	 */
	private BigDecimal summFeeAmountAdjInput;
	private BigDecimal summPremiumItemCountMAdjInput;
	private BigDecimal summPremiumItemCountRAdjInput;
	/**
	 * The Output fields form three groups of three with the summ, mon and kbank prefixes. Each
	 * group holds an M item count, an R item count and a fee amount, nine values in all.
	 */
	private BigDecimal summPremiumItemCountMAdjOutput;
	private BigDecimal summPremiumItemCountRAdjOutput;
	private BigDecimal summFeeAmountAdjOutput;
	private BigDecimal monPremiumItemCountMAdjOutput;
	private BigDecimal monPremiumItemCountRAdjOutput;
	private BigDecimal monFeeAmountAdjOutput;
	private BigDecimal kbankPremiumItemCountMAdjOutput;
	private BigDecimal kbankPremiumItemCountRAdjOutput;
	private BigDecimal kbankFeeAmountAdjOutput;
	/**
	 * The round number is held twice, as a value and as a name. Both are Strings, so neither is
	 * parsed or checked against the other here.
	 */
	private String roundNoValOutput;
	private String roundNoNameOutput;

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getChannelInput() {
		return channelInput;
	}

	public void setChannelInput(String channelInput) {
		this.channelInput = channelInput;
	}

	public BigDecimal getCalFlag() {
		return calFlag;
	}

	/**
	 * Stores the reference as given. BigDecimal is immutable, so the caller cannot later change
	 * the value this form holds through that shared object.
	 */
	public void setCalFlag(BigDecimal calFlag) {
		this.calFlag = calFlag;
	}

	public BigDecimal getSummFeeAmountAdjInput() {
		return summFeeAmountAdjInput;
	}

	public void setSummFeeAmountAdjInput(BigDecimal summFeeAmountAdjInput) {
		this.summFeeAmountAdjInput = summFeeAmountAdjInput;
	}

	/**
	 * Returns the stored reference, which is null until a setter has run, so unboxing or calling
	 * methods on it needs a null check.
	 */
	public BigDecimal getSummPremiumItemCountMAdjInput() {
		return summPremiumItemCountMAdjInput;
	}

	public void setSummPremiumItemCountMAdjInput(BigDecimal summPremiumItemCountMAdjInput) {
		this.summPremiumItemCountMAdjInput = summPremiumItemCountMAdjInput;
	}

	public BigDecimal getSummPremiumItemCountRAdjInput() {
		return summPremiumItemCountRAdjInput;
	}

	public void setSummPremiumItemCountRAdjInput(BigDecimal summPremiumItemCountRAdjInput) {
		this.summPremiumItemCountRAdjInput = summPremiumItemCountRAdjInput;
	}

	public BigDecimal getSummPremiumItemCountMAdjOutput() {
		return summPremiumItemCountMAdjOutput;
	}

	public void setSummPremiumItemCountMAdjOutput(BigDecimal summPremiumItemCountMAdjOutput) {
		this.summPremiumItemCountMAdjOutput = summPremiumItemCountMAdjOutput;
	}

	public BigDecimal getSummPremiumItemCountRAdjOutput() {
		return summPremiumItemCountRAdjOutput;
	}

	public void setSummPremiumItemCountRAdjOutput(BigDecimal summPremiumItemCountRAdjOutput) {
		this.summPremiumItemCountRAdjOutput = summPremiumItemCountRAdjOutput;
	}

	public BigDecimal getSummFeeAmountAdjOutput() {
		return summFeeAmountAdjOutput;
	}

	public void setSummFeeAmountAdjOutput(BigDecimal summFeeAmountAdjOutput) {
		this.summFeeAmountAdjOutput = summFeeAmountAdjOutput;
	}

	public BigDecimal getMonPremiumItemCountMAdjOutput() {
		return monPremiumItemCountMAdjOutput;
	}

	public void setMonPremiumItemCountMAdjOutput(BigDecimal monPremiumItemCountMAdjOutput) {
		this.monPremiumItemCountMAdjOutput = monPremiumItemCountMAdjOutput;
	}

	public BigDecimal getMonPremiumItemCountRAdjOutput() {
		return monPremiumItemCountRAdjOutput;
	}

	public void setMonPremiumItemCountRAdjOutput(BigDecimal monPremiumItemCountRAdjOutput) {
		this.monPremiumItemCountRAdjOutput = monPremiumItemCountRAdjOutput;
	}

	public BigDecimal getMonFeeAmountAdjOutput() {
		return monFeeAmountAdjOutput;
	}

	public void setMonFeeAmountAdjOutput(BigDecimal monFeeAmountAdjOutput) {
		this.monFeeAmountAdjOutput = monFeeAmountAdjOutput;
	}

	public BigDecimal getKbankPremiumItemCountMAdjOutput() {
		return kbankPremiumItemCountMAdjOutput;
	}

	public void setKbankPremiumItemCountMAdjOutput(BigDecimal kbankPremiumItemCountMAdjOutput) {
		this.kbankPremiumItemCountMAdjOutput = kbankPremiumItemCountMAdjOutput;
	}

	public BigDecimal getKbankPremiumItemCountRAdjOutput() {
		return kbankPremiumItemCountRAdjOutput;
	}

	public void setKbankPremiumItemCountRAdjOutput(BigDecimal kbankPremiumItemCountRAdjOutput) {
		this.kbankPremiumItemCountRAdjOutput = kbankPremiumItemCountRAdjOutput;
	}

	/**
	 * Like every getter here, this returns null until its setter has been called, since no field
	 * has a default.
	 */
	public BigDecimal getKbankFeeAmountAdjOutput() {
		return kbankFeeAmountAdjOutput;
	}

	public void setKbankFeeAmountAdjOutput(BigDecimal kbankFeeAmountAdjOutput) {
		this.kbankFeeAmountAdjOutput = kbankFeeAmountAdjOutput;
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

}
