/*
 * Maps MST_CHANNEL as a lookup from channel code to channel name, with the code as a
 * caller-assigned String key.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_CHANNEL</code>
 */
@Entity
@Table(name = "MST_CHANNEL")
public class MstChannelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the code must be set before persisting, and two rows cannot
     * share a code.
     */
    @Id
    @Column(name = "CHANNEL_CODE")
    private String channelCode;

    @Column(name = "CHANNEL_NAME")
    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
