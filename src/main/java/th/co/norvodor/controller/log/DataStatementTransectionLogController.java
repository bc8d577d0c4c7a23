/*
 * Serves the GET page that lists the change log of one data statement, 25 rows per page, along
 * with a map of recording types for the view. Each request first loads the recording types: kind C
 * when a non-empty type parameter is sent, otherwise kind D. Inside a block synchronized on the
 * controller, the statement id is taken from the session and replaced by the id parameter when one
 * is sent. search then copies the statement into a new form and queries its log rows and count.
 * The id, page, result list and total are instance fields, so search reads the values methodGET
 * set just before it in the same block.
 */
package th.co.norvodor.controller.log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.service.DataStatementAddInfoService;
import th.co.norvodor.model.service.DataStatementLogService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/log/DataStatementTransectionLog")
public class DataStatementTransectionLogController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/log/DataStatementTransectionLog";

	private String urlPage = "DataStatementTransectionLog.html";

	// Set Form name
	private static final String FORM_NAME = "DataStatementForm";

	private BigDecimal id;
	DataStatementAddInfoService statementAddInfoService = new DataStatementAddInfoService();
	DataStatementService dataStatementService = new DataStatementService();

	Date now = new Date();
	String ckType = null;
	String ckTxt = null;
	String wp = null;
	private List<DataStatementLogBean> resultListLog = new ArrayList<DataStatementLogBean>();
	private Integer totalRecordsCount = 0; // total
	private int pageSize = 25; // set default
	private int currentPage = 1;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {

		// This local hides the ckType field, so only the local and the ckTxt field change here.
		String ckType;
		if (VSMUtil.isNotEmpty(request.getParameter("type"))) {
			ckType = "C";
			ckTxt = "Credit";
		} else {
			ckType = "D";
			ckTxt = "Debit";
		}
		recordingTypeList(ckType, model, request);
		// Holding the controller's lock stops another request from changing id or currentPage
		// between the moment they are set and the moment search reads them.
		synchronized (this) {
			// id is null here when the session holds none yet, and a later id parameter replaces
			// it.
			id = (BigDecimal) request.getSession().getAttribute(FORM_NAME + ".id");
			if (request.getParameter("id") != null) {
				// The id is kept in the session, so a later request carrying only p pages through the
				// same statement's log.
				id = new BigDecimal(request.getParameter("id"));
				request.getSession().setAttribute(FORM_NAME + ".id", id);
				// A new id restarts at page 1. If p is also sent, the second search below replaces
				// the model values with page p.
				currentPage = 1;
				search(model, request);
			}
			if (request.getParameter("p") != null && VSMUtil.isNotEmpty(id)) {
				if (request.getParameter("p") != null) {
					currentPage = Integer.parseInt(request.getParameter("p"));
					search(model, request);
				}
			}
		}

		return MY_PAGE;
	}

	public void search(Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		DataStatementLogService dataStatementLogService = new DataStatementLogService();
		DataStatementBean bean = service.getDataStatementById(id);
		DataStatementForm form = new DataStatementForm();
		// copyProperties copies properties with matching names from the loaded statement into a
		// new form, and it rejects a null source.
		BeanUtils.copyProperties(bean, form);
		// This bean only carries the statement id as criteria, so the list and the count filter
		// the same way.
		DataStatementLogBean dataStatementLogBean = new DataStatementLogBean();
		dataStatementLogBean.setDataStatementId(id);
		resultListLog = dataStatementLogService.listDataStatementLog(dataStatementLogBean, currentPage, pageSize);
		totalRecordsCount = dataStatementLogService.countDataStatementLog(dataStatementLogBean);
		// Links use the page set by methodGET and the total just counted. Only element 0 of the
		// returned array goes to the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("linkPage", linkPage[0]);
		model.put("currentPage", currentPage);
		model.put(FORM_NAME, form);
		model.put("resultListLog", resultListLog);
	}

	public void recordingTypeList(String type, Map<String, Object> model, HttpServletRequest request) {

		// LinkedHashMap keeps the order the service returns. If id 5 appears twice, the map keeps
		// its first position but shows the second label.
		Map<Integer, String> result = new LinkedHashMap<>();
		RecordingTypeTypeService service = new RecordingTypeTypeService();
		MstRecordingTypeBean crit = new MstRecordingTypeBean();

		List<MstRecordingTypeBean> list = service.search(crit, type);
		for (MstRecordingTypeBean bean : list) {
			result.put(bean.getRecordingTypeId(), bean.getRecordingCode() + " - " + bean.getRecordingName());
		}
		model.put("recordingTypeList", result);
	}

	public List<DataStatementLogBean> getResultListLog() {
		return resultListLog;
	}

	public void setResultListLog(List<DataStatementLogBean> resultListLog) {
		this.resultListLog = resultListLog;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Spring calls this before each handler method and adds pageSize to the model, matching the
	 * size passed to the log query.
	 */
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
