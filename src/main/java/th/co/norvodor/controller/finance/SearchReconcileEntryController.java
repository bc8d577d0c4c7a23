/*
 * Shows and saves the reconcile details of one bank statement entry, for either its credit side or
 * its debit side. GET loads the statement by the "id" parameter, then its add-info view, and fills
 * in blank parts so the page can bind to them. POST checks the reconcile date and, when the
 * reconcile flag is 1, a recording type. It then merges the posted add-info into the stored
 * record, stamps the audit fields, and saves the statement, the add-info and a log entry in one
 * service call. The side is carried as "ckType": GET derives it from "type", and POST reads it
 * back from the posted form.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataStatementAddInfoBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.service.DataStatementAddInfoService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/SearchReconcileEntry")
public class SearchReconcileEntryController extends AbstractMTLRAMController {
	
    /** The log. */
	private Logger log = Logger.getLogger(SearchReconcileEntryController.class);
	
	/** The Constant MY_PAGE. */
	private static final String MY_PAGE = "/finance/SearchReconcileEntry";
	
	private static final String FORM_NAME = "VwDataStatementBean";
	
	/**
	 * Created once with the controller and shared by every request that it serves.
	 */
	DataStatementAddInfoService statementAddInfoService = new DataStatementAddInfoService();
	DataStatementService dataStatementService = new DataStatementService();
	
	
	Date now = new Date();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataStatementBean form, Map<String, Object> model,HttpServletRequest request) {
		
		String id = request.getParameter("id");
		String wp = request.getParameter("wp");
		String ckType;
		String ckTxt;
		
		// Any non-empty "type" value selects credit, even "D"; the value itself is never compared.
		if(VSMUtil.isNotEmpty(request.getParameter("type"))){
			ckType = "C";
			ckTxt = "Credit";
		}else{
			ckType = "D";
			ckTxt = "Debit";
		}
		model.put("ckType", ckType);
		// Loaded before the try block, so the drop-down is present even when no id is given or the
		// lookup fails.
		recordingTypeList(ckType, model, request);
		
		
		try {
			
			// Without an id, the page gets only the side and the drop-down, and no ckTxt or wp.
			if(id!=null && VSMUtil.isNotEmpty(id)){
				DataStatementBean dataStatementBean = dataStatementService.get(id);
				VwDataStatementBean data = statementAddInfoService.getVwDataStatementAddInfoBeanById(dataStatementBean.getDataStatementId());
				// Defaults let the page bind nested fields without nulls; a new entry starts with
				// today as its recording entry date.
				if(data == null){
					data = new VwDataStatementBean();
				}
				if(data.getDataStatementAddInfoBean() == null ){
					data.setDataStatementAddInfoBean(new DataStatementAddInfoBean());
				}
				if(data.getDataStatementAddInfoBean().getRecordingEntryDate()==null){
					data.getDataStatementAddInfoBean().setRecordingEntryDate(new Date());
				}
				
				model.put(FORM_NAME, data);
				
				model.put("ckTxt", ckTxt);
				model.put("wp", wp);
			}
		
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPOST(@ModelAttribute(FORM_NAME) VwDataStatementBean form, Map<String, Object> model,HttpServletRequest request) {
		String ckType = request.getParameter("ckType");
		String wp = request.getParameter("wp");
		// Any ckType other than "C", including null, is treated as debit.
		String ckTxt = "C".equals(ckType) ? "Credit" : "Debit";
		try {
			
			
			String id = request.getParameter("id");
			
			UserLoginBean userLoginBean = super.getUserSession(request);
		
			// The early returns still pass through the finally block, so the drop-down and wp are
			// set on validation errors too.
			if(VSMUtil.isEmpty(form.getReconcileDate())){
				super.genMessageError("กรุณากรอกวันที่กระทบยอด", model);
				return MY_PAGE;
			}
			
			// Calling equals on the constant is null-safe: a null flag does not require a
			// recording type.
			if(new Integer(1).equals(form.getReconcileFlag()) && VSMUtil.isEmpty(form.getDataStatementAddInfoBean().getRecordingType()) ){
				super.genMessageError("กรุณาเลือกสาเหตุ", model);
				return MY_PAGE;
			}
			
			
			Date now = new Date();
			
			
			DataStatementAddInfoBean addInfobean = statementAddInfoService.getDataStatementAddInfoBeanById(form.getDataStatementId());
			DataStatementBean dataStatementBean = dataStatementService.getDataStatementById(form.getDataStatementId());
			if(dataStatementBean == null){
				super.genMessageError("ไม่พบข้อมูลธนาคาร", model);
				return MY_PAGE;
			}
			
			// A missing add-info row is not an error; a fresh bean is filled in and saved as a new
			// record.
			if(addInfobean == null){
				addInfobean = new DataStatementAddInfoBean();
			}
			
			// Taken before the copy so that a change made by this post can be detected after
			// saving.
			Date accountRecordingDateOld = addInfobean.getAccountRecordingDate();
			
			if(form.getDataStatementAddInfoBean()!=null){
				// The creator fields are excluded so that a stored record keeps its original
				// creator; on a fresh bean they stay null and are set just below.
				BeanUtils.copyProperties(form.getDataStatementAddInfoBean(), addInfobean, new String[]{"createdBy", "createdDate"});
			}
			// Set after the copy so that posted values cannot change the side or the link to the
			// statement.
			addInfobean.setTransactionType(ckType);
			addInfobean.setDataStatementId(dataStatementBean.getDataStatementId());
			if(addInfobean.getCreatedBy() == null){
				addInfobean.setCreatedBy(userLoginBean.getUserId());
				addInfobean.setCreatedDate(now);
			}
			addInfobean.setUpdatedBy(userLoginBean.getUserId());
			addInfobean.setUpdatedDate(now);
			
			// Only the reconcile flag and the reconcile date are taken from the form onto the
			// statement.
			dataStatementBean.setReconcileFlag(form.getReconcileFlag());
			dataStatementBean.setReconcileDate(form.getReconcileDate());
			
			if(dataStatementBean.getCreatedBy() == null){
				dataStatementBean.setCreatedBy(userLoginBean.getUserId());
				dataStatementBean.setCreatedDate(now);
			}
			dataStatementBean.setUpdatedBy(userLoginBean.getUserId());
			dataStatementBean.setUpdatedDate(now);
			
			
			DataStatementLogBean logBean = StatusUtil.getStatementLog(dataStatementBean);
			logBean.setPageCode(MY_PAGE);
			logBean.setAdditionalInfo("บันทึกข้อมูลจำนวนเงินด้าน "+ckTxt);
			statementAddInfoService.updateAllDataStatementAdd(dataStatementBean, addInfobean,logBean);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!  ", model);
			
			// Only runs on the debit side, for a non-null date that differs from the one held
			// before. For example, an old null and a new date trigger the update, while re-saving
			// the same date skips it.
			if("Debit".equals(ckTxt) && addInfobean.getAccountRecordingDate() != null 
					&& !addInfobean.getAccountRecordingDate().equals(accountRecordingDateOld)){
				// Account recording date changed: update the account statement
				String result = statementAddInfoService.callUpdateAccountStatement(super.getUserId(request), dataStatementBean.getDataStatementId());
				// Only the result "01" adds the second message; any other result adds nothing.
				if("01".equals(result)){
					super.addMessagesSuccess("ลงบัญชีเงิน Credit เรียบร้อยแล้ว  ", model);
				}
			}
			
			model.put("chkSave","chkSave");
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ !!  ", model);
		}finally {
			
			// Runs on every outcome, so the page always has the drop-down for its side.
			recordingTypeList(ckType, model, request);
			model.put("wp",wp);
		}
		
		
		
		return MY_PAGE;
	}
	
	
	/**
	 * Builds an ordered map from recording type id to "code - name", in the order search2 returns.
	 * A repeated id keeps its first position but takes the later label.
	 */
	public void recordingTypeList(String type,Map<String, Object> model,HttpServletRequest request) {
		Map<Integer, String> result = new LinkedHashMap<Integer, String>();
		RecordingTypeTypeService service = new RecordingTypeTypeService();
		MstRecordingTypeBean crit = new MstRecordingTypeBean();
		List<MstRecordingTypeBean> list = service.search2(crit,type);
		for (MstRecordingTypeBean bean: list) {
			result.put(bean.getRecordingTypeId(), bean.getRecordingCode()+" - "+bean.getRecordingName());
		}

		model.put("recordingTypeList", result);
	} 

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
