/*
 * Holds the two-part key of a bank account, a bank code plus an account number, as a serializable
 * value with null-safe equality and a matching hash. This makes it usable as a key and in
 * hash-based collections.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;

/**
 *
 * Key of <code>MST_BANK_ACCOUNT</code>: BANK_CODE and BANK_ACCOUNT_NO.
 *
 */
public class MstBankAccountBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankCode;

    private String bankAccountNo;

    /**
     * The empty constructor lets frameworks create the key reflectively and then fill it through
     * the setters.
     */
    public MstBankAccountBeanPk() {
    }

    public MstBankAccountBeanPk(String bankCode, String bankAccountNo) {
        this.bankCode = bankCode;
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    @Override
    public int hashCode() {
        // Sums the two string hashes, counting null as 0. For bankCode "A" and bankAccountNo "B"
        // the sum is 65 + 66 = 131. Swapping the two values gives the same hash, and equals then
        // tells the keys apart. A large sum wraps in int arithmetic.
        int hash = 0;
        hash += (bankCode != null ? bankCode.hashCode() : 0);
        hash += (bankAccountNo != null ? bankAccountNo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MstBankAccountBeanPk)) {
            return false;
        }
        MstBankAccountBeanPk other = (MstBankAccountBeanPk) object;
        // Two null codes match. Otherwise String.equals decides, so a non-null code never matches
        // a null one. A null argument fails the instanceof test and returns false.
        if ((this.bankCode == null && other.bankCode != null) || (this.bankCode != null && !this.bankCode.equals(other.bankCode))) {
            return false;
        }
        if ((this.bankAccountNo == null && other.bankAccountNo != null) || (this.bankAccountNo != null && !this.bankAccountNo.equals(other.bankAccountNo))) {
            return false;
        }
        return true;
    }
}
