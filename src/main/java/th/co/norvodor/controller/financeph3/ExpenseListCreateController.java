/*
 * Serves the ExpenseListCreate page. Before each handler runs, Spring fills a model of bank
 * account numbers mapped to formatted labels. The GET handler then binds a DataExpenseMemoForm
 * from the request and returns the page path as the view name.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.DataExpenseMemoForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(ExpenseListCreateController.MY_PAGE)
public class ExpenseListCreateController {

	private Logger log = Logger.getLogger(ExpenseListCreateController.class);
	public static final String MY_PAGE = "/financeph3/ExpenseListCreate";
	private static final String FORM_NAME = "DataExpenseMemoForm";

	
	/**
	 * Runs before every handler in this controller and is exposed to the view as
	 * bankAccountNoList. The LinkedHashMap keeps the service's search order, and a repeated
	 * account number keeps only its last label. Any failure is logged, and the map holds only the
	 * accounts added before it, which may be none.
	 */
	@ModelAttribute("bankAccountNoList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
			dataList = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean bean : dataList) {
				model.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo()));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}
	
	
	/**
	 * Does no work itself: the form is bound from request parameters under FORM_NAME, and the page
	 * path doubles as the view name.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataExpenseMemoForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		
		return MY_PAGE;
	}

}
