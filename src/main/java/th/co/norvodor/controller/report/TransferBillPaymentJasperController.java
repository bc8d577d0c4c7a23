/*
 * Builds a PDF list of payment records for one transaction id. GET reads the id, fetches the
 * records through DataTransformService and fills a compiled Jasper template from the bean list.
 * The result is streamed inline as application/pdf. A Jasper failure writes a not-found page
 * through MatchingRenewJasperController. Once the response is committed, the handler returns no
 * view.
 */
package th.co.norvodor.controller.report;

import java.io.File;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/TransferBillPaymentJasper")
public class TransferBillPaymentJasperController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TransferBillPaymentJasperController.class);
	private static final String MY_PAGE = "/report/TransferBillPaymentJasper";
	
	private DataTransformService dataTransformService = new DataTransformService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {

		String transactionId = request.getParameter("id");
		List<DataPaymentBean> list = new ArrayList<DataPaymentBean>(); 
		// A missing, empty or "0" id makes the service call with null. Otherwise the id is parsed
		// as a BigDecimal, and a non-numeric id throws NumberFormatException here, outside any
		// catch in this method.
		if(VSMUtil.isNotEmpty(transactionId) && !"0".equals(transactionId)){
			list = dataTransformService.findDataTransformByIdReturnListOne(new BigDecimal(transactionId));
		} else {
			list = dataTransformService.findDataTransformByIdReturnListOne(null);
		}
		
		generatePDF(list,request, response, model);

		if (response.isCommitted()) {
			return null;
		}
		return MY_PAGE;
	}

	public void generatePDF(List<DataPaymentBean> data, HttpServletRequest request, HttpServletResponse response, Map<String, Object> model){
		
		try {
			// JRBeanCollectionDataSource reads each DataPaymentBean's getters as report fields.
			Collection dataSource = data;
			ServletContext context = getServletContext();
			File reportFile = new File(context.getRealPath("/WEB-INF/jasper/TransferBillPaymentJasper.jasper"));

			Map parameters = new HashMap();
			parameters.put("p_bankAccountNo", "089-1-09456-6");
			// The total label embeds the list size, e.g. three records put 3 between the two Thai
			// words.
			parameters.put("p_total_items", "รายการทั้งหมด "+ data.size() +" รายการ");
			byte[] bytes = null;
			try {
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters,
					new JRBeanCollectionDataSource(dataSource));
		
				// An empty PDF writes nothing, so the response stays uncommitted and GET returns
				// MY_PAGE.
				if (bytes != null && bytes.length > 0) {
				    // ให้ browser เข้าใจว่าเป็น pdf and การวัดขนาด
				    response.setContentType("application/pdf");
				    response.setContentLength(bytes.length);
				    ServletOutputStream outputStream = response.getOutputStream();
				    // เขียน command จริงลง body
				    outputStream.write(bytes, 0, bytes.length);
				    outputStream.flush();
				    outputStream.close();
				    
				}
				
			} catch (JRException jrex) {
					log.error(jrex.toString(), jrex);
					new MatchingRenewJasperController().dataNotFound(response);
			}
		} catch (Exception ex){
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Writes a minimal not-found body to the writer it is given, without flushing; the caller owns
	 * that writer.
	 */
	public void printNotNull(HttpServletResponse response, PrintWriter out){
		
		response.setContentType("text/html");
		out.println("<html>");
		out.println("<body>");
		out.println("ไม่พบข้อมูล");
		out.println("</body>");
		out.println("</html>");
		
	}
	

	/**
	 * Returns no view; GET requests are served by methodGET.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
