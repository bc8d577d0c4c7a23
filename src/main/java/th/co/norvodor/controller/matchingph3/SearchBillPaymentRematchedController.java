/*
 * Serves one search-and-select page for rematching bill payments. The @ModelAttribute methods fill
 * dropdown maps before each handler runs. The handlers keep a selection basket of
 * VwDataPaymentDlBean in the session attribute "vwDataPaymentDlBeanList": "add" merges checked
 * rows into it, a GET with "id" removes one, and "approveAll" saves it through
 * saveRematchBillPaymentBatch and then empties it. Every handler ends by calling search, which
 * pages results while passing the basket's ids as an exclusion list. The page number lives in the
 * session under PAGE_ATTR and the last criteria form under "DataTransformForm"; the paging GET
 * with "p" reads both.
 */
package th.co.norvodor.controller.matchingph3;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwQueryAccountCodeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matchingph3/SearchBillPaymentRematched")
public class SearchBillPaymentRematchedController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchBillPaymentRematchedController.class);

	/**
	 * View name returned by the POST handlers and the delete handler; methodGET returns the same
	 * literal.
	 */
	public static final String MY_PAGE = "/matchingph3/SearchBillPaymentRematched";
	/**
	 * Base page name handed to LinkPage in search when building paging links.
	 */
	private static String urlPage = "SearchBillPaymentRematched.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session key for the current page number; search reads it and falls back to 1 when it is
	 * absent or not an Integer.
	 */
	private static final String PAGE_ATTR = "searchBillPaymentRematchedPage";

	/**
	 * These statics are read and written only by the accessors at the end of the class. search
	 * declares locals with the same names, so its results never reach them.
	 */
	private static Integer totalRecordsCount = 0;
	/**
	 * Rows per page passed to both paging queries in search; it is also exposed to the view as the
	 * "pageSize" model attribute.
	 */
	private static int pageSize = 25;
	private static int currentPage = 0;
	private static List<VwDataPaymentDlBean> resultList = new ArrayList<VwDataPaymentDlBean>();
	private static List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();
	private static int countRecord;

	/**
	 * Options come from SaleChannelService, keyed by the user's broker id and type. This method
	 * has no try/catch, so an exception from the service leaves the method instead of yielding an
	 * empty map.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(getUserBrokerId(request), getUserBrokerType(request));
	}

	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		// A LinkedHashMap keeps the service's row order for the dropdown. On an exception the
		// error is logged and the entries added so far, possibly none, are returned.
		Map<String, String> model = new LinkedHashMap<String, String>();

		DataStatusService service = new DataStatusService();
		try {
			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
			for (DataStatusGroupBean beanData : beans) {
				model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankCdList")
	public Map<String, String> getMhaccsysList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		DataStatusService service = new DataStatusService();
		try {
			// Each account code is used as both the option key and its label.
			List<VwQueryAccountCodeBean> beans = service.listAccountCode();
			for (VwQueryAccountCodeBean beanData : beans) {
				model.put(beanData.getAccountCode(), beanData.getAccountCode());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("matchingTaskCodeList2")
	public Map<String, String> getMatchingTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			// Only matching tasks whose task type is 5 are listed. Options are keyed by task code
			// and labelled with the task name.
			mstMatchingTaskBean.setTaskType(new BigDecimal(5));
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService
					.listMstMatchingTask(mstMatchingTaskBean);
			for (MstMatchingTaskBean data : mstMatchingTaskBeanList) {
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		MatchingTaskService service = new MatchingTaskService();
		try {
			// An empty criteria bean is passed, so the service applies no extra filter from this
			// side.
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountListInit")
	public Map<String, String> getBankAccountListInit(HttpServletRequest request) {
		Map<String, String> model = new LinkedHashMap<String, String>();

		BankAccountService bankAccountService = new BankAccountService();
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		try {
			SaleChannelService service = new SaleChannelService();
			MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
			// The criteria are bank code "004", the user's broker id and status flag 1. Each
			// option is keyed by saleChannelBrokerId as a string and labelled "formatted account -
			// channel name". bankAccountListFinish runs the identical query.
			crit.setBankCode("004");
			crit.setBrokerId(getUserBrokerId(request));
			crit.setStatusFlag(new BigDecimal(1));
			list = service.listSaleChannelBroker(crit);
			for (MstSaleChannelBrokerBean beanData : list) {
				model.put(beanData.getSaleChannelBrokerId().toString(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
								+ beanData.getMstSaleChannelBean().getChannelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		BankAccountService bankAccountService = new BankAccountService();
		try {
			MstBankAccountBean newBean = new MstBankAccountBean();
			// An empty MstBankAccountBean is passed as the search criteria. Options are keyed by
			// the raw account number and labelled with the formatted number and the bank name.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(newBean);
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountListFinish")
	public Map<String, String> getBankAccountListFinish(HttpServletRequest request) {
		Map<String, String> model = new LinkedHashMap<String, String>();

		BankAccountService bankAccountService = new BankAccountService();
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		try {
			SaleChannelService service = new SaleChannelService();
			MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
			// Same query and same key/label layout as bankAccountListInit, published under a
			// second attribute name.
			crit.setBankCode("004");
			crit.setBrokerId(getUserBrokerId(request));
			crit.setStatusFlag(new BigDecimal(1));
			list = service.listSaleChannelBroker(crit);
			for (MstSaleChannelBrokerBean beanData : list) {
				model.put(beanData.getSaleChannelBrokerId().toString(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
								+ beanData.getMstSaleChannelBean().getChannelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			// Payment method code maps to payment method name; on failure the method returns
			// whatever was collected before the exception.
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstCancelService cancelService = new MstCancelService();
			// Keys are BigDecimal ids, so the view compares them as BigDecimal rather than String.
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {					
		// The form's basket always starts empty here. The rows the view shows come from the
		// session basket through search.
		form.setVwDataPaymentDlBeanList(new ArrayList<>());
		
		// The default initial sale channel broker depends on the user's broker id: 0 gives 2521, 1
		// gives 2306, and any other id keeps the bound value. BigDecimal.equals also compares
		// scale, so a broker id of 0.0 would not match ZERO.
		if(getUserBrokerId(request).equals(BigDecimal.ZERO)){
			form.setSaleChannelBrokerIdInit(new BigDecimal(2521));
		} else if(getUserBrokerId(request).equals(BigDecimal.ONE)){
			form.setSaleChannelBrokerIdInit(new BigDecimal(2306));
		}
		form.setOption1("0");

		// A "p" parameter marks a paging link. Without it the request is a fresh page load.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			// With no saved criteria, because no search was posted in this session, nothing is
			// searched and the page shows no results.
			if (criteria != null) {
				// A non-numeric "p" logs an error and adds a message. search still runs, using
				// whatever page number was already in the session.
				try {
					request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
					log.error(e.toString(), e);
					addMessagesError("หมายเลขหน้าไม่ถูกต้อง", model);
				}
				search(criteria, model, request); // search
			}
		} else {
			// A fresh load drops the session basket, so earlier selections are discarded.
			request.getSession().setAttribute("vwDataPaymentDlBeanList", null);
		}
		return "/matchingph3/SearchBillPaymentRematched";
	}

	// ADD BILL
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String methodPOSTADD(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Adds the checked rows to the basket. The "transaction" values are transaction ids, and
		// each one is loaded through DataTransformService.
		try {
			DataTransformService dataTransformService = new DataTransformService();

			String[] transArray = request.getParameterValues("transaction");
			// With nothing checked the handler returns early. The finally block still runs search,
			// so results are refreshed on this path as well.
			if (transArray == null || transArray.length == 0) {
				super.genMessageError(
						"กรุณาเลือกรายการ อย่างน้อยหนึ่งรายการ ก่อนเพิ่มข้อมูล",
						model);
				return MY_PAGE;
			}

			if (null == form.getVwDataPaymentDlBeanList() || form.getVwDataPaymentDlBeanList().size() == 0) {
				form.setVwDataPaymentDlBeanList(new ArrayList<>());
			}
			
			// The existing basket is read before the new ids are appended, so it can be merged
			// after them.
			List<VwDataPaymentDlBean> vwDataPaymentDlBeans  = (ArrayList<VwDataPaymentDlBean>) request.getSession().getAttribute("vwDataPaymentDlBeanList");
			
			// New rows come first and existing basket rows follow. For example, basket [A,B] plus
			// checked C,D gives [C,D,A,B]. Blank values are skipped, and a non-numeric id throws
			// NumberFormatException, which reaches the catch below.
			for (String trans : transArray) {
				if (!VSMUtil.isEmpty(trans)) {
					VwDataPaymentDlBean dataPaymentBean = dataTransformService
							.findVwDataPaymentDlById(new BigDecimal(trans));
					form.getVwDataPaymentDlBeanList().add(dataPaymentBean);
				}
			}
			
			if(null != vwDataPaymentDlBeans && vwDataPaymentDlBeans.size() > 0){
				for(VwDataPaymentDlBean vwDataPaymentDlBean : vwDataPaymentDlBeans){
					form.getVwDataPaymentDlBeanList().add(vwDataPaymentDlBean);
				}
			}

			// The merged list replaces the session basket. search reads it both to exclude these
			// ids and to list them.
			request.getSession().setAttribute("vwDataPaymentDlBeanList", form.getVwDataPaymentDlBeanList());

			// The message reports the merged size; in the example above it would say 4.
			super.genMessageSuccess(
					"เมื่อต้องการบันทึก กรุณากดปุ่ม บันทึกเพื่อรออนุมัติการเข้างาน จำนวน "
							+ form.getVwDataPaymentDlBeanList().size() + " รายการ ",
					model);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเพิ่มรายการที่เลือกไว้ได้ : " + ex.toString(), model);
			// This return still passes through finally, so search runs after the error message is
			// added.
			return MY_PAGE;
		} finally {
			// search runs on every exit path, including both early returns.
			search(form, model, request);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.GET, params = "id")
	public String methodPOSTDel(@RequestParam("id") String transactionId, @ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Removes one row from the basket. Every basket entry is reloaded by its transaction id
		// and kept only if its id differs from the id requested. Basket [A,B,C] with id=B becomes
		// freshly loaded [A,C].
		try {
			DataTransformService dataTransformService = new DataTransformService();
			
			List<VwDataPaymentDlBean> dataPaymentBeanList = new ArrayList<VwDataPaymentDlBean>();
			VwDataPaymentDlBean vwDataPaymentDlBean = dataTransformService
					.findVwDataPaymentDlById(new BigDecimal(transactionId));
			
			List<VwDataPaymentDlBean> vwDataPaymentDlBeans = (ArrayList<VwDataPaymentDlBean>) request.getSession().getAttribute("vwDataPaymentDlBeanList");
			// A missing basket counts as empty, so the session receives an empty list.
			if (vwDataPaymentDlBeans == null) {
				vwDataPaymentDlBeans = new ArrayList<VwDataPaymentDlBean>();
			}
			
			for (VwDataPaymentDlBean dataPaymentBean : vwDataPaymentDlBeans) {
				dataPaymentBean = dataTransformService
						.findVwDataPaymentDlById(dataPaymentBean.getTransactionId());
				if (!dataPaymentBean.getTransactionId().equals(vwDataPaymentDlBean.getTransactionId())) {
					dataPaymentBeanList.add(dataPaymentBean);
				}
			}

			// The rebuilt list replaces the session basket. Because it holds reloaded beans, it
			// reflects current data rather than the copies stored at add time.
			request.getSession().setAttribute("vwDataPaymentDlBeanList", dataPaymentBeanList);

			addMessagesSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			addMessagesSuccess(
					"เมื่อต้องการบันทึก กรุณากดปุ่ม บันทึกเพื่อรออนุมัติการเข้างาน จำนวน "
							+ dataPaymentBeanList.size() + " รายการ ",
					model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			addMessagesError("ไม่สามารถเพิ่มรายการที่เลือกไว้ได้ : " + ex.toString(), model);
			return MY_PAGE;
		} finally {
			// The form is saved as the session criteria so that later paging GETs with "p" search
			// with it; search then refreshes the page.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		}
		return MY_PAGE;
	}

	// SAVE BILL
	@RequestMapping(method = RequestMethod.POST, params = "approveAll")
	public String approveAll(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Saves the basket through saveRematchBillPaymentBatch together with the current user id.
		try {

			DataTransformService dataTransformService = new DataTransformService();
			List<VwDataPaymentDlBean> vwDataPaymentDlBeans = (ArrayList<VwDataPaymentDlBean>) request.getSession()
					.getAttribute("vwDataPaymentDlBeanList");

			// Two preconditions are checked in order: the basket must be non-empty, and then a
			// sale channel broker id must be chosen. Each failure returns early, and search still
			// runs in finally.
			if (null == vwDataPaymentDlBeans || vwDataPaymentDlBeans.size() == 0) {
				addMessagesError("ไม่มีข้อมูลที่จะบันทึกเพื่อรออนุมัติใช้งาน กรุณาเลือกข้อมูลก่อน !! ", model);
				return MY_PAGE;
			}
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				addMessagesError(
						"กรุณาเลือกธนาคาร หรือเลขที่บัญชีธนาคารก่อนทำการบันทึกข้อมูล !! ",
						model);
				return MY_PAGE;
			}

			// The session basket is moved onto the form because the batch save takes the form as
			// its input.
			form.setVwDataPaymentDlBeanList(vwDataPaymentDlBeans);
			dataTransformService.saveRematchBillPaymentBatch(form, super.getUserId(request));

			genMessageSuccess(
					"บันทึกข้อมูลเพื่อรออนุมัติการใช้งานเรียบร้อยแล้ว ",
					model);

			// Both the form list and the session basket are cleared only after a successful save.
			// On failure the basket stays in the session so the user can retry.
			form.setVwDataPaymentDlBeanList(new ArrayList<>());
			request.getSession().setAttribute("vwDataPaymentDlBeanList", null);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		} finally {
			search(form, model, request);
		}

		model.put("DataTransformForm", form);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always starts at page 1, whatever page the session held before.
			request.getSession().setAttribute(PAGE_ATTR, 1);
			search(form, model, request);
			// The form is stored after search, so the saved criteria already carry the stateId and
			// exclusion list that search set on this same object.
			request.getSession().setAttribute("DataTransformForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			addMessagesError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Runs one paged query into the model and lists the basket beside it. The page comes from the
	 * session, the criteria from the form, and the basket from the session.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService dataTransformService = new DataTransformService();		
		List<VwDataPaymentDlBean> vwDataPaymentDlBeanList = new ArrayList<VwDataPaymentDlBean>();
		Object sessionPage = request.getSession().getAttribute(PAGE_ATTR);
		int page = (sessionPage instanceof Integer) ? (Integer) sessionPage : 1;
		Integer totalRecordsCount;
		List<VwDataPaymentDlBean> resultList = new ArrayList<VwDataPaymentDlBean>();
		List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();
		
		// The state filter is overwritten on every search, whatever the form carried in.
		form.setStateId(StatusUtil.STATE_500_ALREADY_DROP_DATA);	
		List<VwDataPaymentDlBean> vwDataPaymentDlBeans = (ArrayList<VwDataPaymentDlBean>) request.getSession().getAttribute("vwDataPaymentDlBeanList");
		
		// Basket transaction ids become the form's exclusion list. The same beans are copied into
		// vwDataPaymentDlBeanList for display.
		if(null != vwDataPaymentDlBeans && vwDataPaymentDlBeans.size() > 0){			
			List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
			for(VwDataPaymentDlBean dataPaymentBean : vwDataPaymentDlBeans){
				transactionIdList.add(dataPaymentBean.getTransactionId());
				vwDataPaymentDlBeanList.add(dataPaymentBean);
			}
			form.setListOutOfTransactionId(transactionIdList);
		}
		
		// A non-empty optionTransfer switches to the VwDataPaymentTransfer count, page and sum
		// queries; otherwise the VwDataPaymentDlBean queries run. In both branches the sum and
		// total are set only when a bank account number is given.
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			totalRecordsCount = dataTransformService.countVwDataTransferReMatched(form);
			resultList2 = dataTransformService.listVwDataTransferPagingRematched(form, page,
					pageSize);
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = dataTransformService.sumAmountVwDataPaymentTransferRematched(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount);  // count number of data for case summary amount
			}

		} else {
			totalRecordsCount = dataTransformService.countVwDataTransformReMatched(form);
			resultList = dataTransformService.listVwDataPaymentDLReMatchedPaging(form, page,
					pageSize);
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = dataTransformService.sumAmountVwDataPaymentDLRematched(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount); // count number of data for case summary amount
			}
		}
		
		// Both branches publish the same model keys with the same values, except for which result
		// list goes under "resultList". Only the first element that LinkPage returns is used.
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", page);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList2);
		} else {
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", page);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
		}
		// The basket and its size go to the model directly; the static countRecord field is not
		// updated here.
		model.put("vwDataPaymentDlBeanList", vwDataPaymentDlBeanList);
		model.put("countRecord", vwDataPaymentDlBeanList.size());
		// The form is put back so the view sees the sumAmount, total and stateId set above.
		model.put("DataTransformForm", form);

	}

	public SearchBillPaymentRematchedController() {
		super();
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * pageSize is static, so a change here affects every later search, not just this instance.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * These accessors use the static fields, which search does not update.
	 */
	public List<VwDataPaymentDlBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPaymentDlBean> resultList) {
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
		return null;
	}
	
	/**
	 * Static accessors for countRecord. The view's "countRecord" value is computed by search, not
	 * read from this field.
	 */
	public static int getCountRecord() {
		return countRecord;
	}

	public static void setCountRecord(int countRecord) {
		SearchBillPaymentRematchedController.countRecord = countRecord;
	}

}
