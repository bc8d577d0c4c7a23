package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstPaybackReceiveTypeEntry")
public class MstPaybackReceiveTypeEntryController extends
		AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstPaybackReceiveTypeEntryController.class);
	
	private static final String MY_PAGE = "/master/MstPaybackReceiveTypeEntry";
	
	private String urlPage = "MstPaybackReceiveTypeEntry.html";
	private static final String FORM_NAME = "MstPaybackReceiveTypeBean";
	private String id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstPaybackReceiveTypeBean> resultList = new ArrayList<MstPaybackReceiveTypeBean>();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstPaybackReceiveTypeBean") MstPaybackReceiveTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			id = request.getParameter("id");
			checkupdate = request.getParameter("checkupdate");
			search(model);
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstPaybackReceiveTypeBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}
	}


	public void search(Map<String, Object> model) {
		MstPaybackReceiveTypeService service = new MstPaybackReceiveTypeService();
		MstPaybackReceiveTypeBean bean = service.getMstPaybackReceiveTypeById(new BigDecimal(id));
		MstPaybackReceiveTypeBean form = new MstPaybackReceiveTypeBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	
	
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(
			@ModelAttribute("MstPaybackReceiveTypeBean") MstPaybackReceiveTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			MstPaybackReceiveTypeService service = new MstPaybackReceiveTypeService();
			MstPaybackReceiveTypeBean bean = new MstPaybackReceiveTypeBean();
			Date now = new Date();
			if(VSMUtil.isNotEmpty(checkupdate))
			{
				bean = service.getMstPaybackReceiveTypeById(new BigDecimal(id));
			}
			bean.setPaybackReceiveTypeCode(form.getPaybackReceiveTypeCode());
        	bean.setPaybackReceiveTypeName(form.getPaybackReceiveTypeName());
        	if(VSMUtil.isEmpty(bean.getCreateBy())) {
        		bean.setCreateBy(super.getUserId(request));
        		bean.setCreateDate(now);
        	}
        	bean.setUpdateBy(super.getUserId(request));
        	bean.setUpdateDate(now);
        	checkupdate = null;
        	if(flagShow.equals("1")) {
				service.updateMethod(bean);
        	}else {
				service.insertMethod(bean);
        	}
        	
        	flagShow = "1";
			return "redirect:/master/MstPaybackReceiveType.html?p=1&c=1";
		}

		catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
			model.put("flagShow", flagShow);
		}
		

	return MY_PAGE;
	
	}


	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
