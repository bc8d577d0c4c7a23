/*
 * Maps USER_ACCOUNT_CRIT to a JPA entity made only of its key. User id, bank code and bank account
 * number together identify a row and there is no other column, so a combination is either present
 * or absent.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>USER_ACCOUNT_CRIT</code>
 */
@Entity
@Table(name = "USER_ACCOUNT_CRIT")
@IdClass(UserAccountCritBeanPk.class)
public class UserAccountCritBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "USER_ID")
    private String userId;

    @Id
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Id
    @Column(name = "BANK_ACCOUNT_NO")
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
}
