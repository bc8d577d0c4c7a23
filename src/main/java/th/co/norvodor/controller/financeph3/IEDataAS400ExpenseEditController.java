/*
 * Shows one expense record for editing and saves changes to it. A GET with an "id" parameter loads
 * the record, and a POST with "save" updates it through the service under the current user id.
 * Both paths end in search, which copies the stored record onto the form and puts the form in the
 * model. Errors are logged and turned into a page message, and the same view name is returned
 * whether or not an error occurred.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;

@Controller
@RequestMapping("/financeph3/IEDataAS400ExpenseEdit")
public class IEDataAS400ExpenseEditController extends AbstractMTLRAMController {
	
		/** Loger */
		private Logger log = Logger.getLogger(IEDataAS400ExpenseEditController.class);
		private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseEdit";
		private static final String FORM_NAME = "DataAs400ExpenseForm";
		private String urlPage = "IEDataAS400ExpenseEdit.html";
	
		/**
		 * One service instance per controller, used by every request this controller handles.
		 */
		private DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();

		/** PageSize */
		private int pageSize = 100;

		/** Constructor */
		public IEDataAS400ExpenseEditController() {
		}

		/**
		 * Spring runs this before each handler, so every view from this controller gets the
		 * logged-in user's broker id as "brokerId".
		 */
		@ModelAttribute("brokerId")
		public BigDecimal gteBroker(HttpServletRequest request) {
			return super.getUserBrokerId(request);
		}
			
		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form, Map<String, Object> model,
				HttpServletRequest request) throws Exception {
			try {
				request.getParameter("id");
				// Without an id the page renders the empty bound form. A non-numeric id makes the
				// BigDecimal constructor throw NumberFormatException, which is caught below and
				// shown as an error message.
				if(request.getParameter("id") != null ){
					String id = request.getParameter("id");
					form.setDataAs400ExpenseId(new BigDecimal(id));
					this.search(form, model, request);
				}
			} catch (Exception e) {
				log.error(e.toString(), e);
				super.genMessageError(e.toString(), model);
			}

			return MY_PAGE;
		}

		/**
		 * BeanUtils.copyProperties overwrites same-named form properties with the stored record's
		 * values, so any values posted by the user are replaced. A null result from the service
		 * makes copyProperties throw IllegalArgumentException.
		 */
		public void search(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
			DataAs400ExpenseBean dataAs400ExpenseBean = service.findDataAs400ExpenseById(form.getDataAs400ExpenseId());
			BeanUtils.copyProperties(dataAs400ExpenseBean, form);
			model.put(FORM_NAME, form);
		}
		
		@RequestMapping(method = RequestMethod.POST, params = "save")
		public String save(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) { 
			
			try {
				// The update runs before the reload, so the page shows the stored values
				// afterward. If the update throws, the reload is skipped and the posted form stays
				// as entered.
				service.updateCL(form,super.getUserId(request));
//				Update Successfully
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				this.search(form, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
//				Can't Update
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
			}

			return MY_PAGE;
		}
		
		/** PageSize ***************************************************************************************************************************** */
		@ModelAttribute("pageSize")
		public int getPageSize() {
			// This value is exposed to every view as "pageSize". It stays 100 unless setPageSize
			// changes this shared instance field.
			return pageSize;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest arg0, HttpServletResponse arg1) throws Exception {
			return null;
		}

}
