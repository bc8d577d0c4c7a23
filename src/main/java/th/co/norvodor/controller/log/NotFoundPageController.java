/*
 * Explains why a payment lookup by application number found no usable record. It fetches the
 * payment rows for the applicationNo request parameter and shows an error whose wording depends on
 * how many rows came back, together with the rows themselves.
 */
package th.co.norvodor.controller.log;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;

@Controller
@RequestMapping(value = "/log/NotFoundPage")
public class NotFoundPageController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/log/NotFoundPage";
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {
		
		String applicationNo = request.getParameter("applicationNo");
		//search match paysbill
		DataTransformService service = new DataTransformService();
		DataTransformForm crit = new DataTransformForm();
		// A missing applicationNo parameter is passed on as null.
		crit.setApplicationNo(applicationNo);
		List<DataPaymentBean> beanList = service.findDataTransformByApplicationNo(crit);
		
		String msg = "";
		// There are three cases. Zero rows says nothing was found. Exactly one says a row exists
		// but its status is not ready, or the account may be outside the user's rights. More than
		// one says several rows matched.
		if(beanList.size() == 0){
			msg = "ไม่พบข้อมูลการชำระเงินจากเลขที่ใบคำขอ \""+applicationNo+"\"";
		}else if(beanList.size() == 1){
			msg = "พบข้อมูลการชำระเงินจากเลขที่ใบคำขอ \""+applicationNo+"\" "
				+"แต่สถานะข้อมูลไม่พร้อมใช้งาน หรืออาจมีเป็นข้อมูลบัญชีที่ไม่มีสิทธิ์ดำเนินการ";
		}else if(beanList.size() > 1){
			msg = "พบข้อมูลการชำระเงินจากเลขที่ใบคำขอมากกว่า 1 รายการ หรืออาจมีบางข้อมูลบัญชีที่ไม่มีสิทธิ์ดำเนินการ";
		}
		model.put("resultList", beanList);	
		super.genMessageError(msg, model);
		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
