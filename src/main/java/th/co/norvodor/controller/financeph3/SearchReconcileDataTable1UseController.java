/*
 * Lists the transactions tied by a manual mapping to one chosen transaction. On POST, search reads
 * the chosen reconcile name, reconcile id and transaction id from hidden request fields.
 * processReconcileTransactionByReconcileId then collects the mapping rows for that transaction,
 * returning their mapping id and filling a list of their reconcile ids. The view rows for that
 * mapping id, together with that id list, are fetched from VwReconcileService and put in the model
 * as "listSearchDataReconcileTable1Use".
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataReconcileMappingManualBean;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.DataReconcileMappingService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = SearchReconcileDataTable1UseController.MY_PAGE)
public class SearchReconcileDataTable1UseController extends AbstractMTLRAMController {

	static final String MY_PAGE = "/financeph3/SearchReconcileDataTable1Use";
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
			search(dataStatementForm, request, model);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			// The message shows the exception's message, which for a wrapped failure is the
			// original exception's toString.
			super.addMessagesError("พบปัญหา : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public void search(DataStatementForm dataStatementForm, HttpServletRequest request, Map<String, Object> model) {

		VwReconcileService service = new VwReconcileService();
		List<VwReconcileTransBean> listSearchDataReconcileTable1Use = new ArrayList<VwReconcileTransBean>();

		try {
			VwReconcileTransForm formReconcile = new VwReconcileTransForm();
			String reconcileName = request.getParameter("reconcileNameHidden");
			String reconcileId = request.getParameter("reconcileIdHidden");
			// A missing or non-numeric transactionIdHidden throws here. The failure is rethrown
			// and reported by methodPOST.
			BigDecimal transactionId = new BigDecimal(request.getParameter("transactionIdHidden"));

			List<String> reconcileIdList = new ArrayList<String>();
			// reconcileIdList is filled by this call as a second output, alongside the returned
			// mapping id.
			String mappingId = processReconcileTransactionByReconcileId(reconcileName, reconcileId, transactionId,
					reconcileIdList);

			// With no mapping rows the mapping id stays null. The model then gets an empty list
			// and the view is not queried.
			if (VSMUtil.isNotEmpty(mappingId)) {
				formReconcile.setMappingId(mappingId);
				listSearchDataReconcileTable1Use = service.listVwReconcileTrans(formReconcile, "1", reconcileIdList);
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs even on failure, so the page always receives a list, empty when nothing was
			// found.
			model.put("listSearchDataReconcileTable1Use", listSearchDataReconcileTable1Use);
		}
	}

	/**
	 * Returns the mapping id of the last row found, or null when there are none, and appends every
	 * row's reconcile id to the caller's list. For example, rows (A1, M5) and (A2, M5) give M5 and
	 * add A1 and A2.
	 */
	public String processReconcileTransactionByReconcileId(String reconcileName, String reconcileId,
			BigDecimal transactionId, List<String> reconcileIdList) {
		DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();

		try {
			String mappingId = null;

			// The lookup passes the chosen name, id and transaction id, with 0 as the last
			// argument.
			List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList = dataReconcileMappingService
					.getDataReconcileMappingManualByMappingId(reconcileName, reconcileId, transactionId,
							new Integer(0));
			for (DataReconcileMappingManualBean dataReconcileMappingManualBean : dataReconcileMappingManualBeanList) {
				reconcileIdList.add(dataReconcileMappingManualBean.getReconcileId());
				mappingId = dataReconcileMappingManualBean.getMappingId();
			}

			return mappingId;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Returns null. The annotated GET and POST handlers serve this path.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
