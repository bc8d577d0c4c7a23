/*
 * Drives the edit page for one sale channel bank account record and its list of payment rows.
 * Before every handler, six @ModelAttribute methods rebuild the dropdown maps for brokers, sale
 * channels, banks, account numbers, payment methods and file formats. A GET with an id loads the
 * record and its payment rows into the bound form and fills null flags with defaults. The add and
 * deleteData posts only change the row list carried in the posted form, and nothing is written
 * until the save post hands the whole form to the service.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/master/MstSaleChannelDetail")
public class MstSaleChannelDetailController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/master/MstSaleChannelDetail";
	
	private BrokerService brokerService = new BrokerService();
	
	private static final String FORM_NAME = "MstSaleChannelDetail";
	
	private Logger log = Logger.getLogger(MstSaleChannelDetailController.class);
	
	private String flagSave = "save";
	
	@ModelAttribute("brokerList")
	public Map<String, String> getBrokerList() {
	
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Queries with an empty criteria bean; each broker id becomes a string key for its name,
		// in the service's order.
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			map.put(bean.getBrokerId().toString(), bean.getBrokerName());
		}
		return map;
	}
	
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
	
		Map<String, String> map = new LinkedHashMap<String, String>();
		SaleChannelService service = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = service.search(new MstSaleChannelBean());
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			map.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}
		return map;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankCodeList() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		BankNameService service = new BankNameService();
		List<MstBankBean> bankList = service.search(new MstBankBean());
		for ( MstBankBean bean : bankList ) {
			// Keyed by bank code, so two banks with the same code collapse into one entry holding
			// the later name.
			map.put(bean.getBankCode(), bean.getBankName());
		}
		return map;
	}
	
	@ModelAttribute("bankAccountNoList")
	public Map<String, String> getBankAccountNoList() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		BankAccountService service = new BankAccountService();
		List<MstBankAccountBean> bankList = service.search(new MstBankAccountBean());
		for ( MstBankAccountBean bean : bankList ) {
			// The account number is both key and label, so a repeated number appears once.
			map.put(bean.getBankAccountNo(), bean.getBankAccountNo());
		}
		return map;
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		
		SaleChannelService service = new SaleChannelService();
		List<MstPaymentMethodBean> list = service.listMstPaymentMethod(new MstPaymentMethodBean());
		for ( MstPaymentMethodBean bean : list ) {
			map.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
		}
		return map;
	}
	
	@ModelAttribute("fileFormatList")
	public Map<String, String> getFileFormatList() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		FileFormatService service = new FileFormatService();
		List<FileFormatHeaderBean> list = service.loadAll();
		for ( FileFormatHeaderBean bean : list ) {
			map.put(bean.getFileFormatHeaderId().toString(), bean.getFormatName());
		}
		return map;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) MstSaleChannelBankAccountForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String id = request.getParameter("id");
			// A non-numeric id throws NumberFormatException, which the catch below turns into a
			// page message. Without an id, the form is shown as bound.
			if(request.getParameter("id") != null) {
				form.setSaleChannelBankAccountId(new BigDecimal(id));
				search(form,model,request);
			}
			// These defaults fill only null flags, so values just copied from a loaded record are
			// kept: requiredJobSection becomes 1 and the other three become 0. They run after the
			// load and inside the same try, so a failing load skips them.
			if (form.getRequiredJobSection() == null) {
				form.setRequiredJobSection(1);
			}
			if (form.getInitPaymentAddinfo() == null) {
				form.setInitPaymentAddinfo(0);
			}
			if (form.getInitOutboundBilling() == null) {
				form.setInitOutboundBilling(0);
			}
			if( null == form.getValidateOutboundStatus() ){
				form.setValidateOutboundStatus(0);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
	}

	public String search(MstSaleChannelBankAccountForm form, Map<String, Object> model, HttpServletRequest request) {

		SaleChannelService service = new SaleChannelService();
	
		List<MstSaleChannelBankAccountBean> list = service.listMstSaleChannelBankAccount(form);
		// Properties are copied only when exactly one record matches; with zero or several matches
		// the form keeps its submitted values. copyProperties copies from the loaded bean into the
		// form, matching properties by name.
		if(list.size() == 1) {
			BeanUtils.copyProperties(list.get(0), form);
		}
		
		MstSaleChannelPaymentBean crit = new MstSaleChannelPaymentBean();
		// The payment rows are loaded by the form's id even when no record was copied, and they
		// replace any rows already on the form.
		crit.setSaleChannelBankAccoutId(form.getSaleChannelBankAccountId());
		List<MstSaleChannelPaymentBean> listDetail = service.listMstSaleChannelPayment(crit);
		form.setListOfMstSaleChannelPayment(listDetail);
		
		// The view name is returned, but requestGet ignores it.
		return MY_PAGE;

	}
	
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String addPayment(@ModelAttribute(FORM_NAME) MstSaleChannelBankAccountForm form, Map<String, Object> model, HttpServletRequest request) {
		List<MstSaleChannelPaymentBean> list = form.getListOfMstSaleChannelPayment();
		// A form posted with no rows has a null list, so one is created before appending.
		if ( list == null ) {
			list = new ArrayList<MstSaleChannelPaymentBean>();
			form.setListOfMstSaleChannelPayment(list);
		}
		// Appends one blank payment row for the page to show; nothing is saved until the save
		// post.
		form.getListOfMstSaleChannelPayment().add(new MstSaleChannelPaymentBean());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String saveForm(@ModelAttribute(FORM_NAME) MstSaleChannelBankAccountForm form, Map<String, Object> model, HttpServletRequest request) {
		String userId = super.getUserId(request);
		Date now = new Date();
		try {
			List<MstSaleChannelPaymentBean> list = form.getListOfMstSaleChannelPayment();
			if ( list != null ) {
				// Every row, whether loaded or newly added, gets the same user id and the same
				// Date instance in both the created and the updated fields.
				for ( MstSaleChannelPaymentBean bean : list ) {
					bean.setCreatedBy(userId);
					bean.setCreatedDate(now);
					bean.setUpdatedBy(userId);
					bean.setUpdatedDate(now);
				}
			}
			SaleChannelService service = new SaleChannelService();
			// The service receives the whole form, with the account fields and the stamped payment
			// rows together.
			service.saveMstSaleChannelBankAccount(form);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(null, ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	
	@RequestMapping(method = RequestMethod.POST, params = "deleteData")
	public String deleteData(@ModelAttribute(FORM_NAME) MstSaleChannelBankAccountForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// "ids" holds the row indexes of the payment list to remove
			String[] delArray = request.getParameterValues("ids");
			List<Integer> idsList = new ArrayList<Integer>();

			if (delArray != null) {
				for (String n : delArray) {
					// A non-numeric index throws here and ends in the catch below, which shows a
					// message and leaves the list untouched.
					idsList.add(new Integer(n));
				}
			}

			// With no ids posted, the row list is returned unchanged.
			if (delArray == null || delArray.length ==  0) {
				return MY_PAGE;
			}
			List<MstSaleChannelPaymentBean> detailBeanList = form.getListOfMstSaleChannelPayment();
			List<MstSaleChannelPaymentBean> newDetailBeanList = new ArrayList<MstSaleChannelPaymentBean>();
			// Rows are copied into a new list rather than removed in place, so every index keeps
			// pointing at its original position. For example, with four rows and ids 1 and 3, rows
			// 0 and 2 remain. Indexes outside the list match nothing, since contains compares the
			// boxed i by value. A null row list makes size throw, which the catch reports.
			for (int i = 0; i < detailBeanList.size(); i++) {
				if (!idsList.contains(i)) {
					newDetailBeanList.add(detailBeanList.get(i));
				}
			}
			form.setListOfMstSaleChannelPayment(newDetailBeanList);
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
			return MY_PAGE;
		}
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Satisfies the base class and returns no view; the annotated methods above produce this
		// page.
		return null;
	}


}
