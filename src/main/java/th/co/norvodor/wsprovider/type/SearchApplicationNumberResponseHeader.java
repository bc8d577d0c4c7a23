/*
 * A header bean for the search response, with the same four fields as the request header: source
 * name, unique key, request time and application number.
 */
package th.co.norvodor.wsprovider.type;

import java.util.Date;

public class SearchApplicationNumberResponseHeader {
    
    /**
     * The service in this document never sets a response header, so none of these fields is filled
     * in its replies.
     */
    private String sourceName;
    private String uniqueKey;
    private Date requestDateTime;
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
