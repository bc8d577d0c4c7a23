/*
 * Serves a page that shows one payment transaction and records a reviewer's cheque decision on it.
 * A GET loads the transaction by its "id" parameter into the form bean. The "save" and "reject"
 * posts both run save, which reloads the stored transaction, copies the posted cheque fields and
 * status onto it, and writes it together with a log entry. After a VERIFIED_CHEQUE_NOTPASS
 * decision, save asks which account sides exist and puts a prompt in the model, and the
 * "saveAccount" post then books those sides. Every handler returns the same view.
 */
package th.co.norvodor.controller.prematching;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.master.MstChequeTypeBean;
import th.co.norvodor.model.service.ChequeTypeService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/prematching/ClearingChequeDetail")
public class ClearingChequeDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ClearingChequeDetailController.class);
	public static final String MY_PAGE = "/prematching/ClearingChequeDetail";
	private ChequeTypeService chequeTypeService = new ChequeTypeService();
	private DataTransformService dataTransformService = new DataTransformService(); 
	
	/**
	 * Spring calls this before each handler so the view has the cheque type choices keyed by id,
	 * in the service's list order; on failure the map comes back empty or partly filled instead of
	 * failing the request.
	 */
	@ModelAttribute("chequeTypeList")
    public Map<BigDecimal, String> getChequeTypeList() {
        Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
        try {
            List<MstChequeTypeBean> list = chequeTypeService.getChequeTypeBeanAll();
            for(MstChequeTypeBean bean : list) {
                model.put(bean.getChequeTypeId(), bean.getChequeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataPaymentBean") DataPaymentBean bean,
			HttpServletRequest request, Map<String, Object> model) {
		// A missing or non-numeric id makes the BigDecimal constructor throw, and the catch then
		// leaves the bound, mostly empty bean in place.
		String transactionId = request.getParameter("id");
		boolean checkButton = false;
		try {
			bean = dataTransformService.findDataTransformById(new BigDecimal(transactionId));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			// Runs in finally so the view receives a bean even when the lookup failed.
			model.put("DataPaymentBean", bean);
			
		}

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "saveAccount")
	public String saveAccount(@ModelAttribute("DataPaymentBean") DataPaymentBean bean, HttpServletRequest request,
			Map<String, Object> model) {
		
		try {
			
			// The result is a two-character code: "11" reports both credit and debit saved, "10"
			// only credit, and "01" only debit; an empty or any other code adds no message.
			String result = dataTransformService.callReturnCheque(super.getUserId(request),bean.getTransactionId());
			if(VSMUtil.isNotEmpty(result)) {
				if("11".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Credit เรียบร้อยแล้ว", model);
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Debit เรียบร้อยแล้ว", model);
				} else if("10".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Credit เรียบร้อยแล้ว", model);
				} else if("01".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Debit เรียบร้อยแล้ว", model);
				}
			}
		} catch (Exception ex) {
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
			log.error(ex.toString(), ex);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPOSTApprove(@ModelAttribute("DataPaymentBean") DataPaymentBean bean, HttpServletRequest request, 
			Map<String, Object> model) {
		try {
			// A not-pass decision needs both a cheque type and a return date, because save looks
			// up the type's name and formats the date for the log; the handler stops here with an
			// error before anything is written.
			if("VERIFIED_CHEQUE_NOTPASS".equals(bean.getStatusCode()) && (bean.getChequeTypeId() == null || bean.getReturnChequeDate() == null)){
				super.genMessageError("ประเภทเหตุผลการไม่อนุมัติและวันที่เช็คคืน", model);
				return MY_PAGE;
			}
			save(bean, model, request);
		} catch (Exception ex) {
			// Errors that escape save are only logged, so the user sees no message for them.
			log.error(ex.toString(), ex);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "reject")
	public String methodPOSTReject(@ModelAttribute("DataPaymentBean") DataPaymentBean bean, HttpServletRequest request, 
			Map<String, Object> model) {
		try {
			save(bean, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Works on a copy reloaded from the service, so only the cheque type, remark, status and
	 * return date come from the posted form; other posted fields are dropped.
	 */
	public void save(DataPaymentBean bean, Map<String, Object> model, HttpServletRequest request) {
		BigDecimal chequeType = bean.getChequeTypeId();
		String chequeRemark = bean.getChequeRemark();
		BigDecimal transactionId = bean.getTransactionId();
		Date returnChequeDate = bean.getReturnChequeDate();
		String userId = super.getUserId(request);
		
		try {
			// The posted status is read before bean is replaced, since the reloaded record carries
			// the stored status instead.
			String statusCode = bean.getStatusCode();
			bean = new DataPaymentBean();
			bean = dataTransformService.findDataTransformById(transactionId);
			bean.setChequeTypeId(chequeType);
			bean.setChequeRemark(chequeRemark);
			bean.setStatusCode(statusCode);
			bean.setReturnChequeDate(returnChequeDate);

			// The log bean starts from the record's values and is then stamped with page, time,
			// status and user.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setTransactionId(bean.getTransactionId());
			logBean.setActionTime(new Date());
			logBean.setStatusCode(bean.getStatusCode());
			logBean.setUserId(userId);
			logBean.setPageCode(MY_PAGE);
			
			// For a not-pass decision the log's extra info joins the type name, the formatted
			// return date and, only if present, the remark, separated by HTML line breaks.
			if("VERIFIED_CHEQUE_NOTPASS".equals(bean.getStatusCode())){
				MstChequeTypeBean mstChequeTypeBean = chequeTypeService.findChequeTypeById(chequeType);
				logBean.setAdditionalInfo("ประเภทเหตุผลการไม่อนุมัติ : " + mstChequeTypeBean.getChequeName()+ "<br/>"
						+ "วันที่เช็คคืน  : " + DateUtil.toFormatString(bean.getReturnChequeDate()) + "<br/>"
								+ (VSMUtil.isNotEmpty(chequeRemark) ? "หมายเหตุ : " + chequeRemark : ""));
			}
			
			// Record and log are written before the account check, so the success message stands
			// whatever that check returns.
			dataTransformService.update(bean, logBean);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
			
			if("VERIFIED_CHEQUE_NOTPASS".equals(bean.getStatusCode())){
				// Uses the same two-character code as saveAccount; "accountNote" is set only for
				// "11", "10" or "01", asking whether to record the posting date for the sides
				// found.
				String result = dataTransformService.callCheckReturnCheque(userId,bean.getTransactionId());
				if(VSMUtil.isNotEmpty(result)) {
					if("11".equals(result)) {
						model.put("accountNote", "พบข้อมูลบัญชีด้าน Debit, Credit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
					} else if("10".equals(result)) {
						model.put("accountNote", "พบข้อมูลบัญชีด้าน Credit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
					} else if("01".equals(result)) {
						model.put("accountNote", "พบข้อมูลบัญชีด้าน Debit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
					}
				}
			}
			
		} catch (Exception ex) {
			// Any failure above ends here with an error message, and no later step runs.
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
			log.error(ex.toString(), ex);
		}   
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
