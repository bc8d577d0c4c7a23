/*
 * Backs the /index page. Before each request this controller handles, getUserLoginAll looks up
 * users for the user id "c" and Spring stores the result in the model as userLoginList. The GET
 * handler then adds an empty TpUserBean as tpUserBean and returns the index view. The lookup goes
 * through ServiceExampleInterface, backed by a ServiceExample created with the controller.
 */
package th.co.norvodor.controller.unknow;

import java.util.ArrayList;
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
import th.co.norvodor.model.ServiceExampleInterface;
import th.co.norvodor.model.bean.TpUserBean;
import th.co.norvodor.model.service.ServiceExample;

@Controller
@RequestMapping(value = { "/index" })
public class IndexController extends AbstractMTLRAMController {
	/** ===============================================<br>
	 * Log Class Name.<br>
	 */
	private Logger log = Logger.getLogger(IndexController.class);
	// ตัวแปร path แบบ static
	private final String MY_PAGE = "/index";
	private ServiceExampleInterface serviceExample = new ServiceExample();

	/*
	 * ลักษณะการใช้ตัวแปร return เพื่อที่สามารถเรียกใช้จาก JSP ได้ เช่น #{lisbean.userId}
	 * เป็นต้น
	 */
	@ModelAttribute("userLoginList")
	public List<TpUserBean> getUserLoginAll() {
		// The @ModelAttribute annotation makes Spring call this method before every handler method
		// of this controller and store its return value under userLoginList.
		TpUserBean bean = new TpUserBean();
		Map<String, String> mapCheckRuleGrade = new LinkedHashMap<String, String>();
		List<TpUserBean> listUser = new ArrayList<TpUserBean>();
		try {
			bean.setUserId("c");
			// The id is the fixed value "c". If the lookup throws, the error is logged and the
			// empty list made above is returned, so the page gets an empty list rather than none.
			listUser = serviceExample.getUserLoginByUserId(bean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return listUser;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGet(Map<String, Object> model, HttpServletRequest request) {
		TpUserBean bean = new TpUserBean();
		try {
			bean.setUserId("c");
			// The form bean put in the model is a new, empty TpUserBean.
			model.put("tpUserBean", new TpUserBean());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/** ===============================================<br>
	 * Method Name : handleRequestInternal <br>
	 * Parameter : HttpServletRequest httpServletRequest
	 * Parameter : HttpServletResponse httpServletResponse
	 * return : ModelAndView <br>
	 *===============================================
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Returns no view; the GET handler above serves the page.
		return null;
	}
}
