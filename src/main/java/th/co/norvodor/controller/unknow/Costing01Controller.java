/*
 * Drives the add/edit form for one costing record at /costing01. A GET with a costingCode loads
 * that record and marks the form as update; without one it shows an empty bean marked add. The
 * posted flag makes the save handler either insert or update. The user comes from the session
 * attribute userLogin and the time from the clock. Exceptions and writes the service reports as
 * failed show through messageShow.
 */
package th.co.norvodor.controller.unknow;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.service.CostingService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value={"/costing01"})
public class Costing01Controller{
	
	/** ===============================================<br>
	 * Log Class Name.<br>
	 */
	private static Logger log = Logger.getLogger(Costing01Controller.class);

    //ตัวแปร path แบบ static
	private static final String MY_PAGE = "/costing01";
	
	private CostingService service = new CostingService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {
		String costingCode = request.getParameter("costingCode");
		MstCostingBean bean = new MstCostingBean();
		String flagUpd = "add";
		try {
			// An empty code or "1" keeps add mode. The code must be numeric: "x12" makes new
			// BigDecimal throw, leaving an empty bean and flag "add".
			if (VSMUtil.isNotEmpty(costingCode)&&!"1".equals(costingCode)) {
				bean = service.get(new BigDecimal(costingCode));
				flagUpd = "update";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
	    	return MY_PAGE;
		}finally{
			model.put("costingBean", bean);
			model.put("flag", flagUpd);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST,params="save")
	public String methodPost(@ModelAttribute("costingBean") MstCostingBean bean, HttpServletRequest request) {
		String flag = request.getParameter("flag");
		String userInd = (String)request.getSession().getAttribute("userLogin");
		
		try {
			boolean saved;
			
			// Only "add", after trimming, inserts; any other or missing flag updates.
			if(VSMUtil.isNotEmpty(flag)&&"add".equals(flag.trim())){
				bean.setCreatedBy(userInd);
				bean.setCreatedDate(new Date());
				saved = service.insertMethod(bean);
			}else{
				// The update looks up the stored row by the bound costingId and copies its
				// created-by and created-date onto the bean. If the lookup returns null, the copy
				// throws, and the catch shows the exception text.
				MstCostingBean oldData = service.get(bean.getCostingId());
				bean.setCreatedBy(oldData.getCreatedBy());
				bean.setCreatedDate(oldData.getCreatedDate());
				bean.setUpdatedBy(userInd);
				bean.setUpdatedDate(new Date());
				saved = service.updateMethod(bean);	
			}
			// The service reports a failed write as false instead of throwing.
			if(!saved){
				request.setAttribute("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			request.setAttribute("messageShow", ex.toString());
		}
		return MY_PAGE;
	}

}
