/*
 * Holds one row of URL_MANAGEMENT as a JPA entity keyed by the string URL_ID. Each private field
 * is bound to one column and exposed through a getter and setter pair. Because @Id sits on a
 * field, the provider reads and writes the fields directly, so the accessors serve application
 * code only.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "URL_MANAGEMENT")
public class UrlManagementBean implements Serializable{

    /**
     * Accessors may sit above the fields they use; the order of members has no effect on the
     * mapping.
     */
    public String getUrlDeployedTargetName() {
        return urlDeployedTargetName;
    }

    public void setUrlDeployedTargetName(String urlDeployedTargetName) {
        this.urlDeployedTargetName = urlDeployedTargetName;
    }

    @Id
    @Column(name = "URL_ID")
    private String urlId;
    @Column(name = "URL_LOGIN_VALUE")
    private String urlLoginValue;
    @Column(name = "URL_LOGOUT_VALUE")
    private String urlLogOutValue;
    /**
     * Integer rather than int, so a NULL URL_STATUS can be held as null.
     */
    @Column(name = "URL_STATUS")
    private Integer urlStatus;
    @Column(name = "URL_DEPLOYED_NAME")
    private String urlDeployedName;
    @Column(name = "URL_SERVER_TYPE")
    private String urlServerType;
    @Column(name = "URL_DEPLOYED_TARGET_NAME")
    private String urlDeployedTargetName;

    public String getUrlServerType() {
        return urlServerType;
    }

    public void setUrlServerType(String urlServerType) {
        this.urlServerType = urlServerType;
    }

    public String getUrlDeployedName() {
        return urlDeployedName;
    }

    public void setUrlDeployedName(String urlDeployedName) {
        this.urlDeployedName = urlDeployedName;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    public String getUrlLoginValue() {
        return urlLoginValue;
    }

    public void setUrlLoginValue(String urlLoginValue) {
        this.urlLoginValue = urlLoginValue;
    }

    public String getUrlLogOutValue() {
        return urlLogOutValue;
    }

    public void setUrlLogOutValue(String urlLogOutValue) {
        this.urlLogOutValue = urlLogOutValue;
    }

    public Integer getUrlStatus() {
        return urlStatus;
    }

    public void setUrlStatus(Integer urlStatus) {
        this.urlStatus = urlStatus;
    }
}
