/*
 * A plain bean for the result of an existence check: whether any records matched, how many did,
 * and a status code with a readable description. The service fills all of these through the
 * setters.
 */
package th.co.norvodor.wsprovider.type;

public class ExistsDataType {

    private boolean returnFlag;
    private int totalRows;
    /**
     * Holds the status as a string such as "200" or "500", not as a number.
     */
    private String accessStatusCode;
    private String accessDescription;

    public String getAccessDescription() {
        return accessDescription;
    }

    public void setAccessDescription(String accessDescription) {
        this.accessDescription = accessDescription;
    }

    public String getAccessStatusCode() {
        return accessStatusCode;
    }

    public void setAccessStatusCode(String accessStatusCode) {
        this.accessStatusCode = accessStatusCode;
    }

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(boolean returnFlag) {
        this.returnFlag = returnFlag;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
