/*
 * Searches income register headers with a posted criteria form and shows one page of rows with
 * paging links. The criteria are saved in the session, so a GET with p re-runs the same search for
 * another page. The bank list for the drop-down is added to every model. A GET without p, or with
 * p but no saved criteria, shows the page without a result list.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IERegisterIncomeService;

@Controller
@RequestMapping("/financeph3/IERegisterIncome")
public class IERegisterIncomeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(IERegisterIncomeController.class);
	private static final String MY_PAGE = "/financeph3/IERegisterIncome";
	private static final String FORM_NAME = "DataIeRegisterIncHeaderForm";
	private String urlPage = "IERegisterIncome.html";
	/**
	 * Static, so one service object serves every request of every instance.
	 */
	private static final IERegisterIncomeService service = new IERegisterIncomeService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * search uses its own local page and count, not this field or totalRecordsCount.
	 */
	private int currentPage = 0;

	// services for DDL
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Bank options are limited by the user's broker id and broker type.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/***************************************************************************************************************************************
	 * start HTTP GET
	 * 
	 * @throws Exception
	 **************************************************************************************************************************************/
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataIeRegisterIncHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		if (request.getParameter("p") != null) {
			DataIeRegisterIncHeaderForm criteria = (DataIeRegisterIncHeaderForm) request.getSession()
					.getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored; no attribute is set, so search falls back to
					// page 0.
					request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
					// ignore
				}
				this.search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	/***************************************************************************************************************************************
	 * start HTTP POST
	 **************************************************************************************************************************************/
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataIeRegisterIncHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Criteria are stored before searching, so later paging has them even if the search
			// throws.
			request.setAttribute("currentPage", 1);
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	public void search(DataIeRegisterIncHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		Object pageAttr = request.getAttribute("currentPage");
		// Defaults to 0 when the attribute is missing or not an Integer, unlike the statement
		// controller's default of 1.
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : 0;
		Integer totalRecordsCount = service.countDataRegisterIncHeader(form);
		List<DataIeRegisterIncHeaderBean> resultList = service.listDataRegisterIncHeaderPageing(form, currentPage,
				pageSize);

		// paging
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Requests are handled by the mapped methods; this returns no view.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
