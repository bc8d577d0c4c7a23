/*
 * Serves the list page for sale-channel/broker/report-type mapping records, covering search,
 * paging and deletion. Before each handler runs, the @ModelAttribute methods fill the dropdown
 * maps the view needs. The search criteria and page number are kept in the HTTP session under
 * FORM_NAME and FORM_NAME + ".currentPage". A POST search resets the page to 1 and stores the
 * criteria, a GET with "p" re-runs the stored criteria for that page, and a delete re-runs the
 * posted search. Each of these goes through search(), which counts matches, loads one page and
 * builds the page links.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerRpttypBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstSaleChannelBrokerRpttyp")
public class MstSaleChannelBrokerRpttypController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstSaleChannelBrokerRpttypController.class);
	private static final String MY_PAGE = "/master/MstSaleChannelBrokerRpttyp";
	private static final String FORM_NAME = "MstSaleChannelBrokerRpttypBean";
	private String urlPage = "MstSaleChannelBrokerRpttyp.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstSaleChannelBrokerRpttypBean> resultList = new ArrayList<MstSaleChannelBrokerRpttypBean>();
	private MstSaleChannelBrokerRpttypService service = new MstSaleChannelBrokerRpttypService();
	/**
	 * Builds the bank-account dropdown, keyed by the raw account number and labelled with the
	 * formatted number plus the bank name. If the lookup fails, it logs the error and returns the
	 * entries added so far, possibly none, so the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		List<MstBankAccountBean> bankAccountBeans;
		try {
			bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
	/**
	 * The options depend on the logged-in user's broker id and broker type, read from the request
	 * by the base class, so different users can see different bank lists.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return  saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
		
	}
	/**
	 * Keys are broker ids as strings and LinkedHashMap keeps the service's order. There is no
	 * try/catch here, so a service exception fails the whole request.
	 */
	@ModelAttribute("brokerList")
	public Map<String, String> getBokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		BrokerService brokerService = new BrokerService();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId().toString(),
					bean.getBrokerName());
		}
		return brokerList;
	}
	
	/**
	 * Same shape as the broker list, keyed by sale-channel id and labelled with the channel name.
	 */
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(),
					bean.getChannelName());
		}
		return list;
	}
	/**
	 * Labels join code and description, so code "X" with description "Y" gives "X : Y"; failures
	 * are logged and leave a partial or empty map.
	 */
	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				model.put(bean.getRpttyp(), bean.getRpttyp()+" : "+bean.getRptdes());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstSaleChannelBrokerRpttypBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		// Starts with a blank form; if a stored search is re-run below, search() replaces it with
		// the stored criteria.
		model.put(FORM_NAME, new MstSaleChannelBrokerRpttypBean());
		// Without "p" the page shows only the empty form and no result list.
		if (request.getParameter("p") != null) {
			// Re-run the last search stored in the session for the requested page
			MstSaleChannelBrokerRpttypBean criteria = (MstSaleChannelBrokerRpttypBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric "p" is silently ignored, so the page number already in the
					// session is used.
					request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
			// c=1 is what the detail page's save redirect sends, so the success message appears
			// after saving.
			String message = request.getParameter("c");
			if (message != null && message.equals("1")){
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
			
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST( @ModelAttribute(FORM_NAME) MstSaleChannelBrokerRpttypBean form,  Map<String, Object> model, HttpServletRequest request) {
		try {
			// Resets to page 1 before searching, so new criteria always start at the first page.
			request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
			search(form, model, request);
			// Stored only after search() returns normally, so a failed search leaves the earlier
			// criteria in place for later paging.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception e) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(e.toString(), e);
		} finally {
			// Puts the posted form back so the entered criteria are redisplayed even when the
			// search fails.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstSaleChannelBrokerRpttypBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");

			if (ids != null && ids.length >= 1) {

				for (String id : ids) {
					// Each id is loaded and then deleted. A non-numeric id throws out of the loop,
					// which leaves the earlier ids deleted and shows the error message.
					service.deleteMstSaleChannelBrokerRpttyp(service.getMstSaleChannelBrokerRpttypById(new BigDecimal(id)));
				}

				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " +ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs whether or not the delete succeeded, refreshing the list with the posted form
			// and the page stored in the session.
			search(form, model, request);
		}
		return MY_PAGE;
	}
	
	public void search(MstSaleChannelBrokerRpttypBean form, Map<String, Object> model, HttpServletRequest request) {
		Integer page = (Integer) request.getSession().getAttribute(FORM_NAME + ".currentPage");
		// Falls back to page 1 when no page has been stored yet.
		int currentPage = page != null ? page : 1;
		// The count and the page query use the same criteria; the count drives the total-row
		// figure and the page links.
		Integer totalRecordsCount = service.countMstSaleChannelBrokerRpttypForm(form);
		List<MstSaleChannelBrokerRpttypBean> resultList = service.listMstSaleChannelBrokerRpttypForm(form, currentPage, pageSize);
		// Only the first element of the returned array is put in the model as the link markup.
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}
	/**
	 * Returns null; the annotated handler methods above serve this controller's mapping.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
