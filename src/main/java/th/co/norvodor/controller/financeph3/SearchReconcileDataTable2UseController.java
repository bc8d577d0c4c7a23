/*
 * Shows the rows of a reconcile view that belong to the manual mapping of one chosen transaction.
 * A GET only renders the page. A POST reads the reconcile name, reconcile id and transaction id
 * from hidden request fields. search then asks processReconcileTransactionByReconcileId for the
 * mapping rows of that transaction; the helper fills a shared list with their reconcile ids and
 * returns a mapping id. Only a non-empty mapping id leads to a query on the view service. Any
 * failure is logged and shown as an error message, and the page still renders.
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
@RequestMapping(value = "/financeph3/SearchReconcileDataTable2Use")
public class SearchReconcileDataTable2UseController  extends AbstractMTLRAMController{

	private static final String MY_PAGE = "/financeph3/SearchReconcileDataTable2Use";
	private final String FORM_NAME = "DataStatementForm";
	

	/**
	 * Renders the page without running a search, so "listSearchDataReconcileTable2Use" is not put
	 * in the model.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request, Map<String, Object> model) {
		
	
		return MY_PAGE;
	}
	
	
	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, HttpServletRequest request, Map<String, Object> model) {
		// search rethrows every failure as a RuntimeException. Catching it here lets the page
		// render with an error message, and the list attribute has already been set by search's
		// finally block.
		try {
			search(dataStatementForm,request,model);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			super.addMessagesError("พบปัญหา : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}
	
	

	
	@SuppressWarnings("unused")
	public void search(DataStatementForm dataStatementForm,HttpServletRequest request, Map<String, Object> model){
		VwReconcileService service = new VwReconcileService();
		List<VwReconcileTransBean> listSearchDataReconcileTable2Use = new ArrayList<VwReconcileTransBean>();
				
		try {
			VwReconcileTransForm formReconcile = new VwReconcileTransForm();
			String reconcileName = request.getParameter("reconcileNameHidden");
			String reconcileId = request.getParameter("reconcileIdHidden");
			// The constructor throws when the parameter is missing (NullPointerException) or not
			// numeric (NumberFormatException). Either error is wrapped and rethrown below.
			java.math.BigDecimal transactionId = new BigDecimal(request.getParameter("transactionIdHidden"));
			// Starts empty and is filled by the helper as an output argument; it is later passed
			// to the view query.
			List<String> reconcileIdList = new ArrayList<String>();
			String mappingId = processReconcileTransactionByReconcileId(reconcileName, reconcileId,transactionId,reconcileIdList);
			
			// With no mapping rows the id stays null, so the query is skipped and the table stays
			// empty.
			if(VSMUtil.isNotEmpty(mappingId)){
				formReconcile.setMappingId(mappingId);
				listSearchDataReconcileTable2Use = service.listVwReconcileTrans(formReconcile, "1", reconcileIdList);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs on success and on failure, so the page gets an empty list rather than a missing
			// attribute.
			model.put("listSearchDataReconcileTable2Use", listSearchDataReconcileTable2Use);
		}
		

	}
	
	/**
	 * Adds the reconcile id of each returned row to reconcileIdtList in row order and returns the
	 * mapping id of the last row, or null when there are no rows. For example, rows (R1, M5) and
	 * (R2, M5) give the list [R1, R2] and the result M5. If rows carried different mapping ids,
	 * only the last one would be returned.
	 */
	public String processReconcileTransactionByReconcileId(String reconcileName,String reconcileId,java.math.BigDecimal transactionId,List<String> reconcileIdtList){
		DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
		try{
			String mappingId = null;
			List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList =  dataReconcileMappingService.getDataReconcileMappingManualByMappingId(reconcileName, reconcileId, transactionId, new Integer(1));
			for(DataReconcileMappingManualBean dataReconcileMappingManualBean:dataReconcileMappingManualBeanList){
				reconcileIdtList.add(dataReconcileMappingManualBean.getReconcileId());
				mappingId = dataReconcileMappingManualBean.getMappingId(); 
			}
			return mappingId;
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(),ex);
		}
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Returns null, so no view is produced through this method.
		return null;
	}

}
