/*
 * Maps MST_IE_MEDIA_TYPE as a code-to-name lookup. The media type code is the caller-assigned
 * String key, and the name is its label.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_IE_MEDIA_TYPE</code>
 */
@Entity
@Table(name = "MST_IE_MEDIA_TYPE")
public class MstIeMediaTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the code must be set before persisting and must be unique
     * across the table.
     */
    @Id
    @Column(name = "MEDIA_TYPE_CODE")
    private String mediaTypeCode;

    @Column(name = "MEDIA_TYPE_NAME")
    private String mediaTypeName;

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public void setMediaTypeName(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
    }
}
