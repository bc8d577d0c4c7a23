/*
 * Serves as the composite key of UserAccountCritBean, comparing and hashing all three strings. Two
 * keys built from the same user id, bank code and account number are therefore interchangeable in
 * maps and persistence lookups.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

/**
 * Primary key of {@link UserAccountCritBean}.
 *
 * @see <code>USER_ACCOUNT_CRIT</code>
 */
public class UserAccountCritBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String bankCode;
    private String bankAccountNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * A null argument or another type gives false; fields are compared with Objects.equals, so a
     * null field matches only another null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAccountCritBeanPk)) {
            return false;
        }
        UserAccountCritBeanPk other = (UserAccountCritBeanPk) o;
        return java.util.Objects.equals(userId, other.userId)
                && java.util.Objects.equals(bankCode, other.bankCode)
                && java.util.Objects.equals(bankAccountNo, other.bankAccountNo);
    }

    /**
     * Hashes the fields in the same order equals checks them; swapping the contents of bankCode
     * and bankAccountNo generally changes the value, while equal keys still hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(userId, bankCode, bankAccountNo);
    }
}
