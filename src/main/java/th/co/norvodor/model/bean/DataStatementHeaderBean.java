/*
 * Holds one statement header row as a JPA entity. It carries the account, bank and branch; the
 * opening and current balances, each with its sign; one transaction's date, amount, indicator and
 * code; the source file and data group; and audit columns. Callers fill it field by field through
 * setters and persist it once the key is set. Every accessor only reads or writes its field, with
 * no derived values.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One row of data_statement_header. No association is mapped, so statement rows are not loaded
 * with it. Related data must be queried by column values such as DATA_GROUP_ID or ACCOUNT_NO.
 */
@Entity
@Table(name = "data_statement_header")
public class DataStatementHeaderBean implements Serializable {
    
    /**
     * No generator is declared, so the provider will not assign this key. The caller must set
     * dataStatementHeaderId before persisting, and reusing an existing id collides with that row.
     */
    @Id
    @Column(name = "DATA_STATEMENT_HEADER_ID")
    private BigDecimal dataStatementHeaderId;

    /**
     * accountNo, bankId and branchNo are strings, so values with leading zeros keep them.
     */
    @Column(name = "ACCOUNT_NO")
    private String accountNo;

    @Column(name = "BANK_ID")
    private String bankId;

    @Column(name = "BRANCH_NO")
    private String branchNo;

    @Column(name = "OPEN_DATE")
    private Date openDate;

    /**
     * openBalance is a BigDecimal, so equals also compares scale: 100 and 100.00 are not equal
     * under equals, but compareTo returns 0.
     */
    @Column(name = "OPEN_BALANCE")
    private BigDecimal openBalance;

    /**
     * The sign is held in OPEN_SIGN, apart from OPEN_BALANCE. The two columns are set separately,
     * each through its own setter.
     */
    @Column(name = "OPEN_SIGN")
    private String openSign;

    @Column(name = "NAME")
    private String name;
    
    @Column(name = "TRANSACTION_DATE")
    private Date transactionDate;

    @Column(name = "BALANCE")
    private BigDecimal balance;

    /**
     * BALANCE and BALANCE_SIGN are split the same way, as are TRANSACTION_AMOUNT and
     * DEBIT_CREDIT_INDICATOR.
     */
    @Column(name = "BALANCE_SIGN")
    private String balanceSign;

    @Column(name = "TRANSACTION_AMOUNT")
    private BigDecimal transactionAmount;

    /**
     * debitCreditIndicator is free text; this entity does not restrict it to any set of values.
     */
    @Column(name = "DEBIT_CREDIT_INDICATOR")
    private String debitCreditIndicator;

    @Column(name = "TRANSACTION_CODE")
    private String transactionCode;
    
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;
    
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
    /**
     * dataFile and dataGroupId are the values used to find related rows by query. The extract
     * entity has DATA_FILE and DATA_GROUP_ID columns, and the payment header has DATA_GROUP_ID.
     */
    @Column(name = "data_file")
	private String dataFile;
    
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

	/**
	 * No lifecycle callback is declared, so the audit fields stay as the caller sets them.
	 */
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

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	   /**
	    * This setter is the only way the key gets assigned.
	    */
	   public void setDataStatementHeaderId(BigDecimal dataStatementHeaderId) {
		   this.dataStatementHeaderId = dataStatementHeaderId;
	   }
	   
	   /**
	    * Returns null until the caller has set the key.
	    */
	   public BigDecimal getDataStatementHeaderId() {
		   return this.dataStatementHeaderId;
	   }
	   
	    public void setAccountNo(String accountNo) {
	        this.accountNo = accountNo;
	    }

	    public String getAccountNo() {
	        return accountNo;
	    }

	    public void setBankId(String bankId) {
	        this.bankId = bankId;
	    }

	    public String getBankId() {
	        return bankId;
	    }

	    public void setBranchNo(String branchNo) {
	        this.branchNo = branchNo;
	    }

	    public String getBranchNo() {
	        return branchNo;
	    }

	    public void setOpenDate(Date openDate) {
	        this.openDate = openDate;
	    }

	    public Date getOpenDate() {
	        return openDate;
	    }

	    /**
	     * Setting openBalance leaves openSign as it was, so when a figure changes sign, openSign
	     * must be updated too.
	     */
	    public void setOpenBalance(BigDecimal openBalance) {
	        this.openBalance = openBalance;
	    }

	    public BigDecimal getOpenBalance() {
	        return openBalance;
	    }

	    public void setOpenSign(String openSign) {
	        this.openSign = openSign;
	    }

	    public String getOpenSign() {
	        return openSign;
	    }

	    public void setName(String name) {
	        this.name = name;
	    }

	    public String getName() {
	        return name;
	    }

	    public void setTransactionDate(Date transactionDate) {
	        this.transactionDate = transactionDate;
	    }

	    public Date getTransactionDate() {
	        return transactionDate;
	    }

	    /**
	     * The same holds for balance and balanceSign.
	     */
	    public void setBalance(BigDecimal balance) {
	        this.balance = balance;
	    }

	    public BigDecimal getBalance() {
	        return balance;
	    }

	    public void setBalanceSign(String balanceSign) {
	        this.balanceSign = balanceSign;
	    }

	    public String getBalanceSign() {
	        return balanceSign;
	    }

	    /**
	     * A new transactionAmount keeps the old debitCreditIndicator unless that is set as well.
	     */
	    public void setTransactionAmount(BigDecimal transactionAmount) {
	        this.transactionAmount = transactionAmount;
	    }

	    public BigDecimal getTransactionAmount() {
	        return transactionAmount;
	    }

	    public void setDebitCreditIndicator(String debitCreditIndicator) {
	        this.debitCreditIndicator = debitCreditIndicator;
	    }

	    public String getDebitCreditIndicator() {
	        return debitCreditIndicator;
	    }

	    public void setTransactionCode(String transactionCode) {
	        this.transactionCode = transactionCode;
	    }

	    /**
	     * Returns the code as stored, with no lookup or validation.
	     */
	    public String getTransactionCode() {
	        return transactionCode;
	    }


    
    
    

    
}
