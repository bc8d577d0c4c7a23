/*
 * Builds the client side of one SOAP service. A static block resolves the WSDL location once, when
 * the class loads. The no-argument constructor pairs that location with the service's qualified
 * name. The two port getters then return a proxy that implements
 * MtlBpmMtramOwBatchApproveSplitMoneyPtt. A caller creates the service, gets the port from it, and
 * calls the port's single operation with a BatchApproveSplitMoneyRequest.
 */
package th.co.norvodor.wsclient.workflow.batchApproveSplitMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

 @WebServiceClient(name = "MtlBpmMtramOwBatchApproveSplitMoney",
targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveSplitMoney",
wsdlLocation = "file:/F:/SampleUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveSplitMoney/MtlBpmMtramOwBatchApproveSplitMoney.wsdl")
 public class MtlBpmMtramOwBatchApproveSplitMoney extends Service {

     /**
      * อ่านค่า wsdl  local หรือ ค่า wsdl สำหรับ remote ในคลาส WorkflowWS
      */
     private static final URL MTLBPMMTRAMOWBATCHAPPROVESPLITMONEY_WSDL_LOCATION;
     private static final Logger logger = Logger.getLogger(MtlBpmMtramOwBatchApproveSplitMoney.class.getName());

     static {
         // url starts as null so that the final static field below is assigned on every path; if
         // resolving fails, the field ends up null.
         URL url = null;
         try {
             // The value from WorkflowWS is resolved against the directory that holds this class.
             // A relative entry is read next to the class files, and an absolute URL is used as
             // written.
             URL baseUrl = MtlBpmMtramOwBatchApproveSplitMoney.class.getResource(".");
             url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwBatchApproveSplitMoneys);
         } catch (MalformedURLException e) {
             // On MalformedURLException url stays null and the error is only logged.
             logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveSplitMoney/MtlBpmMtramOwBatchApproveSplitMoney.wsdl', retrying as a local file");
             logger.error(e.getMessage());
         }
         MTLBPMMTRAMOWBATCHAPPROVESPLITMONEY_WSDL_LOCATION = url;
     }

      public MtlBpmMtramOwBatchApproveSplitMoney(URL wsdlLocation, QName serviceName) {
          super(wsdlLocation, serviceName);
      }

      /**
       * Uses the location resolved in the static block, so every instance built this way shares
       * it. The QName must match the service name declared in the WSDL.
       */
      public MtlBpmMtramOwBatchApproveSplitMoney() {
          super(MTLBPMMTRAMOWBATCHAPPROVESPLITMONEY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveSplitMoney", "MtlBpmMtramOwBatchApproveSplitMoney"));
      }

      /**
       *
       * @return
       *     returns MtlBpmMtramOwBatchApproveSplitMoneyPtt
       */
      @WebEndpoint(name = "MtlBpmMtramOwBatchApproveSplitMoney_pt")
      public MtlBpmMtramOwBatchApproveSplitMoneyPtt getMtlBpmMtramOwBatchApproveSplitMoneyPt() {
          // The port QName selects the MtlBpmMtramOwBatchApproveSplitMoney_pt endpoint of the WSDL
          // service.
          return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveSplitMoney", "MtlBpmMtramOwBatchApproveSplitMoney_pt"), MtlBpmMtramOwBatchApproveSplitMoneyPtt.class);
      }

      /**
       *
       * @param features
       *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
       * @return
       *     returns MtlBpmMtramOwBatchApproveSplitMoneyPtt
       */
      @WebEndpoint(name = "MtlBpmMtramOwBatchApproveSplitMoney_pt")
      public MtlBpmMtramOwBatchApproveSplitMoneyPtt getMtlBpmMtramOwBatchApproveSplitMoneyPt(WebServiceFeature... features) {
          // Looks up the same port as the overload above, configured with the caller's features.
          return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveSplitMoney", "MtlBpmMtramOwBatchApproveSplitMoney_pt"), MtlBpmMtramOwBatchApproveSplitMoneyPtt.class, features);
      }

}
