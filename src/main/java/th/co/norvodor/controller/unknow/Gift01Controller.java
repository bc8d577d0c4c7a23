/*
 * Drives the add/edit form for one gift at /gift01, keyed by the string giftCode. A GET with a
 * code loads that gift in update mode; otherwise it shows an empty bean in add mode. The save
 * handler inserts or updates according to the posted flag. It stamps the session's userLogin and
 * the current time. Exceptions and failed writes show through messageShow.
 */
package th.co.norvodor.controller.unknow;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value={"/gift01"})
public class Gift01Controller{
	
	/** ===============================================<br>
	 * Log Class Name.<br>
	 */
	private Logger log = Logger.getLogger(Gift01Controller.class);

    //ตัวแปร path แบบ static
	private static final String MY_PAGE = "/gift01";
	
	private GiftService service = new GiftService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {
		String giftCode = request.getParameter("giftCode");
		MstGiftBean bean = new MstGiftBean();
		String flagUpd = "add";
		try {
			// An empty code or "1" keeps add mode. The code goes to the service as a string, so no
			// number parsing can fail here.
			if (VSMUtil.isNotEmpty(giftCode)&&!"1".equals(giftCode)) {
				bean = service.get(giftCode);
				flagUpd = "update";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
	    	return MY_PAGE;
		}finally{
			model.put("giftBean", bean);
			model.put("flag", flagUpd);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST,params="save")
	public String methodPost(@ModelAttribute("giftBean") MstGiftBean bean, HttpServletRequest request) {
		String flag = request.getParameter("flag");
		String userInd = (String)request.getSession().getAttribute("userLogin");
		
		try {
			boolean saved;
			
			// Only "add", trimmed, inserts; a missing or other flag updates.
			if(VSMUtil.isNotEmpty(flag)&&"add".equals(flag.trim())){
				bean.setCreateBy(userInd);
				bean.setCreateDate(new Date());
				saved = service.insertMethod(bean);
			}else{
				// Takes the creation fields from the stored gift so the update keeps them. A null
				// result throws, and the catch shows the exception text.
				MstGiftBean oldData = service.get(bean.getGiftCode());
				bean.setCreateBy(oldData.getCreateBy());
				bean.setCreateDate(oldData.getCreateDate());
				bean.setUpdateBy(userInd);
				bean.setUpdateDate(new Date());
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
