/*
 * Loads and saves one month of estimated income rows through an editable JSON table. A GET fills
 * month and year from today when both are missing and reads that month's saved rows. When there
 * are none, it builds one blank row for each configured income account, so the page starts from a
 * template. A POST with "save" parses the posted table, updates the rows that already have an id
 * and inserts new rows that carry the required fields. It then reruns the GET logic to show the
 * saved state, and new rows are dated to the first day of the form's month.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstIncomeForm;
import th.co.norvodor.model.beanph3.master.MstAccountIncomeEstBean;
import th.co.norvodor.model.service.ph3.DataMoneyEstIncomeService;
import th.co.norvodor.model.service.ph3.MstAccountConfigurationService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/MoneyAllocateEstIncomeImport")
public class MoneyAllocateEstIncomeImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateEstIncomeImportController.class);

	private static final String MY_PAGE = "/financeph3/MoneyAllocateEstIncomeImport";
	private static final String FORM_NAME = "DataMoneyEstIncomeForm";

	private String urlPage = "MoneyAllocateEstIncomeImport.html";
	private static final DataMoneyEstIncomeService service = new DataMoneyEstIncomeService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	private int currentPage = 0;
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		List<DataMoneyEstIncomeBean> newListIncome = new ArrayList<DataMoneyEstIncomeBean>();
		Date now = new Date();
		if (VSMUtil.isEmpty(form.getMonth()) && VSMUtil.isEmpty(form.getYear())) {
			form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
			form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
		}
		List<DataMoneyEstIncomeBean> resultList = service.listMoneyEstIncomeLoading(form.getMonth(), form.getYear());
		// When the month has no saved rows, the table is seeded from the income account
		// configuration instead.
		if (0 == resultList.size()) {
			MstAccountConfigurationService configurationService = new MstAccountConfigurationService();
			MstAccountIncomeEstBean accountIncomeEstBean = new MstAccountIncomeEstBean();
			List<MstAccountIncomeEstBean> listAccountIncome = configurationService.listMstAccountIncomeEst(accountIncomeEstBean);
			for (int i=0; i < listAccountIncome.size(); i++) {
				DataMoneyEstIncomeBean dataMoneyEstIncomeBean = new DataMoneyEstIncomeBean();
				dataMoneyEstIncomeBean.setBankAccountNo(listAccountIncome.get(i).getBankAccountNo());
				dataMoneyEstIncomeBean.setAccountName(listAccountIncome.get(i).getAccountName());
				dataMoneyEstIncomeBean.setPaymentMethodCode(listAccountIncome.get(i).getPaymentMethodCode());
				// Each seed row copies only the account number, account name and payment method;
				// amounts and dates stay empty and no id is set, so saving such a row takes the
				// insert path.
				newListIncome.add(dataMoneyEstIncomeBean);
			}
			// Seed rows are written with a plain Gson and no "resultJsonSum" is added, so the view
			// gets that key only when saved rows exist.
			Gson gson = new Gson();
			String newJsonTableEntry = gson.toJson(newListIncome);
			model.put("resultJson", newJsonTableEntry);
		}else {
			// Saved rows keep full dates in dd/MM/yyyy form, and the same JSON is put under both
			// "resultJson" and "resultJsonSum".
			Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy" ).create();
			String newJsonTableEntry =  gson.toJson(resultList);
			model.put("resultJson", newJsonTableEntry);
			model.put("resultJsonSum", newJsonTableEntry);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		String jsonTableEntry = request.getParameter("jsonTableEntry");
		log.info(jsonTableEntry);
		Gson gson = JsonUtil.getGsonInstance();
		// One timestamp is taken for the whole save, so every row inserted or updated in this
		// request gets the same time.
		Date now = new Date();
		DataMoneyEstIncomeForm table[] = gson.fromJson(jsonTableEntry, DataMoneyEstIncomeForm[].class);
		for (DataMoneyEstIncomeForm dtlForm : table) {
			DataMoneyEstIncomeBean newBean = new DataMoneyEstIncomeBean();
			newBean.setBankAccountNo(dtlForm.getBankAccountNo());
			newBean.setPaymentMethodCode(dtlForm.getPaymentMethodCode());
			newBean.setAccountName(dtlForm.getAccountName());
			// The effective date is always day 01 of the form's month and year, e.g. month 3 gives
			// "01/3/" followed by the year, whatever the row holds.
			newBean.setEffectiveDate(DateUtil.toDate("01"+ "/" +form.getMonth() + "/" + form.getYear()));
			newBean.setEstDateFrom(dtlForm.getEstDateFrom());
			newBean.setEstDateTo(dtlForm.getEstDateTo());
			newBean.setRenewalDate(dtlForm.getRenewalDate());
			newBean.setCalAmount(dtlForm.getCalAmount());
			newBean.setEstAmount(dtlForm.getEstAmount());
			newBean.setCreatedBy(super.getUserId(request));
			newBean.setCreatedDate(now);
			// A row with an id is updated from the posted form object itself, not from newBean, so
			// the effective date and creator set above do not apply to it.
			if (VSMUtil.isNotEmpty(dtlForm.getDataMoneyEstIncomeId())) {
				dtlForm.setUpdatedBy(super.getUserId(request));
				dtlForm.setUpdatedDate(now);
				service.updateMethod(dtlForm);
			}else if(VSMUtil.isNotEmpty(newBean.getBankAccountNo()) && VSMUtil.isNotEmpty(newBean.getPaymentMethodCode())
					&& VSMUtil.isNotEmpty(newBean.getEstDateFrom()) 
					&& VSMUtil.isNotEmpty(newBean.getEstDateTo())) {
				service.insertMethod(newBean);
			}
		}
		form.setMonth(form.getMonth());
		form.setYear(form.getYear());
		super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
		// Reloading into the same model shows the saved month together with the success message.
		this.loadPageGet(form, model, request);
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {

		return null;
	}

}
