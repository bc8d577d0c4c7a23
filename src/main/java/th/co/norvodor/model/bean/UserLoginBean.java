/*
 * Maps one USER_LOGIN row, which holds the login id, password column, name and contact fields, a
 * broker, a user group and audit columns. Broker and group each appear twice: once as a writable
 * id column and once as an eagerly loaded, read-only entity joined on that same column. Loading a
 * user therefore also loads its MstBrokerBean and UserGroupBean. Hibernate's NotFound IGNORE turns
 * an id that matches no row into a null association instead of a load error.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.UserGroupBean;

/**
 *
 * @see <code>USER_LOGIN</code>
 *
 */
@Entity
@Table(name = "USER_LOGIN")
public class UserLoginBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * USER_ID is the key and is not generated. Callers must set it before persisting, and a second
     * user with the same id fails on insert.
     */
    @Id
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "USER_PASSWORD")
    private String userPassword;

    @Column(name = "USER_NAME")
    private String userName;

    @Column(name = "FIRSTNAME")
    private String firstname;

    @Column(name = "LASTNAME")
    private String lastname;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "TEL")
    private String tel;

    @Column(name = "OPER_ID")
    private String operId;

    /**
     * Write brokerId to change the broker, because brokerBean reads this column but never writes
     * it.
     */
    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    /**
     * With NotFound IGNORE, a null BROKER_ID or one that matches no broker row leaves brokerBean
     * null. For example, brokerId 5 with no broker 5 gives a null brokerBean while getBrokerId
     * still returns 5. Setting brokerBean does not change the stored BROKER_ID.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BROKER_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private MstBrokerBean brokerBean;

    /**
     * This is an Integer, unlike the BigDecimal brokerId. The userGroupBean join below reads this
     * same column.
     */
    @Column(name = "USER_GROUP_ID")
    private Integer userGroupId;

    /**
     * This works like brokerBean: it is read-only, loaded eagerly, and null when USER_GROUP_ID is
     * null or matches no group row. Change the group through userGroupId.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "USER_GROUP_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private UserGroupBean userGroupBean;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public MstBrokerBean getBrokerBean() {
        return brokerBean;
    }

    public void setBrokerBean(MstBrokerBean brokerBean) {
        this.brokerBean = brokerBean;
    }

    public Integer getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Integer userGroupId) {
        this.userGroupId = userGroupId;
    }

    public UserGroupBean getUserGroupBean() {
        return userGroupBean;
    }

    public void setUserGroupBean(UserGroupBean userGroupBean) {
        this.userGroupBean = userGroupBean;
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
}
