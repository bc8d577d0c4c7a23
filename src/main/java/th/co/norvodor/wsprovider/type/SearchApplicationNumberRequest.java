/*
 * A request bean that pairs a header with a body. The existence check reads only the header's
 * application number, so a null header makes that lookup fail.
 */
package th.co.norvodor.wsprovider.type;

public class SearchApplicationNumberRequest {
    
    private SearchApplicationNumberRequestHeader header;
    private SearchApplicationNumberRequestBody body;

    public SearchApplicationNumberRequestBody getBody() {
        return body;
    }

    public void setBody(SearchApplicationNumberRequestBody body) {
        this.body = body;
    }

    public SearchApplicationNumberRequestHeader getHeader() {
        return header;
    }

    public void setHeader(SearchApplicationNumberRequestHeader header) {
        this.header = header;
    }
   
}
