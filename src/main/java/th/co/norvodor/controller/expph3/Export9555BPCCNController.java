/*
 * Spring MVC controller that builds a TIS-620 text file of payments for a chosen payment date.
 * Search and update fill a temporary table under a process id, then put the temporary rows and the
 * related BP rows into the model. Search reuses rows that are already there, while update always
 * deletes and regenerates them. Export reads the edited ref1, ref2 and service branch values for
 * each row from the request, saves them, and streams the export lines as a download. The
 * controller holds instance fields such as currentPage, and Spring uses one controller instance
 * for all requests.
 */
package th.co.norvodor.controller.expph3;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataPaymentBuildccnTxtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentBuildccnTxtForm;
import th.co.norvodor.model.beanph3.temp.TmpExportBpccnBean;
import th.co.norvodor.model.service.ph3.DataPaymentBuildccnService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(Export9555BPCCNController.MY_PAGE)
public class Export9555BPCCNController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(Export9555BPCCNController.class);

	public static final String MY_PAGE = "/expph3/Export9555BPCCN";
	private String urlPage = "Export9555BPCCN.html";
	private static final String FORM_NAME = "DataPaymentBuildccnTxtForm";

	private Integer totalRecordsCount = 0;
	/**
	 * Exposed to every view of this controller as the "pageSize" model attribute.
	 */
	private int pageSize = 25;
	private int currentPage = 0;

	private List<DataPaymentBuildccnTxtBean> resultList = new ArrayList<DataPaymentBuildccnTxtBean>();

	private List<DataPaymentBuildccnTxtBean> resultList2 = new ArrayList<DataPaymentBuildccnTxtBean>();

	private static final Integer FILE_TYPE = 4;

	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	private String bankAccountNo = "";

	List<DataPaymentBuildccnTxtBean> dataList = new ArrayList<DataPaymentBuildccnTxtBean>();

	private DataPaymentBuildccnService dataPaymentBuildccnService = new DataPaymentBuildccnService();

	private String flagShow = "no-show";

	public String fileUploadPath = null;

	private TransformDataService transformDataService;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request) throws ParseException {
		// The page opens with today's date as the payment date.
		form.setPaymentDate(new Date());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request) {

		try {

			currentPage = 1;
			
			searchData(form, model, request);
			// The form is also kept in the session under its form name.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		
		return MY_PAGE;
	}

	public void searchData(DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request) {
		// The process id is cleared so the first lookup runs without one.
		form.setProcessId(null);
		List<TmpExportBpccnBean> resultList = dataPaymentBuildccnService.getData(form);

		// With no temporary rows, new rows are generated under a process id taken from
		// Date.toString, which is precise only to the second, and then read back.
		if (resultList.size() == 0) {
			Date now = new Date();
			form.setProcessId(now.toString());
			String dataFlag = dataPaymentBuildccnService.genDataToTmp(form);
			form.setDataFlag(dataFlag);
			resultList = dataPaymentBuildccnService.getData(form);
		} else {
			// Rows already exist, so the form takes the process id of the first row and the
			// following BP query and any later export work on that batch.
			form.setProcessId(resultList.get(0).getProcessId());
		}

		List<DataPaymentBuildccnTxtBean> resultListBP = dataPaymentBuildccnService.listDataPaymentBuildccnTxtNoPaging(form);

		model.put("resultList", resultList);
		model.put("resultListBP", resultListBP);

		model.put(FORM_NAME, form);
	}

	/**
	 * Unlike searchData, this always regenerates; deleteTmp runs with the new timestamp process id
	 * already on the form.
	 */
	public void updateData(DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request) {
		form.setProcessId(null);
		Date now = new Date();
		form.setProcessId(now.toString());
		dataPaymentBuildccnService.deleteTmp(form);
		String dataFlag = dataPaymentBuildccnService.genDataToTmp(form);
		form.setDataFlag(dataFlag);
		List<TmpExportBpccnBean> resultList = dataPaymentBuildccnService.getData(form);

		List<DataPaymentBuildccnTxtBean> resultListBP = dataPaymentBuildccnService.listDataPaymentBuildccnTxtNoPaging(form);

		model.put("resultList", resultList);
		model.put("resultListBP", resultListBP);

		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "export")
	public void methodExportPOST(@ModelAttribute(FORM_NAME) DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		try {
			// Rows are reloaded using the form as posted, including its process id.
			List<TmpExportBpccnBean> dataList = dataPaymentBuildccnService.getData(form);
			List<TmpExportBpccnBean> newList = new ArrayList<TmpExportBpccnBean>();
			for (TmpExportBpccnBean newData : dataList) {

				// Edit fields are named by the row's data statement id plus a suffix, so id 42
				// reads "42ac", "42app" and "42sbn"; a missing field stores null.
				String ref1NameArray = request.getParameter(newData.getDataStatementId() + "ac");
				String ref2NameArray = request.getParameter(newData.getDataStatementId() + "app");
				String serviceBranchNoNameArray = request.getParameter(newData.getDataStatementId() + "sbn");

				newData.setNewRef1(ref1NameArray);
				newData.setNewRef2(ref2NameArray);
				newData.setNewServiceBranchNo(serviceBranchNoNameArray);
				newList.add(newData);

			}
			// The edits are saved before the file is generated.
			dataPaymentBuildccnService.updateDataExport(newList);
			generateExportToTextFile(form, model, request, response);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Failures are rethrown, so the client gets no file and no page view from this
			// handler.
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "updateData")
	public String methodUpdateDataPOST(@ModelAttribute(FORM_NAME) DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request) {

		try {

			currentPage = 1;
			updateData(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	public void generateExportToTextFile(DataPaymentBuildccnTxtForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws IOException {

		try {
			log.info("Starting ExportToTextFile .. [generateTextFile]");
			ServletOutputStream outputStream = null;
			// The payment date in ddMMyyyy form becomes part of the download name.
			String name = DateUtil.toFormatString(form.getPaymentDate(), "ddMMyyyy");
			try {

				List<DataPaymentBuildccnTxtForm> list = dataPaymentBuildccnService.exportData(form);

				outputStream = response.getOutputStream();
				response.setContentType("text/plain");

				response.setHeader("Content-disposition", "file; filename=0891109555_" + name + "_STD.txt");
				int countBytes = 0;

				for (DataPaymentBuildccnTxtForm bean : list) {
					// Each record becomes one CRLF-terminated line encoded as TIS-620, and
					// countBytes adds up the encoded bytes.
					String data = bean.getExportData() + "\r\n";
					byte[] bytes = data.getBytes("tis-620");
					countBytes += bytes.length;

					outputStream.write(bytes);
				}
				// The content length is the total number of encoded bytes written for all lines.
				response.setContentLength(countBytes);
				outputStream.flush();

			} finally {
				// The stream is closed in the finally block even when the export query or a write
				// fails.
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any failure is logged and rethrown as an IOException wrapping the cause.
			throw new IOException(ex.toString(), ex);
		}
		log.info("End ExportToTextFile .. [generateTextFile]");

	}

	// -------------------Setter&Getter---------------------
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBuildccnTxtBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBuildccnTxtBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Requests are served by the annotated handlers; this override returns no view.
		return null;
	}

}
