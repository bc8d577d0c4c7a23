/*
 * Runs the search for the second reconcile table, matching the first table's controller but with
 * its own session copy and model keys. On POST the "flagSave" session attribute and the submitted
 * manageSession value decide whether the submitted criteria are stored or replaced by the stored
 * ones. search then builds a VwReconcileTransForm from the criteria and fetches the rows and
 * amount totals from VwReconcileService. The results are placed under the Table2 model names with
 * a dataSize2 count. The form is also written to the shared "DataStatementForm" session attribute,
 * which the first table's search writes too, so it holds whichever search ran last.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
@RequestMapping(value = { SearchReconcileDataTable2Controller.MY_PAGE })
public class SearchReconcileDataTable2Controller extends AbstractMTLRAMController {

	static final String MY_PAGE = "/financeph3/SearchReconcileDataTable2";
	private final String FORM_NAME = "DataStatementForm";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request,
			Map<String, Object> model) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request,
			Map<String, Object> model) {
		try {
			String flagSave = (String) request.getSession().getAttribute("flagSave");
			// A manageSession of "1" forces fresh criteria and "2" forces reuse; other values keep
			// the session flag. A null manageSession throws into the catch below.
			if (dataStatementForm.getManageSession().equals("1")) {
				flagSave = "0";
			} else if (dataStatementForm.getManageSession().equals("2")) {
				flagSave = "1";
			}

			// The stored copy lives under "searchReconcileDataTable2UseSession", separate from the
			// first table's, so each table keeps its own last criteria.
			if (!"1".equals(flagSave)) {
				request.getSession().setAttribute("searchReconcileDataTable2UseSession", dataStatementForm);
			} else {
				dataStatementForm = (DataStatementForm) request.getSession()
						.getAttribute("searchReconcileDataTable2UseSession");
			}

			search(dataStatementForm, request, model);
		} catch (Exception ex) {
			// Reports the failure as a page message and writes no log entry here.
			super.addMessagesError("พบปัญหา : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public void search(DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {

		VwReconcileService service = new VwReconcileService();
		List<VwReconcileTransBean> listSearchDataReconcileTable2 = new ArrayList<VwReconcileTransBean>();
		List<VwReconcileTransForm> listSearchDataReconcileTable2GroupData = new ArrayList<VwReconcileTransForm>();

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
			// The totals come from a summing query over the same criteria.
			listSearchDataReconcileTable2 = service.listVwReconcileTransPaging(formReconcile, "", null, 1, 10000);
			listSearchDataReconcileTable2GroupData = service.sumAllAmountVwReconcileTrans(formReconcile, "", null);

			// Reached only when both queries succeed.
			request.getSession().setAttribute("DataStatementForm", form);

		} catch (Exception ex) {
			// Wrapping lets methodPOST's catch show the failure as an error message.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs even when a query fails, putting empty lists and a dataSize2 of 0 into the
			// model in that case.
			model.put("listSearchDataReconcileTable2", listSearchDataReconcileTable2);
			model.put("dataSize2", listSearchDataReconcileTable2.size());
			model.put("listSearchDataReconcileTable2GroupData", listSearchDataReconcileTable2GroupData);
		}
	}

	// Returns null. The annotated GET and POST handlers serve this path.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
