/*
 * Maps MTL_EMAIL_REGION9 rows, one per region, each with a mail-to string and a mail-cc string.
 * The strings are stored as given, with no splitting or address checks here.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MTL_EMAIL_REGION9</code>
 */
@Entity
@Table(name = "MTL_EMAIL_REGION9")
public class MtlEmailRegion9Bean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Region is the primary key and is not generated, so callers set it themselves. A second row
     * for the same region conflicts with the first.
     */
    @Id
    @Column(name = "REGION")
    private String region;

    @Column(name = "MAIL_TO")
    private String mailTo;

    @Column(name = "MAIL_CC")
    private String mailCc;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMailTo() {
        return mailTo;
    }

    public void setMailTo(String mailTo) {
        this.mailTo = mailTo;
    }

    public String getMailCc() {
        return mailCc;
    }

    public void setMailCc(String mailCc) {
        this.mailCc = mailCc;
    }
}
