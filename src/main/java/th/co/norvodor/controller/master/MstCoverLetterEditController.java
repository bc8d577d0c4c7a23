/*
 * Spring MVC controller that edits one cover-letter record in two steps. A GET carrying both id
 * and matchingTaskCode loads the record, fills the form and saves the record key and a composed
 * account key in the HTTP session. A POST with the update parameter reads the record key back from
 * that session, fetches the record again, copies only the fields that apply to its task code,
 * stamps the updater and saves it. A GET with both keys must therefore come before the POST in the
 * same session. Without it the save fails and shows an error message.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.MstCoverLetterForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.service.MstCoverLetterService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/master/MstCoverLetterEdit")
public class MstCoverLetterEditController extends AbstractMTLRAMController {
    private Logger                 log             = Logger
            .getLogger(MstCoverLetterEditController.class);
    private static final String    MY_PAGE         = "/master/MstCoverLetterEdit";
    public static final String     MAIN_PAGE       = "/master/MstCoverLetter";
    private String                 urlPage         = "MstCoverLetterEdit.html";
    private static final String    FORM_NAME       = "MstCoverLetterForm";
    /**
     * Session keys are prefixed with this page's path, so they do not collide with attributes
     * stored by other pages in the same session.
     */
    private static final String    ATTR_ID         = MY_PAGE + ".id";
    private static final String    ATTR_TASK_CODE  = MY_PAGE + ".matchingTaskCode";
    private static final String    ATTR_ACCOUNT    = MY_PAGE + ".bankIdNAccountNo";

    private String                 id;
    private String                 matchingTaskCode;
    private String                 bankIdNAccountNo;
    private List<MstCoverLetterBean> resultList    = new ArrayList<MstCoverLetterBean>();
    
    /**
     * One service instance is held by the controller and used by both loadRecord and save.
     */
    private MstCoverLetterService service = new MstCoverLetterService();
    
    /**
     * Spring runs this before each handler of this controller, so the account map for the current
     * session user is in the model for both the GET and the POST views.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL3(super.getUserSession(request));
    } 
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute(FORM_NAME) MstCoverLetterForm form,
            Map<String, Object> model, HttpServletRequest request) {

        // Load the record when opened with its key
        if (request.getParameter("id") != null && request.getParameter("matchingTaskCode") != null) {
            // Both parameters must be present. If either is missing, nothing is loaded and the
            // view gets only the form Spring bound from the request.
            String recordId		= request.getParameter("id");
            String taskCode 	= request.getParameter("matchingTaskCode");
            // loadRecord has already put the filled form and coverId into the model. Only the
            // account key comes back for the session.
            String accountKey = loadRecord(recordId, taskCode, model);
            HttpSession session = request.getSession();
            // save trusts these session values, not the posted form, to decide which record to
            // overwrite.
            session.setAttribute(ATTR_ID, recordId);
            session.setAttribute(ATTR_TASK_CODE, taskCode);
            session.setAttribute(ATTR_ACCOUNT, accountKey);
        }
        
        return MY_PAGE;
    }
    
    public void search(Map<String, Object> model) {
    	// Uses the id and matchingTaskCode fields instead of request parameters, and keeps the
    	// returned account key in bankIdNAccountNo.
    	this.bankIdNAccountNo = loadRecord(id, matchingTaskCode, model);
    }
    
    private String loadRecord(String recordId, String taskCode, Map<String, Object> model) {
    	// A non-numeric recordId makes new BigDecimal throw NumberFormatException. This path has
    	// no catch, so the exception leaves the GET handler.
    	MstCoverLetterBean bean = service.findMstCoverLetterBeanByKey(new BigDecimal(recordId), taskCode);
    	MstCoverLetterForm form = new MstCoverLetterForm();
        // Copies the same-named properties. The send and dept values are then copied again by hand
        // because the form holds a separate set for each task code.
        BeanUtils.copyProperties(bean, form);
        
        // Only codes M and O30 fill a task-specific set. Any other code leaves both sets empty on
        // the form.
        if ("M".equals(bean.getMatchingTaskCode())) {
        	form.setSendToM(bean.getSendTo());
        	form.setSendFromM(bean.getSendFrom());
        	form.setDeptToM(bean.getDeptTo());
        	form.setDeptFromM(bean.getDeptFrom());
		} else if ("O30".equals(bean.getMatchingTaskCode())) {
        	form.setSendToO30(bean.getSendTo());
        	form.setSendFromO30(bean.getSendFrom());
        	form.setDeptToO30(bean.getDeptTo());
        	form.setDeptFromO30(bean.getDeptFrom());
		}
        
        // Bank code 002, account 123 and sale channel 5 give "002:123:5". A null part appears as
        // the text "null".
        String accountKey = bean.getBankCode() + ":" + bean.getBankAccountNo() + ":" + bean.getSaleChannelId();
        form.setBankIdNAccountNo(accountKey);
        model.put("coverId", form.getCoverId());
        model.put(FORM_NAME, form);
        return accountKey;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "update")
    public String save(
            @ModelAttribute(FORM_NAME) MstCoverLetterForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
        	
        	HttpSession session = request.getSession();
        	String recordId = (String) session.getAttribute(ATTR_ID);
        	String taskCode = (String) session.getAttribute(ATTR_TASK_CODE);
        	// If the session has no stored id, new BigDecimal(null) throws. The catch below turns
        	// that into an error message.
        	MstCoverLetterBean bean = service.findMstCoverLetterBeanByKey(new BigDecimal(recordId), taskCode);
        	Date now = new Date();
        	
        	// moneyCode is taken from the form only for task code M. The O30 branch leaves the
        	// stored value as it is.
        	if ("M".equals(bean.getMatchingTaskCode())) {
        		bean.setMoneyCode(form.getMoneyCode());
            	bean.setSendTo(form.getSendToM());
            	bean.setSendFrom(form.getSendFromM());
            	bean.setDeptTo(form.getDeptToM());
            	bean.setDeptFrom(form.getDeptFromM());
    		} else if ("O30".equals(bean.getMatchingTaskCode())) {
            	bean.setSendTo(form.getSendToO30());
            	bean.setSendFrom(form.getSendFromO30());
            	bean.setDeptTo(form.getDeptToO30());
            	bean.setDeptFrom(form.getDeptFromO30());
    		}
            // deptName is copied for every task code, including codes that match neither branch.
            bean.setDeptName(form.getDeptName());
            
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now);
            
            service.updateMethod(bean);

            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

            // The account shown after saving is the key stored at load time, not any value posted
            // with the form.
            form.setBankIdNAccountNo((String) session.getAttribute(ATTR_ACCOUNT));
            model.put("coverId", form.getCoverId());
            model.put(FORM_NAME, form);
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
        }
        return MY_PAGE;
    }
    
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
