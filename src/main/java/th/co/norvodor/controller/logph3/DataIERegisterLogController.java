/*
 * Shows the register log entries of one header record, selected by the "id" and "dType" request
 * parameters. When both are present, the handler copies them onto the bound form. search then
 * loads one page of entries and the total count from the service, builds the paging links and puts
 * everything in the model. Otherwise the view is returned with only the bound form and the page
 * size.
 */
package th.co.norvodor.controller.logph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataIERegisterLogBean;
import th.co.norvodor.model.service.ph3.DataIERegisterLogService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/logph3/DataIERegisterLog")
public class DataIERegisterLogController extends AbstractMTLRAMController {
	public static final String MY_PAGE = "/logph3/DataIERegisterLog";
	private String urlPage = "DataIERegisterLog.html";
	private static final String FORM_NAME = "DataIERegisterLogBean";

	/**
	 * search keeps its results in local variables of the same names, so this field and
	 * totalRecordsCount change only through their setters.
	 */
	private List<DataIERegisterLogBean> resultListLog = new ArrayList<>();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;

	private DataIERegisterLogService service = new DataIERegisterLogService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataIERegisterLogBean form,
			Map<String, Object> model, HttpServletRequest request) {
		String id = request.getParameter("id");
		String dtype = request.getParameter("dType");
		// Both must be non-empty; an id that is not numeric makes new BigDecimal throw
		// NumberFormatException, which this method does not catch.
		if (VSMUtil.isNotEmpty(id) && VSMUtil.isNotEmpty(dtype)) {
			form.setDataIeRegisterHeaderId(new BigDecimal(id));
			form.setDataType(dtype);
			search(form, model, request);
		}
		return MY_PAGE;
	}

	public void search(DataIERegisterLogBean form, Map<String, Object> model, HttpServletRequest request) {

		// The page fetched is fixed by the currentPage and pageSize fields, 1 and 25 unless
		// changed through the setters, since no request parameter sets them here.
		List<DataIERegisterLogBean> resultListLog = service.listDataIERegisterLog(form, currentPage, pageSize);
		Integer totalRecordsCount = service.countDataIERegisterLog(form);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		// Only the first element of the array returned by LinkPage is used.
		model.put("linkPage", linkPage[0]);
		model.put("currentPage", currentPage);
		model.put(FORM_NAME, form);
		model.put("resultListLog", resultListLog);
	}

	public List<DataIERegisterLogBean> getResultListLog() {
		return resultListLog;
	}

	public void setResultListLog(List<DataIERegisterLogBean> resultListLog) {
		this.resultListLog = resultListLog;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@ModelAttribute(value = "pageSize")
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
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
