/*
 * Runs the search for the first reconcile table. On POST it decides whether to use the submitted
 * criteria or the copy kept in the session. search copies the criteria into a
 * VwReconcileTransForm, fetches the matching view rows and their amount totals from
 * VwReconcileService, and puts both lists and the row count in the model. The last searched form
 * is also stored in the session as "DataStatementForm".
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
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
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.VwReconcileService;

@Controller
@RequestMapping(value = { SearchReconcileDataTable1Controller.MY_PAGE })
public class SearchReconcileDataTable1Controller extends AbstractMTLRAMController {

	static final String MY_PAGE = "/financeph3/SearchReconcileDataTable1";
	private final String FORM_NAME = "DataStatementForm";
	private Logger log = Logger.getLogger(SearchReconcileDataTable1Controller.class);
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request,
			Map<String, Object> model) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request,
			Map<String, Object> model) {
		try {
			// รับค่าการจัดการ Session
			String flagSave = (String) request.getSession().getAttribute("flagSave");
			// A manageSession of "1" forces fresh criteria and "2" forces reuse of the stored
			// ones. Any other value leaves the session flag as it was, and a null manageSession
			// throws into the catch below.
			if (dataStatementForm.getManageSession().equals("1")) {
				flagSave = "0";
			} else if (dataStatementForm.getManageSession().equals("2")) {
				flagSave = "1";
			}

			// When the flag is not "1", the submitted criteria replace the stored copy. When it is
			// "1", the stored copy replaces the submitted form, so the search repeats the earlier
			// criteria.
			if (!"1".equals(flagSave)) {
				request.getSession().setAttribute("searchReconcileDataTable1UseSession", dataStatementForm);
			} else {
				dataStatementForm = (DataStatementForm) request.getSession()
						.getAttribute("searchReconcileDataTable1UseSession");
			}

			search(dataStatementForm, request, model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบปัญหา : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	// Runs both queries with the same criteria. Any failure is rethrown as a RuntimeException,
	// which methodPOST turns into an error message.
	public void search(DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {

		VwReconcileService service = new VwReconcileService();
		List<VwReconcileTransBean> listSearchDataReconcileTable1 = new ArrayList<VwReconcileTransBean>();
		List<VwReconcileTransForm> listSearchDataReconcileTable1GroupData = new ArrayList<VwReconcileTransForm>();

		try {
			VwReconcileTransForm formReconcile = new VwReconcileTransForm();
			formReconcile.setReconcileName(form.getReconcileName());
			formReconcile.setBankAccountNo(form.getBankAccountNo());
			// The reconcile date criterion is filled from the form's effective date.
			formReconcile.setReconcileDate(form.getEffectiveDate());
			formReconcile.setEffectiveDateFrom(form.getEffectiveDateFrom());
			formReconcile.setEffectiveDateTo(form.getEffectiveDateTo());
			formReconcile.setReconcileDateFrom(form.getReconcileDateFrom());
			formReconcile.setReconcileDateTo(form.getReconcileDateTo());
			formReconcile.setServiceBranchNo(form.getServiceBranchNo());
			formReconcile.setStatusCode(form.getStatusCode());
			formReconcile.setDebitAmountFrom(form.getDebitAmountFrom());
			formReconcile.setDebitAmountTo(form.getDebitAmountTo());
			formReconcile.setCreditAmountFrom(form.getCreditAmountFrom());
			formReconcile.setCreditAmountTo(form.getCreditAmountTo());
			formReconcile.setAmountStart(form.getAmountStart());
			formReconcile.setAmountFinish(form.getAmountFinish());
			formReconcile.setSearchAmountFlag(form.getSearchAmountFlag());
			formReconcile.setRecordingType(form.getRecordingType());
			formReconcile.setReconcileManualFlag(form.getReconcileManualFlag());
			formReconcile.setSplitFlag(form.getSplitFlag());

			// Rows come from the paging query, called with 1 and 10000 as its last two arguments.
			// The totals come from a separate summing query over the same criteria.
			listSearchDataReconcileTable1 = service.listVwReconcileTransPaging(formReconcile, "", null, 1, 10000);
			listSearchDataReconcileTable1GroupData = service.sumAllAmountVwReconcileTrans(formReconcile, "", null);

			// Reached only after both queries succeed, so a failed search leaves the previous
			// session copy in place.
			request.getSession().setAttribute("DataStatementForm", form);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {

			// Runs even when a query fails. In that case the model gets the empty lists created
			// above and a dataSize1 of 0, so the page can still render.
			model.put("listSearchDataReconcileTable1", listSearchDataReconcileTable1);
			model.put("dataSize1", listSearchDataReconcileTable1.size());
			model.put("listSearchDataReconcileTable1GroupData", listSearchDataReconcileTable1GroupData);
		}
	}

	// Returns null. The annotated GET and POST handlers serve this path.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
