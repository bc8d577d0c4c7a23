/*
 * Drives the add/edit form for one insurance type at /insuranceType01, keyed by the string
 * insuranceTypeCode. A GET with a code loads that type in update mode; otherwise it shows an empty
 * bean in add mode. The save handler inserts or updates according to the posted flag. It stamps
 * the session's userLogin and the current time. Exceptions and failed writes reach the page
 * through messageShow.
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

import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/insuranceType01" })
public class InsuranceType01Controller {

	/**
	 * ===============================================<br>
	 * Log Class Name.<br>
	 */
	private Logger log = Logger.getLogger(InsuranceType01Controller.class);

	// ตัวแปร path แบบ static
	private static final String MY_PAGE = "/insuranceType01";

	private InsuranceTypeService service = new InsuranceTypeService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {
		String insuranceTypeCode = request.getParameter("insuranceTypeCode");
		MstInsuranceTypeBean bean = new MstInsuranceTypeBean();
		String flagUpd = "add";
		try {
			// An empty code or "1" keeps add mode. Any other value, for example "A1", is looked up
			// as given.
			if (VSMUtil.isNotEmpty(insuranceTypeCode) && !"1".equals(insuranceTypeCode)) {
				bean = service.get(insuranceTypeCode);
				flagUpd = "update";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put("insuranceTypeBean", bean);
			model.put("flag", flagUpd);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPost(@ModelAttribute("insuranceTypeBean") MstInsuranceTypeBean bean, HttpServletRequest request) {
		String flag = request.getParameter("flag");
		// getSession creates a session if none exists; without a userLogin attribute the user is
		// null.
		String userInd = (String) request.getSession().getAttribute("userLogin");

		try {
			boolean saved;

			// Only "add", after trimming, inserts; a missing or other flag takes the update path.
			if (VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
				bean.setCreateBy(userInd);
				bean.setCreateDate(new Date());
				saved = service.insertMethod(bean);
			} else {
				// Copies the stored creation fields so the update keeps them. If the lookup
				// returns null, the copy throws, and the catch shows its text.
				MstInsuranceTypeBean oldData = service.get(bean.getInsuranceTypeCode());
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
