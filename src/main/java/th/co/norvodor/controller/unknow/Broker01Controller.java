/*
 * Drives the add/edit form for one broker at /broker01. A GET with a broker id loads that broker
 * and marks the form as update; without an id it shows an empty bean marked add. The form posts
 * the flag back, and the save handler inserts or updates to match it. It stamps the user from the
 * session attribute userLogin and the current time. Exceptions and failed writes reach the page
 * through the request attribute messageShow.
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

import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value={"/broker01"})
public class Broker01Controller{
	
	/** ===============================================<br>
	 * Log Class Name.<br>
	 */
	private static Logger log = Logger.getLogger(Broker01Controller.class);

    //ตัวแปร path แบบ static
	private static final String MY_PAGE = "/broker01";
	
	private BrokerService service = new BrokerService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {
		String brokerId = request.getParameter("brokerId");
		MstBrokerBean bean = new MstBrokerBean();
		String flagUpd = "add";
		try {
			// An empty brokerId or the value "1" leaves the form in add mode. A non-numeric id
			// such as "abc" makes new BigDecimal throw, so bean stays empty and flag stays "add".
			if (VSMUtil.isNotEmpty(brokerId)&&!"1".equals(brokerId)) {
				bean = service.get(new BigDecimal(brokerId));
				flagUpd = "update";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
	    	return MY_PAGE;
		}finally{
			model.put("brokerBean", bean);
			model.put("flag", flagUpd);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST,params="save")
	public String methodPost(@ModelAttribute("brokerBean") MstBrokerBean bean, HttpServletRequest request) {
		String flag = request.getParameter("flag");
		// getSession creates a session if none exists; a missing userLogin attribute gives null.
		String userInd = (String)request.getSession().getAttribute("userLogin");
		
		try {
			boolean saved;
			// Only the flag "add" inserts, and surrounding spaces are trimmed first. Any other
			// value, including a missing flag, takes the update path.
			if(VSMUtil.isNotEmpty(flag)&&"add".equals(flag.trim())){
				bean.setCreateBy(userInd);
				bean.setCreateDate(new Date());
				saved = service.insertMethod(bean);
			}else{
				// Keeps the stored creation fields on update. A null result makes getCreateBy
				// throw a NullPointerException, and the catch shows its text as the message.
				MstBrokerBean oldData = service.get(bean.getBrokerId());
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
