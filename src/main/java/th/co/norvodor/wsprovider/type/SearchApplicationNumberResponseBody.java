package th.co.norvodor.wsprovider.type;

/**
 * Response body: the result of the existence check.
 */
public class SearchApplicationNumberResponseBody {

    private ExistsDataType existsData;

    public ExistsDataType getExistsData() {
        return existsData;
    }

    public void setExistsData(ExistsDataType existsData) {
        this.existsData = existsData;
    }
}
