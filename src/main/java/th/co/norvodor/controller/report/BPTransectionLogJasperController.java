/*
 * Serves, through one GET, an export of the payment log entries of a single transaction as either
 * a PDF or an Excel file. The "id" parameter chooses the transaction, and "fileType" chooses the
 * format. With no recognised fileType, the page view is returned instead. Both formats fill the
 * same compiled Jasper report from a bean collection, with a fixed account number and a
 * total-items label as parameters, and write the bytes straight to the response. Jasper errors go
 * into the model through genMessageError, so the page can show them when nothing was written.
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
import net.sf.jasperreports.engine.JasperRunManager;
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
@RequestMapping(value = "/report/BPTransectionLogJasper")
public class BPTransectionLogJasperController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(BPTransectionLogJasperController.class);
	private static final String MY_PAGE = "/report/BPTransectionLogJasper";
	private DataTransformLogService dataTransformLogService = new DataTransformLogService();
	// The export lists every log entry of the transaction, so its one page holds them all.
	private int pageSize = Integer.MAX_VALUE;
	/**
	 * The log is always asked for page 1 at the maximum page size, which yields the full list in
	 * one call.
	 */
	private int currentPage = 1;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		String transactionId = request.getParameter("id");
		String fileType = request.getParameter("fileType");
		List<DataPaymentLogBean> list = new ArrayList<DataPaymentLogBean>();
		// An id of "0" is treated the same as a missing id. A non-numeric id makes the BigDecimal
		// constructor throw, and that exception leaves this method uncaught.
		if (VSMUtil.isNotEmpty(transactionId) && !"0".equals(transactionId)) {
			DataPaymentLogBean beanLog = new DataPaymentLogBean();
			beanLog.setTransactionId(new BigDecimal(transactionId));
			list = dataTransformLogService.listDataTransformLog(beanLog, currentPage, pageSize);
		} else {
			list = DataTransformLogService.findDataTransformByIdReturnListOne(null);
		}
		// Format names are matched exactly and case-sensitively: only "PDF" or "EXCEL" trigger an
		// export.
		if (VSMUtil.isNotEmpty(fileType) && fileType.equals("PDF")) {
			generateReport(list, request, response, model);
			return response.isCommitted() ? null : MY_PAGE;
		}
		if (VSMUtil.isNotEmpty(fileType) && fileType.equals("EXCEL")) {
			generateEXCEL(list, request, response, model);
			return response.isCommitted() ? null : MY_PAGE;
		}
		return MY_PAGE;
	}

	public void generateReport(List<DataPaymentLogBean> data, HttpServletRequest request,
			HttpServletResponse response,
			Map<String, Object> model) {
		try {
			// Each bean in the list becomes one report row, and its properties are matched to
			// report fields by name.
			Collection dataSource = data;
			ServletContext context = this.getServletContext();
			File reportFile = new File(context
					.getRealPath("/WEB-INF/jasper/BPTransectionLogJasperExcel.jasper"));
			JRBeanCollectionDataSource jrBean = new JRBeanCollectionDataSource(dataSource);
			Map parameters = new HashMap();

			parameters.put("p_bankAccountNo", "123-4-56789-0");
			// The total label embeds the list size, so a list of three entries shows 3 between the
			// two Thai words.
			parameters.put("p_total_items", "รายการทั้งหมด " + data.size() + " รายการ");
			byte[] bytes = null;
			try {
				// Bytes are written only when the PDF is non-empty. Otherwise the response stays
				// uncommitted and methodGET returns the page view.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, jrBean);
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();

				}

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				super.genMessageError(jrex.toString(), model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	public void generateEXCEL(List<DataPaymentLogBean> data, HttpServletRequest request,
			HttpServletResponse response,
			Map<String, Object> model) {

		try {
			Collection dataSource = data;
			ServletContext context = this.getServletContext();
			File reportFile = new File(context
					.getRealPath("/WEB-INF/jasper/BPTransectionLogJasperExcel.jasper"));
			// If the report's folder neither exists nor can be created, nothing is exported and
			// the caller falls back to the page view.
			File folder = reportFile.getParentFile();
			if (!folder.mkdirs() && !folder.exists()) {
				System.err.println("Cannot create: " + folder);
				return;
			}
			JRBeanCollectionDataSource dataSourceList = new JRBeanCollectionDataSource(dataSource);
			Map parameters = new HashMap();

			parameters.put("p_bankAccountNo", "123-4-56789-0");
			parameters.put("p_total_items", "รายการทั้งหมด " + data.size() + " รายการ");
			byte[] bytes = null;
			try {
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters,
						dataSourceList);
				JRXlsExporter exporter = new JRXlsExporter();
				// The AtomicReference only holds the in-memory buffer that the exporter writes
				// into and the bytes are read back from.
				AtomicReference<ByteArrayOutputStream> xlsReport = new AtomicReference<ByteArrayOutputStream>();
				xlsReport.set(new ByteArrayOutputStream());
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport.get());
				exporter.exportReport();

				// The workbook bytes are sent even when the list was empty, because the length is
				// not checked here.
				bytes = xlsReport.get().toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				ServletOutputStream outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
				outputStream.close();
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				super.genMessageError(jrex.toString(), model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Writes a minimal not-found HTML page to a writer supplied by the caller. The content type is
	 * set on the response, but the writer is neither flushed nor closed here.
	 */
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
