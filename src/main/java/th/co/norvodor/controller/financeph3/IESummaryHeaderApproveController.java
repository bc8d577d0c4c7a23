/*
 * Lists daily balance header records and approves the ones the user ticks. search gets a count and
 * the header list from DataIncExpDailyHeaderService and puts the list and form in the model; the
 * search POST also stores the form in the session. The approve POST loads each ticked header by id
 * through DataIeDetailService, sets status "A", the updater and the time, then sends the whole
 * batch in one update call. Approving does not rerun search, so resultList is not in the model
 * afterwards.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.service.ph3.DataIeDetailService;
import th.co.norvodor.model.service.ph3.DataIncExpDailyHeaderService;

@Controller
@RequestMapping(value = "/financeph3/IESummaryHeaderApprove")
public class IESummaryHeaderApproveController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IESummaryHeaderApproveController.class);

	private static final String MY_PAGE = "/financeph3/IESummaryHeaderApprove";
	private static final String FORM_NAME = "DataIeDailyBalHeaderForm";

	@SuppressWarnings("unused")
	private String urlPage = "IESummaryHeaderApprove.html";
	private DataIncExpDailyHeaderService dataIncExpDailyHeaderService = new DataIncExpDailyHeaderService();
	/**
	 * search overwrites this on each call. As a field of a singleton Spring controller, it is
	 * shared by all requests.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// A new search always starts at page 1.
			int currentPage = 1;
			// Keeps the submitted criteria in the session under the form name.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("ERROR : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodPOSTApprove(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		DataIeDetailService dataIeDetailService = new DataIeDetailService();

		// Each ticked checkbox sends one header id, parsed as a BigDecimal, so "1024" becomes
		// 1024. A non-numeric id throws inside the loop, and the error is shown before any update
		// is sent.
		String[] approve = request.getParameterValues("dataIncExpDailyHeaderId");
		List<DataIeDailyBalHeaderBean> dataIeDailyHeaderBeans = new ArrayList<DataIeDailyBalHeaderBean>();
		try {

			for (String headerId : approve) {
				DataIeDailyBalHeaderBean dataIeDailyBalHeaderBean = dataIeDetailService
						.searchDataIeDailyBalHeaderById(new BigDecimal(headerId));
				dataIeDailyBalHeaderBean.setStatusCode("A");
				dataIeDailyBalHeaderBean.setUpdateBy(getUserId(request));
				dataIeDailyBalHeaderBean.setUpdatedDate(new Date());
				dataIeDailyHeaderBeans.add(dataIeDailyBalHeaderBean);
			}

			// The update happens once, after every header has loaded, so a failure on any single
			// id leaves all the selected headers unchanged by this request.
			dataIncExpDailyHeaderService.updateDataIeDailyBalHeader(dataIeDailyHeaderBeans);
			super.addMessagesSuccess("อนุมัติข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			super.addMessagesError("ERROR : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public void search(DataIeDailyBalHeaderForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {

		// Counts the matching headers before loading the list, using the same form as the filter
		// for both calls.
		totalRecordsCount = dataIncExpDailyHeaderService.countDailyHeaderAll(form);

		List<DataIeDailyBalHeaderBean> resultList = dataIncExpDailyHeaderService.searchDataIeDailyBalHeader(form);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse arg1)
			throws Exception {
		return null;
	}

}
