/*
 * A header bean for the search request. It holds the caller's source name, a unique key, the
 * request time and the application number to look up.
 */
package th.co.norvodor.wsprovider.type;

import java.util.Date;

public class SearchApplicationNumberRequestHeader {

    private String sourceName;
    private String uniqueKey;
    private Date requestDateTime;
    /**
     * This is the only header field the existence check reads, and it is passed unchanged into the
     * search criteria.
     */
    private String applicationNo;

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public Date getRequestDateTime() {
        return requestDateTime;
    }

    public void setRequestDateTime(Date requestDateTime) {
        this.requestDateTime = requestDateTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }


}
