/*
 * Spring MVC controller for an entry screen that creates or updates one report-type record, keyed
 * by its upper-cased rpttyp code, together with a grid of sale-channel, broker and bank-account
 * rows. A GET either loads an existing record or shows a blank form. Each POST is routed by the
 * name of the submitted button: save, saveAndSand (which saves and then sends the record to
 * AS400), add, or deleteData. A session-scoped checkupdate flag is read from the GET query and set
 * to "true" after a successful save, add or delete. saveData uses it to decide whether an existing
 * code may be overwritten or must be reported as a duplicate. After a change, search rebuilds the
 * form and the grid from stored data.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerRpttypForm;
import th.co.norvodor.model.bean.form.MtlMhrpttypForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerRpttypBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.MtlMhrpttypService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/MtlMhrpttypEntry")
public class MtlMhrpttypEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MtlMhrpttypEntryController.class);

	private static final String MY_PAGE = "/master/MtlMhrpttypEntry";
	private String urlPage = "MtlMhrpttypEntry.html";
	private static final String FORM_NAME = "MtlMhrpttypForm";
	/**
	 * The class name is prefixed to the key so the flag cannot collide with session attributes
	 * stored by other controllers.
	 */
	private static final String CHECKUPDATE_ATTR = MtlMhrpttypEntryController.class.getName() + ".checkupdate";
	/**
	 * These services are created by the controller itself rather than injected. Because a Spring
	 * controller is a singleton, all requests share the same instances.
	 */
	private MtlMhrpttypService service = new MtlMhrpttypService();

	private String getCheckupdate() {
		RequestAttributes attrs = RequestContextHolder.getRequestAttributes();
		// Returns null when no request is bound to the current thread or when no flag has been
		// stored yet.
		return attrs == null ? null : (String) attrs.getAttribute(CHECKUPDATE_ATTR, RequestAttributes.SCOPE_SESSION);
	}

	private void setCheckupdate(String value) {
		RequestAttributes attrs = RequestContextHolder.getRequestAttributes();
		// Outside a request context the value is silently dropped.
		if (attrs != null) {
			attrs.setAttribute(CHECKUPDATE_ATTR, value, RequestAttributes.SCOPE_SESSION);
		}
	}
	private MstSaleChannelBrokerRpttypService serviceMstSaleChannelBrokerRpttyp = new MstSaleChannelBrokerRpttypService();

	@ModelAttribute("listGInsuranceCode")
	public Map<String, String> getListGInsuranceCode() {
		// Keys are group codes and values read "code : description". LinkedHashMap keeps the order
		// the service returned.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
			for (MtlMhgrprptBean bean : list) {
				model.put(bean.getGrprpt(), bean.getGrprpt() + " : " + bean.getGrpdes());
			}
		} catch (Exception ex) {
			// Errors are only logged, so the page still renders with whatever entries were built
			// before the failure, possibly none.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	// datagrid ช่องทางการขาย
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		// Unlike the insurance and bank lists, this method has no try/catch, so a service failure
		// fails the whole request.
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}
		return list;
	}

	@ModelAttribute("brokerList")
	public Map<String, String> getBokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		BrokerService brokerService = new BrokerService();
		// A blank MstBrokerBean is passed as the search criteria.
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId().toString(), bean.getBrokerName());
		}
		return brokerList;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The key "bankCode:accountNo" uses the same format that search writes into each
				// grid row's bankAccountNo, so a row's stored account can match a dropdown entry.
				model.put(beanData.getBankCode() + ":" + beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo())
						+ " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MtlMhrpttypForm") MtlMhrpttypForm form, Map<String, Object> model, HttpServletRequest request) {
		String id = "";
		String checkupdate = request.getParameter("checkupdate");
		// Runs even when the parameter is absent, which overwrites any earlier session flag with
		// null.
		setCheckupdate(checkupdate);
		if (VSMUtil.isNotEmpty(request.getParameter("id"))) {
			id = request.getParameter("id");
			form.setRpttyp(id);
			search(form, model);
		} else {
			// Replaces the bound form with an empty one, so no stray request values appear on a
			// new entry.
			model.put(FORM_NAME, new MtlMhrpttypForm());
		}
		return MY_PAGE;
	}

	/**
	 * If no record exists for the code, the submitted form's own values are copied instead, so the
	 * user's input is redisplayed. In every case the grid is replaced with the rows stored for the
	 * code, which discards any grid rows that were added but not saved.
	 */
	public void search(MtlMhrpttypForm form, Map<String, Object> model) {
		try {
			if (VSMUtil.isNotEmpty(form.getRpttyp())) {
				form.setRpttyp(form.getRpttyp().toUpperCase());
			}
			MtlMhrpttypBean bean = service.getMtlMhrpttypById(form.getRpttyp());
			MtlMhrpttypForm form2 = new MtlMhrpttypForm();
			// copyProperties matches properties by name. When the bean is found, the header values
			// come from the database rather than from the request.
			BeanUtils.copyProperties(bean != null ? bean : form, form2);
			MstSaleChannelBrokerRpttypBean mstSaleChannelBrokerRpttypBean = new MstSaleChannelBrokerRpttypBean();
			List<MstSaleChannelBrokerRpttypForm> listAdd = new ArrayList<MstSaleChannelBrokerRpttypForm>();
			// Start datagrid ช่องทางการขาย

			mstSaleChannelBrokerRpttypBean.setRpttyp(form.getRpttyp());

			List<MstSaleChannelBrokerRpttypBean> listRpttyp = serviceMstSaleChannelBrokerRpttyp.search(mstSaleChannelBrokerRpttypBean);
			for (int i = 0; i < listRpttyp.size(); i++) {
				MstSaleChannelBrokerRpttypForm rpttypForm = new MstSaleChannelBrokerRpttypForm();
				MstSaleChannelBrokerRpttypBean rpttypBean = listRpttyp.get(i);
				// The service's bean is modified in place so the row's bankAccountNo matches a
				// bankAccountList key. For example, bank code "B" with account "12" becomes
				// "B:12".
				String bank = rpttypBean.getBankCode() + ":" + rpttypBean.getBankAccountNo();
				rpttypBean.setBankAccountNo(bank);
				BeanUtils.copyProperties(rpttypBean, rpttypForm);
				listAdd.add(rpttypForm);
			}
			// End datagrid ช่องทางการขาย

			form2.setListOfMstSaleChannelBrokerRpttyp(listAdd);
			model.put("checkupdate", getCheckupdate());
			model.put(FORM_NAME, form2);

		} catch (Exception e) {
			// The GET handler lets this exception escape. The POST handlers catch it and show it
			// as an error message.
			throw new RuntimeException(e);
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = ("save"))
	public String save(@ModelAttribute(FORM_NAME) MtlMhrpttypForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String flag = "";
			// The form is also passed to the grid save in saveData, so it carries this user id
			// there.
			form.setUserId(super.getUserId(request));
			flag = saveData(form, request, getCheckupdate());
			if ("saveSuccess".equals(flag)) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			} else if ("saveError".equals(flag)) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			} else if ("dataDup".equals(flag)) {
				super.genMessageError("พบรหัส " + form.getRpttyp() + " ซ้ำในระบบ", model);
				return MY_PAGE;
			}
			search(form, model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("พบข้อผิดพลาด" + " : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = ("saveAndSand"))
	public String saveAndSand(@ModelAttribute(FORM_NAME) MtlMhrpttypForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String flag = "";

			AS400OSBService as400OSBService = new AS400OSBService();
			flag = saveData(form, request, getCheckupdate());
			if ("saveSuccess".equals(flag)) {
				String as400Flag = new String();
				List<MtlMhrpttypBean> dataFormAS400 = as400OSBService.queryDataMhrpttypFromAs400(form.getRpttyp());
				if (dataFormAS400.size() > 0) {
					as400Flag = as400OSBService.updateMHRPTTYP(form.getRpttyp());
				} else {
					as400Flag = as400OSBService.insertMHRPTTYP(form.getRpttyp());
				}
				if ("0".equals(as400Flag)) {
					super.genMessageSuccess("บันทึกและส่งข้อมูลเรียบร้อยแล้ว", model);
				} else {
					super.genMessageError("ไม่สามารถส่งข้อมูลได้", model);
				}
			} else if ("saveError".equals(flag)) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			} else if ("dataDup".equals(flag)) {
				super.genMessageError("พบรหัส " + form.getRpttyp() + " ซ้ำในระบบ", model);
				return MY_PAGE;
			}
			search(form, model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("พบข้อผิดพลาด" + " : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Returns "dataDup" without writing anything when the code already exists and checkupdate is
	 * not "true". Otherwise it creates or updates the record and returns "saveSuccess" or
	 * "saveError". Any exception is rethrown as a RuntimeException carrying only the original
	 * exception's text.
	 */
	public String saveData(MtlMhrpttypForm form, HttpServletRequest request, String checkupdate) {
		String flag = "false";
		try {
			int year = Calendar.getInstance().get(Calendar.YEAR);
			// Calendar.MONTH counts from zero, so March gives 2 + 1 = 3. The date parts are stored
			// unpadded, for example "3" and "5" for March 5.
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			Date now = new Date();
			MtlMhrpttypBean bean = service.getMtlMhrpttypById(form.getRpttyp().toUpperCase());
			if (VSMUtil.isEmpty(bean)) {
				bean = new MtlMhrpttypBean();
			} else {
				if (!"true".equals(checkupdate)) {
					return "dataDup";
				}
			}
			bean.setRpttyp(form.getRpttyp().toUpperCase());
			bean.setRptdes(form.getRptdes());
			bean.setGrprpt(form.getGrprpt());
			bean.setFinins(form.getFinins());
			bean.setWrtagt(form.getWrtagt());
			bean.setChanal(form.getChanal());
			bean.setIsslct(form.getIsslct());
			bean.setStatusFlag(form.getStatusFlag());
			// Creation fields are filled only when blank, so an update keeps the original creation
			// date and creator while the update fields are always overwritten.
			if (VSMUtil.isEmpty(bean.getCrtyy())) {
				bean.setCrtyy(String.valueOf(year));
			}
			if (VSMUtil.isEmpty(bean.getCrtmm())) {
				bean.setCrtmm(String.valueOf(month));
			}
			if (VSMUtil.isEmpty(bean.getCrtdd())) {
				bean.setCrtdd(String.valueOf(day));
			}
			bean.setUpdyy(String.valueOf(year));
			bean.setUpdmm(String.valueOf(month));
			bean.setUpddd(String.valueOf(day));
			bean.setUserId(super.getUserId(request));
			if (VSMUtil.isEmpty(bean.getCreateBy())) {
				bean.setCreateBy(super.getUserId(request));
			}
			if (VSMUtil.isEmpty(bean.getCreateDate())) {
				bean.setCreateDate(now);
			}
			bean.setUpdateBy(super.getUserId(request));
			bean.setUpdateDate(now);
			boolean flagSave = service.saveOrUpdateData(bean);
			if (flagSave) {
				flag = "saveSuccess";
				// Marks the session so a later save of the same code in this session is treated as
				// an update rather than a duplicate.
				setCheckupdate("true");
			} else {
				flag = "saveError";
			}
			// The grid rows are saved even when the header save returned false.
			if (VSMUtil.isNotEmpty(form.getListOfMstSaleChannelBrokerRpttyp())) {
				serviceMstSaleChannelBrokerRpttyp.saveOrUpdateSaleChannelBrokerRpttyp(form.getListOfMstSaleChannelBrokerRpttyp(), form);
			}
		} catch (Exception e) {
			throw new RuntimeException(e.toString());
		}
		return flag;
	}

	@RequestMapping(method = RequestMethod.POST, params = ("add"))
	public String addToBankAccount(@ModelAttribute(FORM_NAME) MtlMhrpttypForm form, Map<String, Object> model, HttpServletRequest request) {
		List<MstSaleChannelBrokerRpttypForm> list = form.getListOfMstSaleChannelBrokerRpttyp();
		if (list == null) {
			list = new ArrayList<MstSaleChannelBrokerRpttypForm>();
			form.setListOfMstSaleChannelBrokerRpttyp(list);
		}
		MstSaleChannelBrokerRpttypForm formAdd = new MstSaleChannelBrokerRpttypForm();

		// The key and id are positional, one past the current row count. With two rows, the new
		// row gets 3.
		formAdd.setKeyAddData(list.size() + 1);
		formAdd.setSaleChannelBrokerRpttypId(BigDecimal.valueOf(list.size() + 1));

		form.getListOfMstSaleChannelBrokerRpttyp().add(formAdd);
		setCheckupdate("true");
		model.put("checkupdate", "true");

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = ("deleteData"))
	public String deleteDataSt(@ModelAttribute(FORM_NAME) MtlMhrpttypForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] delArray = request.getParameterValues("ids");
			List<String> listDel = new ArrayList<String>();
			if (delArray == null || delArray.length == 0) {
				super.genMessageError("กรุณาเลือกข้อมูล", model);
				return MY_PAGE;
			} else {
				for (String n : delArray) {
					String[] parts = n.split(":");
					listDel.add(parts[0]);
				}
				if (listDel.size() != 0) {
					serviceMstSaleChannelBrokerRpttyp.deleteSaleChannelBrokerRpttypManualByList(listDel);
				}

				setCheckupdate("true");
				model.put("checkupdate", "true");
				// Reloads from stored data, which drops any rows that were added but not saved.
				search(form, model);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
