package th.co.norvodor.wsprovider.type;

/**
 * Request body. The lookup takes the application number from the header, so the body carries no
 * fields.
 */
public class SearchApplicationNumberRequestBody {

}
