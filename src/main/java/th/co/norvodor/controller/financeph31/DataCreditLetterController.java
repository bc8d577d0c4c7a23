/*
 * Serves the credit letter header search page and lets users delete selected headers. A search
 * POST stores its criteria in the HTTP session, a GET with p re-runs those criteria for another
 * page, and a GET without p shows an empty list. The current page, total and result list live in
 * instance fields shared by every request. The handlers are synchronized on the controller, so
 * only one of them updates those fields at a time. A delete first updates the use flag of each
 * header's detail rows through DataTypeoCreditService, then removes the header, and finally
 * re-runs the search.
 */
package th.co.norvodor.controller.financeph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.DataCreditLetterDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataCreditLetterHeaderForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwDataCreditLetterHeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph31.DataCreditLetterService;

@Controller
@RequestMapping (value = { DataCreditLetterController.MY_PAGE })

public class DataCreditLetterController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(DataCreditLetterController.class);
	
	public static final String MY_PAGE = "/financeph31/DataCreditLetter";
	private String urlPage = "DataCreditLetter.html";
	private static final String FORM_NAME = "VwDataCreditLetterHeaderForm";
	private static final List<String> STATUS_LIST = Arrays.asList(
			new String[] { "VERIFYING_CHEQUE", "VERIFIED_CHEQUE_PASS", "VERIFIED_CHEQUE_NOTPASS" });
	
	public DataCreditLetterController() {
		super();
	}
	
	private DataCreditLetterService service = new DataCreditLetterService();
	// Used only by the delete handler, to update the use flag of a header's detail rows.
	private DataTypeoCreditService serviceTypeo = new DataTypeoCreditService();
	// Shared across requests: methodGET and methodSearchPOST set currentPage, and search
	// overwrites totalRecordsCount and resultList on every call.
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	
	private List<VwDataCreditLetterHeaderBean> resultList = new ArrayList<>();
	
	// Runs before every handler and lists all teams from an empty criteria bean, keyed by team id.
	// On an exception, the entries added so far are still returned.
	@ModelAttribute ("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<>();
		List<MstTeamBean> resultList = new ArrayList<>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();

			resultList = teamService.countMstTeamBeanForm(bean);

			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	@ModelAttribute ("teamModel2")
	public Map<BigDecimal, String> getTeamModel2() {
		Map<BigDecimal, String> map = new LinkedHashMap<>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();

		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			// Unlike teamModel, financeFlag is set to 1 on the criteria bean.
			bean.setFinanceFlag(1);

			resultList = teamService.countMstTeamBeanForm(bean);

			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	@ModelAttribute ("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				// A later group with the same id replaces the earlier name.
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute ("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		// No catch here, so a service failure propagates out of model preparation.
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	@ModelAttribute ("merchantMappingList")
	public Map<String, String> getMerChantMappingList(){
		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String , String> merchant = new LinkedHashMap<>();
		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
		for(MstMerchantMappingBean bean : list){
			// Key and label are both the merchant id, so duplicates collapse into one entry.
			merchant.put(bean.getMerchantId(), bean.getMerchantId());
		}
		return merchant;
	}

	@RequestMapping (method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute (FORM_NAME) VwDataCreditLetterHeaderForm form , Map<String, Object> model
			, HttpServletRequest request) {
		
		// Paging happens only when p is present and an earlier search left criteria in the
		// session; every other GET falls through to an empty result list.
		if (request.getParameter("p") != null) {
			VwDataCreditLetterHeaderForm criteria = (VwDataCreditLetterHeaderForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p leaves currentPage at whatever the previous request set, not
					// page 1; for example, after viewing page 4, p=x shows page 4 again.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}		
				search(criteria, model, request);
				return MY_PAGE;
			}
		}
		// No search runs here, so totalRow, linkPage and saleChannelId are absent from the model.
		model.put("resultList", new ArrayList<VwDataCreditLetterHeaderBean>());
		return MY_PAGE;
	}
	
	@RequestMapping (method = RequestMethod.POST, params = { "search" })
	public synchronized String methodSearchPOST(@ModelAttribute (FORM_NAME) VwDataCreditLetterHeaderForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			// A new search always starts at page 1, and the form is saved to the session only
			// after search succeeds.
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
						
		} catch (Exception ex) {
			// Failures are only logged; no error message is added to the model.
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}
	
	public void search(VwDataCreditLetterHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		
		// The sale channel is looked up from the form's bank code and account number plus the
		// user's broker id. With several matches only the first is used, and with none,
		// saleChannelId is null in the model.
		BigDecimal brokerId = super.getUserBrokerId(request);
		BrokerService brokerService = new BrokerService();
		List<MstSaleChannelBrokerBean> saleChannelBrokers =brokerService.FindingSaleChannel(form.getBankCode(), form.getBankAccountNo(), brokerId);
		
		Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();
		
		// The count and the page query both take the filter form. The slice uses the shared
		// currentPage; for example, currentPage 3 with pageSize 25 requests the third block of 25
		// headers.
		totalRecordsCount = service.countVwDataCreditLetterHeader(form);			
		resultList = service.listVwDataCreditLetterHeader(form, currentPage, pageSize);
				
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);			
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("saleChannelId", saleChannelId);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping (method = RequestMethod.POST, params = { "del" })
	public synchronized String methodApprovePOST(@ModelAttribute (FORM_NAME) VwDataCreditLetterHeaderForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {		
			// headerId carries every checked row; with none selected, an error message is shown
			// and nothing is deleted.
			String[] ids = request.getParameterValues("headerId");
			
			if (ids != null && ids.length >= 1) {
				for(String id : ids) {
					
					// For each id, the detail rows are read and their use flag updated under the
					// current user id before the header itself is deleted. A non-numeric id throws
					// NumberFormatException into the catch, and ids already handled in the loop
					// are not undone here.
					List<DataCreditLetterDetailBean> beanList = service.findListDataCreditLetterDetailByDataCreditLetterHeaderId(new BigDecimal(id));
					serviceTypeo.updateUseFlag(beanList, super.getUserId(request));					
					service.deleteDataCreditLetterHeader(service.get(new BigDecimal(id)));					
				}
				this.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				this.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}			
		} catch (Exception ex) {
			// The error message includes the exception text.
			this.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs whether or not the delete succeeded, with the submitted form and the shared
			// current page, so the view shows the list after the change.
			this.search(form, model, request);
		}
		return MY_PAGE;
	}

	// Exposes the page size, 25 unless setPageSize is called, to every view rendered here.
	@ModelAttribute ("pageSize")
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

	public List<VwDataCreditLetterHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataCreditLetterHeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	// Requests reach this controller through the annotated handlers; this override only returns
	// null.
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
