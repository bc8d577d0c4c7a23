/*
 * Maps one CONFIGURATION row, which holds a string key, up to three string values, a description
 * and audit columns. The key is not generated, so a setting is read by looking up its key. Adding
 * a key that already exists fails on insert rather than adding a second set of values.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>CONFIGURATION</code>
 *
 */
@Entity
@Table(name = "CONFIGURATION")
public class ConfigurationBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * CONFIG_KEY is a natural key that must be set before persisting, so each key maps to exactly
     * one row.
     */
    @Id
    @Column(name = "CONFIG_KEY")
    private String configKey;

    /**
     * All three values are free strings. Any typed reading, such as parsing a number, falls to the
     * caller, and a null means the column is empty.
     */
    @Column(name = "CONFIG_VALUE1")
    private String configValue1;

    @Column(name = "CONFIG_VALUE2")
    private String configValue2;

    @Column(name = "CONFIG_VALUE3")
    private String configValue3;

    /**
     * This is stored text only and plays no part in looking a setting up.
     */
    @Column(name = "CONFIG_DESC")
    private String configDesc;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue1() {
        return configValue1;
    }

    public void setConfigValue1(String configValue1) {
        this.configValue1 = configValue1;
    }

    public String getConfigValue2() {
        return configValue2;
    }

    public void setConfigValue2(String configValue2) {
        this.configValue2 = configValue2;
    }

    public String getConfigValue3() {
        return configValue3;
    }

    public void setConfigValue3(String configValue3) {
        this.configValue3 = configValue3;
    }

    public String getConfigDesc() {
        return configDesc;
    }

    public void setConfigDesc(String configDesc) {
        this.configDesc = configDesc;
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
