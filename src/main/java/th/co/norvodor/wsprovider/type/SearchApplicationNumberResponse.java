/*
 * A response bean that pairs a header with a body. The service fills only the body with the
 * existence result, so the header stays null in the replies it builds.
 */
package th.co.norvodor.wsprovider.type;

public class SearchApplicationNumberResponse {
    
    private SearchApplicationNumberResponseHeader header;
    private SearchApplicationNumberResponseBody body;

    public SearchApplicationNumberResponseBody getBody() {
        return body;
    }

    public void setBody(SearchApplicationNumberResponseBody body) {
        this.body = body;
    }

    public SearchApplicationNumberResponseHeader getHeader() {
        return header;
    }

    public void setHeader(SearchApplicationNumberResponseHeader header) {
        this.header = header;
    }
    
    
}
