/*
 * Maps USER_TOKEN rows, which hold one token string for each USER_ID. USER_ID is the key, so a
 * user has at most one row. Storing another token for the same id has to update that row, because
 * a second insert with the same key fails.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>USER_TOKEN</code>
 *
 */
@Entity
@Table(name = "USER_TOKEN")
public class UserTokenBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "USER_TOKEN")
    private String userToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
