/*
 * Builds an Excel export of one transaction's payment log entries. The GET handler reads the "id"
 * parameter and fetches that transaction's log rows through the service, or makes a static lookup
 * with null when the id is blank or "0". It then hands the list to generateReport, which fills the
 * compiled Jasper report from the beans, exports it to an in-memory .xls and writes it to the
 * response. The handler's return value depends on whether that write committed the response, so a
 * failed export falls back to the page view carrying the error message.
 */
package th.co.norvodor.controller.report;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.service.DataTransformLogService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/report/BPTransectionLogJasperExcel" })
public class BPTransectionLogJasperExcelController extends AbstractMTLRAMController {

	private Logger log = Logger
			.getLogger(BPTransectionLogJasperExcelController.class);

	private static final String MY_PAGE = "/report/BPTransectionLogJasperExcel";
	private DataTransformLogService dataTransformLogService = new DataTransformLogService();
	
	// The export lists every log entry of the transaction, so its one page holds them all.
	private int pageSize = Integer.MAX_VALUE;
	private int currentPage = 1;
	
	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response)
			{

		// The id must parse as a BigDecimal. Any other non-empty value makes the constructor below
		// throw NumberFormatException, and nothing in this method catches it.
		String transactionId = request.getParameter("id");
		List<DataPaymentLogBean> list = new ArrayList<DataPaymentLogBean>();
		if(VSMUtil.isNotEmpty(transactionId) && !"0".equals(transactionId)){
			DataPaymentLogBean beanLog = new DataPaymentLogBean();
			beanLog.setTransactionId(new BigDecimal(transactionId));
			// Only one page is listed, taken from currentPage and pageSize. With the values those
			// fields start at, that is page 1 with every row of the transaction.
			list = this.dataTransformLogService.listDataTransformLog(beanLog,
					this.currentPage, this.pageSize);
		}else{
			// Whatever this static lookup returns replaces the empty list created above.
			list = DataTransformLogService.findDataTransformByIdReturnListOne(null);
		}
		
		this.generateReport(list, request, response, model);


		// Once the file has been written and the stream closed, the response is committed and null
		// is returned instead of a view name. If the export failed before writing, MY_PAGE is
		// rendered with the message that genMessageError put in the model.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	// Fills the compiled report from the bean list and streams it as an .xls file. Every failure
	// is logged and shown as the page's error message while the response is not yet committed.
	public void generateReport(List<DataPaymentLogBean> data,HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> model) {
		try {
			
			Collection dataSource = data;
			ServletContext context = getServletContext();
			File reportFile = new File (context.getRealPath("/WEB-INF/jasper/BPTransectionLogJasperExcel.jasper"));
			File folder = reportFile.getParentFile();
			// mkdirs returns false when the folder already exists, so the exists check stops an
			// existing folder from counting as a failure. The IllegalStateException lands in the
			// outer catch.
			if (! folder.mkdirs() && ! folder.exists()) {
				System.err.println("Cannot create: "+folder);
				throw new IllegalStateException("Cannot create: "+folder);
			}
					
			JRBeanCollectionDataSource dataSourceList = new JRBeanCollectionDataSource(dataSource);
			Map parameters = new HashMap();
			// The account number is a fixed value, whatever rows are in the list.
			parameters.put("p_bankAccountNo", "089-1-09456-6");
			// The row count is embedded in a Thai label, so a list of 3 beans gives the label with
			// 3 in it. A null list fails here and is caught by the outer handler.
			parameters.put("p_total_items", "รายการทั้งหมด "+data.size()+" รายการ");
			byte[] bytes = null;
			try {
				JasperPrint jasperPrint = JasperFillManager.fillReport(
						reportFile.getPath(), parameters, dataSourceList);
				
				JRXlsExporter exporter = new JRXlsExporter();
				AtomicReference<ByteArrayOutputStream> xlsReport = new AtomicReference<ByteArrayOutputStream>(
						new ByteArrayOutputStream());
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport.get());
				exporter.exportReport();

				// The same buffer that was handed to the exporter is read back here, after
				// exportReport has written into it.
				bytes = xlsReport.get().toByteArray();

				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				ServletOutputStream outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
				// Closing the stream commits the response, and that is what methodGET checks.
				outputStream.close();

			} catch (JRException jrex) {
				// Fill and export errors arrive here before any byte is written, so the response
				// is still free to show the page.
				log.error(jrex.toString(), jrex);
				super.genMessageError(jrex.toString(), model);
			}

		} catch (Exception ex) {
			// Every other failure ends up here, including a folder that cannot be created and I/O
			// errors while writing.
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
	}
	
	// Writes a bare HTML page with a Thai "no data" message to the writer the caller supplies. It
	// neither flushes nor closes that writer.
	public void printNotNull(HttpServletResponse response, PrintWriter out) {
         response.setContentType("text/html");
         out.println("<html>");
         out.println("<body>");
         out.println("ไม่พบข้อมูล");
         out.println("</body>");
         out.println("</html>");
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
