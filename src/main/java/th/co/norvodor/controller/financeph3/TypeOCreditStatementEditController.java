/*
 * Serves a page for building and viewing credit statements from individual credit transactions.
 * Each candidate transaction is looked up by id through DataTypeoCreditService, and picked
 * transactions collect in the form's list. GET shows a search, opens an existing statement by
 * header id, or deletes one detail row and redirects. The POST handlers are chosen by the button
 * parameter (search, add, cancel, save), and each one ends in search(). search() queries the
 * candidates, drops those already picked, totals amount and fee, and fills the model. The
 * currentPage field is shared state: the search POST sets it and search() reads it.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditStBean;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/TypeOCreditStatementEdit")
public class TypeOCreditStatementEditController extends AbstractMTLRAMController {

	private Logger log = org.apache.log4j.Logger.getLogger(TypeOCreditStatementEditController.class);
	public static final String MY_PAGE = "/financeph3/TypeOCreditStatementEdit";
	private String urlPage = "TypeOCreditStatementEdit.html";
	private static final String FORM_NAME = "VwDataTypeOCreditForm";

	private Integer totalRecordsCount = 0;
	/**
	 * Passed with currentPage to listDataTypeOStatementHeaderForm when a stored statement header
	 * is loaded.
	 */
	private int pageSize = 25;
	/**
	 * Starts at 0 and becomes 1 only after a search POST. Because it is an instance field of the
	 * controller, its value carries over between requests.
	 */
	private int currentPage = 0;

	/**
	 * The single service instance every handler and search() uses for lookups, listing and saving.
	 */
	private DataTypeoCreditService service = new DataTypeoCreditService();

	/**
	 * Maps each group bank account id, as a string, to its group name, using group code 2.
	 * LinkedHashMap keeps the service's order for the dropdown. On an exception the error is
	 * logged and whatever was filled so far is returned, possibly empty.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Accounts for the logged-in user's session. There is no catch here, so a service failure
	 * propagates out of the model attribute.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * Uses each merchant id as both key and value. A fresh, unset bean is passed as the listing
	 * criteria.
	 */
	@ModelAttribute("merchantMappingList")
	public Map<String, String> getMerChantMappingList() {
		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String, String> merchant = new LinkedHashMap<String, String>();

		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
		for (MstMerchantMappingBean bean : list) {
			merchant.put(bean.getMerchantId(), bean.getMerchantId());
		}
		return merchant;
	}

	/**
	 * Maps payment method code to name for type 2, and logs failures the same way as
	 * getBankAccountH.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Handles three cases, in this order: a delete-one request (trans present), viewing a stored
	 * statement (id present), or a plain search page.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {

		String id = request.getParameter("id");
		String delId = request.getParameter("delId");
		String trans = request.getParameter("trans");
		String bankCode = request.getParameter("bankCode");
		String bankAccountNo = request.getParameter("bankAccountNo");
		String paymentMethodCode = request.getParameter("paymentMethodCode");

		// The filter parameters are copied back into the form before deleting, so the redirect
		// below can rebuild the same view. The redirect drops trans, so reloading the page does
		// not repeat the delete.
		if (VSMUtil.isNotEmpty(trans)) {

			form.setBankCode(bankCode);
			form.setBankAccountNo(bankAccountNo);
			form.setPaymentMethodCode(paymentMethodCode);
			// delId must parse as a number; otherwise new BigDecimal throws before anything is
			// deleted.
			form.setDataTypeOCreditDetailId(new BigDecimal(delId));

			deleteOneByOne(form, model, request);
			// Cleared after the delete so the detail id does not leak into later use of this form.
			form.setDataTypeOCreditDetailId(null);
			return "redirect:/financeph3/TypeOCreditStatementEdit.html?id=" + id + "&bankAccountNo=" + bankAccountNo
					+ "&bankCode=" + bankCode + "&paymentMethodCode=" + paymentMethodCode + "";
		}
		// id is the statement header id. search() then takes its totals and dates from the stored
		// header, and the page shows it in view mode.
		if (VSMUtil.isNotEmpty(id)) {

			form.setDataTypeoCreditStHeaderId(new BigDecimal(id));
			search(form, model, request);
			form.setFlagChk("in");
			model.put("flag", "view");
			model.put("chk", "false");
		} else {
			model.put("flag", "search");
			form.setFlagChk("in");
			// A plain GET defaults stFlag to 0, while a first search POST defaults it to 1.
			if (VSMUtil.isEmpty(form.getStFlag())) {
				form.setStFlag(BigDecimal.ZERO);
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				form.setBankAccountNo(bankAccountNo);
			}
			if (VSMUtil.isNotEmpty(bankCode)) {
				form.setBankCode(bankCode);
			}
			if (VSMUtil.isNotEmpty(paymentMethodCode)) {
				form.setPaymentMethodCode(paymentMethodCode);
			}
			search(form, model, request);
			model.put("chk", "true");
		}
		return MY_PAGE;
	}

	/**
	 * A POST with no button parameter re-runs search() on the submitted form. methodSearchPOST
	 * also reuses this method.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {

		search(form, model, request);
		model.put("chk", "true");

		return MY_PAGE;
	}

	/**
	 * Builds one header and one detail bean per id in hiddenTransactions, then saves them together
	 * through the service.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {

			String transactionIds[] = request.getParameterValues("hiddenTransactions");
			// The form must carry picked rows; otherwise the method returns an error and saves
			// nothing.
			if (VSMUtil.isNotEmpty(form.getListVwDataTypeOCreditBeans())
					&& form.getListVwDataTypeOCreditBeans().size() > 0) {

				List<DataTypeoCreditDetailBean> listDataTypeOCreditDetailBean = new ArrayList<DataTypeoCreditDetailBean>();
				List<VwDataTypeoCreditBean> resultListAdded = new ArrayList<VwDataTypeoCreditBean>();
				DataTypeoCreditDetailBean newStDetailBean = null;
				DataTypeOCreditStHeaderBean newStHeaderBean = null;
				Date now = new Date();
				// When no hidden ids arrive, the service call is skipped, but the code still
				// reaches the success message and redirect below.
				if (null != transactionIds && transactionIds.length != 0) {

					String bankCode = "";
					// loop รายการต่าง ๆ ที่เอามา Service แล้ว Insert ลง DB
					for (String getTransactionId : transactionIds) {

						newStDetailBean = new DataTypeoCreditDetailBean();
						// Each detail is filled from the database view row looked up by id, not
						// from the submitted form values.
						VwDataTypeoCreditBean newVwBean = service
								.findVwDataTypeOCreditByTypeoCreditId(new BigDecimal(getTransactionId));

						newStDetailBean.setDataTypeoCreditDetailId(newVwBean.getDataTypeOCreditDetailId());
						newStDetailBean.setBankAccountNo(newVwBean.getBankAccountNo());
						newStDetailBean.setPaymentMethodCode(newVwBean.getPaymentMethodCode());
						newStDetailBean.setTransactionId(newVwBean.getTransactionId());
						newStDetailBean.setStatusCode(newVwBean.getStatusCode());
						newStDetailBean.setCreatedBy(super.getUserName(request));
						newStDetailBean.setCreatedDate(now);
						listDataTypeOCreditDetailBean.add(newStDetailBean);

						// After the loop this holds the bank code of the last transaction. add()
						// refuses to mix banks among newly picked rows.
						bankCode = newVwBean.getBankCode();
					}

					newStHeaderBean = new DataTypeOCreditStHeaderBean();
					// The account and payment method come from the first detail. The header's
					// amounts come from the form's NewSum fields, not from adding up the details.
					newStHeaderBean.setBankAccountNo(listDataTypeOCreditDetailBean.get(0).getBankAccountNo());
					newStHeaderBean.setPaymentMethodCode(listDataTypeOCreditDetailBean.get(0).getPaymentMethodCode());
					newStHeaderBean.setBankCode(bankCode);
					newStHeaderBean.setFeeAmount(form.getFeeAmountNewSum());
					newStHeaderBean.setPaybackAmount(form.getPayBackAmountNewSum());
					newStHeaderBean.setPaybackDate(form.getPaybackDate());
					newStHeaderBean.setStDate(form.getStDate());
					newStHeaderBean.setStatusCode("N");

					service.saveFullOptionForVwDataTypeOStatement(listDataTypeOCreditDetailBean, newStHeaderBean, form,
							super.getUserId(request), MY_PAGE);
				}

				// Shows a success message, then redirects to the statement list filtered by the
				// form's bank account.
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				form.setFeeAmount(null);

				form.setFlagChk("in");
				search(form, model, request);
				return "redirect:/financeph3/TypeOCreditStatement.html?bankAccountNo=" + form.getBankAccountNo();

			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :  กรุณาเลือกข้อมูล", model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Takes the checked transaction ids, checks that they agree with one another, and merges them
	 * with the already picked rows into a fresh form.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String add(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			String transaction[] = request.getParameterValues("transaction");
			if (null == transaction || transaction.length == 0) {
				super.genMessageError("กรุณาเลือกข้อมูล <u>ก่อนทำการเพิ่มข้อมูล</u>", model);
				return MY_PAGE;
			}

			List<VwDataTypeoCreditBean> resultListAdded = new ArrayList<VwDataTypeoCreditBean>();
			VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
			VwDataTypeoCreditBean newBean = new VwDataTypeoCreditBean();
			String bankAcc = "";
			String paymentMethodCode = "";
			String bankCode = "";
			// The first row that has both an account and a payment method sets the reference
			// account, bank and method. Any later row that differs in one of these aborts the
			// whole add with an error. Example: id 10 on account A sets bankAcc to A, then id 11
			// on account B is rejected and nothing is added.
			for (String getTransactionId : transaction) {
				newBean = service.findVwDataTypeOCreditByTypeoCreditId(new BigDecimal(getTransactionId));

				if (VSMUtil.isNotEmpty(bankAcc) && !bankAcc.equals(newBean.getBankAccountNo())) {
					super.genMessageError(
							"ระบบไม่สามารถให้เลือกต่างบัญชีได้ <u>กรุณาเลือกบัญชีเดียวกัน</u>", model);
					return MY_PAGE;
				}

				if (VSMUtil.isNotEmpty(paymentMethodCode)
						&& !paymentMethodCode.equals(newBean.getPaymentMethodCode())) {
					super.genMessageError("ระบบไม่สามารถให้เลือกต่างช่องทางการชำระเงินได้ <u>กรุณาเลือกช่องทางการชำระเงินเดียวกัน</u>", model);
					return MY_PAGE;
				}

				if (VSMUtil.isNotEmpty(bankCode) && !bankCode.equals(newBean.getBankCode())) {
					super.genMessageError("ระบบไม่สามารถให้เลือกต่างธนาคารได้ <u>กรุณาเลือกธนาคารเดียวกัน</u>", model);
					return MY_PAGE;
				}

				// A row missing its account or payment method is skipped silently and does not set
				// the reference values.
				if (VSMUtil.isNotEmpty(newBean.getBankAccountNo()) && VSMUtil.isNotEmpty(newBean.getPaymentMethodCode())) {
					if(VSMUtil.isEmpty(bankAcc)) {
						bankAcc = newBean.getBankAccountNo();
						bankCode = newBean.getBankCode();
						paymentMethodCode = newBean.getPaymentMethodCode();
					}
					
					resultListAdded.add(newBean);
				}
			}
			newForm.setListVwDataTypeOCreditBeans(resultListAdded);
			newBean = new VwDataTypeoCreditBean();
			// Previously picked rows are looked up again by transactionId and appended after the
			// new picks. They are not compared with the new reference values.
			if (VSMUtil.isNotEmpty(form.getListVwDataTypeOCreditBeans())
					&& form.getListVwDataTypeOCreditBeans().size() > 0) {
				for (int i = 0; i < form.getListVwDataTypeOCreditBeans().size(); i++) {
					newBean = service.findVwDataTypeOCreditByTypeoCreditId(
							form.getListVwDataTypeOCreditBeans().get(i).getTransactionId());
					resultListAdded.add(newBean);
				}
				newForm.setListVwDataTypeOCreditBeans(resultListAdded);
			}
			newForm.setFlagChk("in");
			// On the fresh form, an unset stFlag leads to defaulting the filters to the values
			// found in the loop. Other submitted filter fields are not carried over.
			if (VSMUtil.isEmpty(newForm.getStFlag())) {
				newForm.setStFlag(BigDecimal.ZERO);
				newForm.setBankAccountNo(bankAcc);
				newForm.setBankCode(bankCode);
				newForm.setPaymentMethodCode(paymentMethodCode);
			}

			search(newForm, model, request);
			// Set after search(), so it replaces whatever flag search() may have placed in the
			// model.
			model.put("flag", "add");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Removes the rows checked under transaction1 from the picked list and re-renders the page in
	 * add mode.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancel")
	public String del(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			String transaction[] = request.getParameterValues("transaction1");
			if (null == transaction || transaction.length == 0) {
				super.genMessageError("กรุณาเลือกข้อมูล <u>ก่อนทำการลบข้อมูล</u>", model);
				return MY_PAGE;
			}

			List<VwDataTypeoCreditBean> resultListAdded = new ArrayList<VwDataTypeoCreditBean>();
			List<VwDataTypeoCreditBean> resultListDel = new ArrayList<VwDataTypeoCreditBean>();
			VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
			VwDataTypeoCreditBean newBean1 = new VwDataTypeoCreditBean();
			// Rebuilds the picked list from fresh lookups. If the form has no list, the resulting
			// exception is caught and reported as an error.
			for (int b = 0; b < form.getListVwDataTypeOCreditBeans().size(); b++) {
				newBean1 = service.findVwDataTypeOCreditByTypeoCreditId(
						form.getListVwDataTypeOCreditBeans().get(b).getTransactionId());
				resultListAdded.add(newBean1);
			}

			newForm.setListVwDataTypeOCreditBeans(resultListAdded);
			BigDecimal transactionId;
			// Removes each picked row whose transactionId equals one of the checked ids.
			for (String getTransactionId : transaction) {
				transactionId = new BigDecimal(getTransactionId);

				for (int c = 0; c < newForm.getListVwDataTypeOCreditBeans().size(); c++) {
					if (transactionId.equals(newForm.getListVwDataTypeOCreditBeans().get(c).getTransactionId())) {
						newForm.getListVwDataTypeOCreditBeans().remove(c);
					}
				}
			}
			newForm.setFlagChk("in");
			search(newForm, model, request);
			model.put("flag", "add");
		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Resets the page to 1, then either re-runs the search on an already opened form or starts a
	 * new search.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			currentPage = 1;
			// flagChk "in" marks a form that an earlier handler already set up, so the request is
			// passed to methodPOST.
			if (VSMUtil.isNotEmpty(form.getFlagChk()) && "in".equals(form.getFlagChk())) {
				model.put("chk", "true");
				methodPOST(form, model, request);
			} else {
				form.setFlagChk("in");
				if (VSMUtil.isEmpty(form.getStFlag())) {
					// A first search defaults stFlag to 1, and the form is stored in the HTTP
					// session under FORM_NAME.
					form.setStFlag(BigDecimal.ONE);
				}
				search(form, model, request);
				request.getSession().setAttribute(FORM_NAME, form);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		}
		model.put("flag", "search");
		return MY_PAGE;
	}

	
	
	/**
	 * Removes from dest every entry whose transactionId matches one in source. It changes dest in
	 * place and returns it. If either list is null or empty, dest comes back unchanged.
	 */
	public List<VwDataTypeoCreditBean> removeArray(List<VwDataTypeoCreditBean> resultListSource, List<VwDataTypeoCreditBean> resultListDest) {
		BigDecimal transactionId;

		if (VSMUtil.isNotEmpty(resultListSource) && resultListSource.size() > 0) {
			if (VSMUtil.isNotEmpty(resultListDest) && resultListDest.size() > 0) {
				for (int i = 0; i < resultListSource.size(); i++) {
					transactionId = resultListSource.get(i).getTransactionId();
					for (int d = 0; d < resultListDest.size(); d++) {
						if (transactionId.equals(resultListDest.get(d).getTransactionId())) {
							resultListDest.remove(d);
						}
					}
				}
			}
		}

		return resultListDest;
	}
	
	/**
	 * Same as removeArray, but matches on the detail id. search() uses it to hide candidates that
	 * are already picked.
	 */
	public List<VwDataTypeoCreditBean> removeArrayDetailId(List<VwDataTypeoCreditBean> resultListSource, List<VwDataTypeoCreditBean> resultListDest) {
		BigDecimal transactionId;

		if (VSMUtil.isNotEmpty(resultListSource) && resultListSource.size() > 0) {
			if (VSMUtil.isNotEmpty(resultListDest) && resultListDest.size() > 0) {
				for (int i = 0; i < resultListSource.size(); i++) {
					transactionId = resultListSource.get(i).getDataTypeOCreditDetailId();
					for (int d = 0; d < resultListDest.size(); d++) {
						if (transactionId.equals(resultListDest.get(d).getDataTypeOCreditDetailId())) {
							resultListDest.remove(d);
						}
					}
				}
			}
		}

		return resultListDest;
	}



	/**
	 * Adds up amount and fee, treating null as zero, and returns them as "amount:fee" for callers
	 * to split on the colon. Example: amounts 100 and 50.25 with fees 2 and null give "150.25:2".
	 * An empty list gives "0:0".
	 */
	public String sumAmount(List<VwDataTypeoCreditBean> resultList) {
		BigDecimal amount = BigDecimal.ZERO;
		BigDecimal feeAmount = BigDecimal.ZERO;
		if (VSMUtil.isNotEmpty(resultList) && resultList.size() > 0) {
			for (int i = 0; i < resultList.size(); i++) {
				amount = amount.add(VSMUtil.isEmpty(resultList.get(i).getAmount()) ? BigDecimal.ZERO : resultList.get(i).getAmount());
				feeAmount = feeAmount.add(VSMUtil.isEmpty(resultList.get(i).getFeeAmount()) ? BigDecimal.ZERO : resultList.get(i).getFeeAmount());
			}
		}
		return amount + ":" + feeAmount;

	}

	/**
	 * Same totalling as sumAmount, but over the statement detail view beans of a stored statement.
	 */
	public String sumAmountSt(List<VwDataTypeoCreditStBean> resultList) {
		BigDecimal amount = BigDecimal.ZERO;
		BigDecimal feeAmount = BigDecimal.ZERO;
		if (VSMUtil.isNotEmpty(resultList) && resultList.size() > 0) {
			for (int i = 0; i < resultList.size(); i++) {
				amount = amount.add(VSMUtil.isEmpty(resultList.get(i).getAmount()) ? BigDecimal.ZERO : resultList.get(i).getAmount());
				feeAmount = feeAmount.add(VSMUtil.isEmpty(resultList.get(i).getFeeAmount()) ? BigDecimal.ZERO : resultList.get(i).getFeeAmount());
			}
		}
		return amount + ":" + feeAmount;

	}

	/**
	 * Fills the model with the candidate rows, the picked rows, the totals and the form. Every
	 * handler calls it as its last step.
	 */
	public void search(VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request) {

		// Without a statement header id, the query is scoped to the user's broker id and type and
		// flagged as an in-credit search.
		if (VSMUtil.isEmpty(form.getDataTypeoCreditStHeaderId())) {
			form.setOwnerBrokerId(super.getUserBrokerId(request));
			form.setBrokerType(super.getUserBrokerType(request));
			form.setInDataTypeOCreditBean(true);
		}

		// Set on every call from the session's broker bean, so it replaces the value set above and
		// also applies when viewing a header.
		form.setOwnerBrokerId(super.getUserSession(request).getBrokerBean().getBrokerId());

		List<VwDataTypeoCreditBean> resultList = service.listVwDataTransformForDataTypeOCredit(form);
		// With picked rows present, the picked rows are removed from the candidates, and the
		// payback and fee totals are taken from the picked rows.
		if (VSMUtil.isNotEmpty(form.getListVwDataTypeOCreditBeans())
				&& form.getListVwDataTypeOCreditBeans().size() > 0
				&& VSMUtil.isEmpty(form.getDataTypeOCreditHeaderId())) {

			resultList = removeArrayDetailId(form.getListVwDataTypeOCreditBeans(), resultList);
			String amountSplit = sumAmount(form.getListVwDataTypeOCreditBeans());
			String amount[] = amountSplit.split(":");
			form.setPaybackAmount(new BigDecimal(amount[0]));
			form.setFeeAmount(new BigDecimal(amount[1]));
		} else if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
			List<VwDataTypeoCreditStBean> result = service
					.listVwDataTransformForDataTypeOCreditStBean(form);
			DataTypeOCreditStHeaderBean headerNewBean = new DataTypeOCreditStHeaderBean();
			headerNewBean.setDataTypeOCreditStHeaderId(form.getDataTypeoCreditStHeaderId());
			List<DataTypeOCreditStHeaderBean> headerBeanList = service
					.listDataTypeOStatementHeaderForm(headerNewBean, currentPage, pageSize);
			String amountSplit = sumAmountSt(result);
			String amount[] = amountSplit.split(":");
			form.setPaybackAmount(new BigDecimal(amount[0]));
			form.setFeeAmount(new BigDecimal(amount[1]));

			if (headerBeanList.size() > 0 && VSMUtil.isNotEmpty(headerBeanList)) {
				form.setPayBackAmountNewSum(headerBeanList.get(0).getPaybackAmount());
				form.setFeeAmountNewSum(headerBeanList.get(0).getFeeAmount());
				form.setStDate(headerBeanList.get(0).getStDate());
				form.setPaybackDate(headerBeanList.get(0).getPaybackDate());

				BigDecimal sumFee = BigDecimal.ZERO;
				// The total payback is fee plus payback amount. Example: fee 30 and payback 970
				// give 1000. Both header values must be non-null.
				form.setSumPayBackAmount(sumFee.add(headerBeanList.get(0).getFeeAmount().add(headerBeanList.get(0).getPaybackAmount())));
				form.setSumFeeAmount(headerBeanList.get(0).getFeeAmount());
			}
		}

		// totalRow counts only the remaining candidates, not the picked rows.
		model.put("totalRow", (resultList.size()));
		model.put("currentPage", currentPage);
		model.put("resultList", resultList);
		model.put("resultListAdded", form.getListVwDataTypeOCreditBeans());
		model.put("chk", "true");
		model.put(FORM_NAME, form);
	}

	/**
	 * Returns null because requests reach this controller through the annotated mapping methods,
	 * not through this method.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	/**
	 * Deletes the detail whose id methodGET placed on the form, recording the current user name
	 * and this page.
	 */
	public void deleteOneByOne(VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request) {
		service.saveDataTypeoCreditStDetailDelOneByOne(form, super.getUserName(request), MY_PAGE);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
}
