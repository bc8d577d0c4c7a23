/*
 * Implements the existence check by application number. It reads the number from the request
 * header, asks DataTransformService for matching payment records, and reports only their count and
 * whether any exist. Results and a status code with its description go into an ExistsDataType,
 * which is wrapped in a response body and returned. Errors are reported through the status fields
 * instead of being thrown.
 */
package th.co.norvodor.wsprovider;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.wsprovider.type.ExistsDataType;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberRequest;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberResponse;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberResponseBody;

@WebService(endpointInterface = "th.co.norvodor.wsprovider.MTRAMDataService")
public class MTRAMDataServiceImpl implements MTRAMDataService {

    @Override
    public SearchApplicationNumberResponse checkExistsDataByApplicationNo(@WebParam(name = "SearchApplicationNumberRequest", targetNamespace = "http://www.strikeiron.com") SearchApplicationNumberRequest request) {

        ExistsDataType returnType = new ExistsDataType();
        returnType.setTotalRows(0);
        returnType.setReturnFlag(false);

        returnType.setAccessStatusCode("200");
        returnType.setAccessDescription("OK");
        returnType.setAccessStatusCode("401");
        returnType.setAccessDescription("Unknow UserId.");
        returnType.setAccessStatusCode("403");
        returnType.setAccessDescription("Client IP is not trusted.");

        // Every way out of this block sets the status again: "200" after a finished lookup, or
        // "500" for any Exception. That includes a null header, which throws a
        // NullPointerException at the getHeader call.
        try {
            DataTransformService service = new DataTransformService();
            DataTransformForm crit = new DataTransformForm();
            crit.setApplicationNo(request.getHeader().getApplicationNo());
            List<DataPaymentBean> listDataPayment = service.findDataTransformByApplicationNo(crit);

            // A null list is reported the same way as an empty one: no rows and a false flag.
            if (listDataPayment == null) {
                returnType.setTotalRows(0);
                returnType.setReturnFlag(false);
            } else {
                // For example, three records give flag true and totalRows 3, and an empty list
                // gives false and 0.
                returnType.setReturnFlag(listDataPayment.size() != 0);
                returnType.setTotalRows(listDataPayment.size());
            }
            returnType.setAccessStatusCode("200");
            returnType.setAccessDescription("OK");

        } catch (Exception ex) {
            returnType.setAccessStatusCode("500");
            returnType.setAccessDescription("Database Server may not be ready for a connection.");
        }

        // Only the body is filled, so the response header stays null.
        SearchApplicationNumberResponse response = new SearchApplicationNumberResponse();
        SearchApplicationNumberResponseBody body = new SearchApplicationNumberResponseBody();
        body.setExistsData(returnType);
        response.setBody(body);
        return response;
    }
}
