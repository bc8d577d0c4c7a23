/*
 * Shows and saves one month of estimated expense rows as a JSON table on an editable page. A GET
 * fills month and year from today when both are missing, loads that month's rows through the
 * service and passes them to the view as JSON under "resultJson". A POST with "save" parses the
 * posted JSON table back into form objects and checks the rows that have a day. It then gives the
 * whole table, with the form's month, year and user id, to the service and reruns the GET logic so
 * the reply shows the refreshed table.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstExpenseForm;
import th.co.norvodor.model.service.ph3.DataMoneyEstExpenseService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/MoneyAllocateEstExpenseImport")
public class MoneyAllocateEstExpenseImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateEstExpenseImportController.class);
	
	private static final String MY_PAGE = "/financeph3/MoneyAllocateEstExpenseImport";
	private static final String FORM_NAME = "DataMoneyEstExpenseForm";

	private String urlPage = "MoneyAllocateEstExpenseImport.html";
	
	private static final DataMoneyEstExpenseService service = new DataMoneyEstExpenseService();

	 @RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataMoneyEstExpenseForm form, Map<String, Object> model, HttpServletRequest request)  throws Exception {
		 	Date now = new Date();
		 	// Defaults apply only when both are empty; a request that gives just one of them keeps
		 	// it and leaves the other empty.
		 	if ( VSMUtil.isEmpty(form.getMonth()) && VSMUtil.isEmpty(form.getYear()) ) {
			 	form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
			 	form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
		 	}
		 	List<DataMoneyEstExpenseBean> resultList = service.listMoneyEstExpenseLoading(form.getMonth(), form.getYear());
		 	
		    // Dates are written with the pattern "dd", so each row's effectiveDate leaves as its
		    // day of the month only, e.g. the 15th becomes "15".
		    Gson gson = new GsonBuilder().setDateFormat("dd" ).create();
		    // Renaming the key to "day" matches what the save path reads back through getDay; the
		    // replace acts on every occurrence of that text in the JSON.
		    String newJsonTableEntry = gson.toJson(resultList).replace("effectiveDate", "day");
		    
		    model.put("resultJson", newJsonTableEntry);
		    
		    return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataMoneyEstExpenseForm form, Map<String, Object> model, HttpServletRequest request)  throws Exception {

		String jsonTableEntry = request.getParameter("jsonTableEntry");
		String newJsonTableEntry = jsonTableEntry.replace("day", "newDay");
		Gson gson = JsonUtil.getGsonInstance();
		DataMoneyEstExpenseForm table[] = gson.fromJson(jsonTableEntry, DataMoneyEstExpenseForm[].class);
		DataMoneyEstExpenseBean bean = null;
		for (DataMoneyEstExpenseForm dtlForm : table) {
			bean = new DataMoneyEstExpenseBean();
			// Rows with no day skip both checks but still stay in the table sent to the service.
			if ( VSMUtil.isNotEmpty(dtlForm.getDay()) ) {
				// Builds the date text from the row's day and the form's month and year, e.g. day
				// 5 and month 3 give "5/3/" followed by the year.
				String effectiveDate = dtlForm.getDay() + "/" +form.getMonth() + "/" + form.getYear();
				dtlForm.setEffectiveDate(DateUtil.toDate(effectiveDate));
				
				String txtFirst = "กรุณาตรวจสอบข้อมูล ";
				// The first row whose date comes back empty, or whose item name is empty, ends the
				// save with an error before the service is called.
				if ( VSMUtil.isEmpty(dtlForm.getEffectiveDate()) ) {
					super.genMessageError(txtFirst + " : วันที่", model);
					return MY_PAGE;
				}
				if ( VSMUtil.isEmpty(dtlForm.getItemName()) ) {
					super.genMessageError(txtFirst + " : รายการ", model);
					return MY_PAGE;
				}
			}
		}
		service.saveMoneyAllocateEstExpense(form, table, super.getUserId(request));
		form.setMonth(form.getMonth());
		form.setYear(form.getYear());
		super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
		// Reloading into the same model lets the page show the saved data together with the
		// success message.
		this.loadPageGet(form, model, request);
		return MY_PAGE;
	}

	
	

	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		return null;
	}

	

	
}
