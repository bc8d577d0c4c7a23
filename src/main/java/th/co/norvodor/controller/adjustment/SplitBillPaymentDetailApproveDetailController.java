/*
 * Spring MVC controller that shows a parent bill payment with its split child payments and the
 * amount still unsplit, and lets a user approve the split. A GET with an id loads the parent
 * through its mapping record, unless parameter s is "1", when id is treated as the parent
 * transaction id itself. A POST with "save" moves every child of the parent to the approved split
 * state, stamps audit fields, writes a log entry per child, then reloads the page data. Both load
 * helpers fill the same model keys that the page reads.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/adjustment/SplitBillPaymentDetailApproveDetail")
public class SplitBillPaymentDetailApproveDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SplitBillPaymentDetailApproveDetailController.class);

	public final static String MY_PAGE = "/adjustment/SplitBillPaymentDetailApproveDetail";
	private String urlPage = "SplitBillPaymentDetailApproveDetail.html";

	private DataTransformService dataTransformService = new DataTransformService();
	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
	
	public SplitBillPaymentDetailApproveDetailController() {
		super();
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {		
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm myModel, final HttpServletRequest request, final Map<String, Object> model) {
		// When s is "1" this id is parsed as a transaction id; otherwise it is a key for the
		// mapping lookup at findTransactionId.
		String id = request.getParameter("id");
		String s = request.getParameter("s");
		try {
			if(VSMUtil.isNotEmpty(id) && !"1".equals(s)) {
				getDataBillPayment(id, model);
			}
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			// This sits in finally, so the success message for s "1" or "2" is added even if the
			// normal load above threw.
			if(s != null && "1".equals(s)){
				getDataBillPaymentUnA(id, model);
				super.genMessageSuccess("บันทึกไม่อนุมัติการแยกเงินเรียบร้อยแล้ว !!  ", model);
			} else if(s != null && "2".equals(s)) {
				super.genMessageSuccess("บันทึกอนุมัติการแยกเงินเรียบร้อยแล้ว !! ", model);
			}
		}
		return MY_PAGE;
	}
	
	public void getDataBillPayment(String id, final Map<String, Object> model) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		double amount = 0.0;
		try {
			// The mapping record fetched with flag "1" supplies the source side, whose transaction
			// id identifies the parent payment to show.
			ConsolidateSplitMappingBean consolidateSplitMappingBean = consolidateSplitMappingService.findTransactionId(id, "1");			
			dataPaymentBean.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());		
			amount = VSMUtil.isNotEmpty(consolidateSplitMappingBean.getDataPaymentDSC().getAmount()) ? consolidateSplitMappingBean.getDataPaymentDSC().getAmount().doubleValue() : 0.0;
		
			dataPaymentList = new ArrayList<DataPaymentBean>();
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentList.add(dataPaymentBean);

			amount = dataPaymentBean.getAmount().doubleValue();
			// Children are found by the parent transaction id as a string, with the same flag "1"
			// as the mapping lookup.
			dataChildList = consolidateSplitMappingService.findDataTransform(dataPaymentBean.getTransactionId()+"","1");
			
			double camount = 0.0;
			if(dataChildList != null && dataChildList.size() > 0){
				for(ConsolidateSplitMappingBean bean : dataChildList){
					// A child with no destination amount counts as zero rather than failing the
					// sum.
					camount += VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount()) ? bean.getDataPaymentDSC().getAmount().doubleValue() : 0.0;
				}
				// Remaining amount is the parent amount minus all child amounts, e.g. parent 1000
				// with children 300 and 450 gives 250; with no children it stays at the full
				// parent amount.
				amount = amount - camount;
			}						
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			//set data bean
			// The model is filled even when loading failed, with empty lists and whatever amount
			// was reached, so the page still renders.
			model.put("DataTransformForm", dataPaymentBean);
			// On a failed load these lists may still be the empty ones created at the start, so
			// the page renders with no rows.
			model.put("dataPaymentList", dataPaymentList);
			model.put("dataChildList", dataChildList);
			model.put("amount", amount);
			// totalAmount comes from the parent bean; if the parent was never loaded this is the
			// amount of a freshly created bean.
			model.put("totalAmount", dataPaymentBean.getAmount());
		}
	}
	
	public void getDataBillPaymentUnA(String id, final Map<String, Object> model) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		double amount = 0.0;
		try {
			// id must parse as a BigDecimal; a non-numeric id throws here and is caught and logged
			// below.
			dataPaymentBean.setTransactionId(new BigDecimal(id));
			dataPaymentList = new ArrayList<DataPaymentBean>();
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentList.add(dataPaymentBean);

			amount = dataPaymentBean.getAmount().doubleValue();
			dataChildList = consolidateSplitMappingService.findDataTransform(dataPaymentBean.getTransactionId()+"","1");
			
			double camount = 0.0;
			if(dataChildList != null && dataChildList.size() > 0){
				for(ConsolidateSplitMappingBean bean : dataChildList){
					camount += VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount()) ? bean.getDataPaymentDSC().getAmount().doubleValue() : 0.0;
				}
				amount = amount - camount;
			}						
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			//set data bean
			dataPaymentBean.setTransactionId(new BigDecimal(id));
			// The preceding line puts the requested id back on the bean, so the form keeps the id
			// even when the lookup failed. Unlike getDataBillPayment, no totalAmount is stored
			// here; methodPOST adds it afterwards.
			model.put("DataTransformForm", dataPaymentBean);
			model.put("dataPaymentList", dataPaymentList);
			model.put("dataChildList", dataChildList);
			model.put("amount", amount);
		}
	}

	/**
	 * Only POSTs that carry a "save" parameter reach this method.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPOST(@ModelAttribute("DataTransformForm") DataTransformForm myModel, final Map<String, Object> model, final HttpServletRequest request) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<DataPaymentBean> dataChildList = new ArrayList<DataPaymentBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		try{
			dataPaymentList = dataTransformService.findDataTransformByIdReturnListOne(myModel.getTransactionId());
			// Children to approve are fetched by the parent transaction id taken from the
			// submitted form.
			dataChildList = dataTransformService.findParentTransformByTransactionId(myModel.getTransactionId().toString());

			if(dataPaymentList != null && dataPaymentList.size() > 0){
				// Only the first row is used as the parent; if none is found the empty bean
				// created above is kept.
				dataPaymentBean = dataPaymentList.get(0);
			}

			// One timestamp is shared, so every child updated in this request gets the same
			// created and updated time.
			Date currentDate = new Date();
			if(dataChildList != null && dataChildList.size() > 0){
				for(DataPaymentBean bean : dataChildList){
					bean.setStatusCode("ADD_BP_SPLIT_APPROVE");
					// Each child gets the split approval status code and moves to the
					// ready-for-match-check state.
					bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
					// Creator fields are filled only when missing, so an existing creator and
					// creation date are kept.
					if(VSMUtil.isEmpty(bean.getCreatedBy())){
						bean.setCreatedBy(super.getUserId(request));
						bean.setCreatedDate(currentDate);
					}
					bean.setUpdatedBy(super.getUserId(request));
					bean.setUpdatedDate(currentDate);
					// The log entry is built after the fields are set, so it records the new
					// status and state; the page code marks this screen as the source.
					DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
					logBean.setPageCode(MY_PAGE);
					dataTransformService.update(bean, logBean);
				}
			}

			// Reloading by the parent id makes the page show the children in their updated state
			// and the recomputed remaining amount.
			getDataBillPaymentUnA(dataPaymentBean.getTransactionId().toString(), model);
			model.put("totalAmount", dataPaymentBean.getAmount());

			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!", model);

		} catch(Exception e) {
			// On any failure the error is logged and the page is returned without the success
			// message, possibly with only part of the model filled.
			log.error(e.toString(), e);
		}

		return MY_PAGE;
	}
	
}
