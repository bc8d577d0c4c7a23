/*
 * Handles adding a cover letter: a GET shows the form, and a POST "save" builds a
 * MstCoverLetterBean from the form, inserts it through MstCoverLetterService, then redirects to
 * the cover letter list. Before each handler, getBankAccountList fills "bankAccountList" for the
 * account drop-down from the user's session. The chosen drop-down value packs the bank code,
 * account number and sale channel id into one colon-separated string. Save splits that string and
 * uses the parts both to look up the system code and to fill the bean.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.MstCoverLetterForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.MstCoverLetterService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstCoverLetterAdd")
public class MstCoverLetterAddController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstCoverLetterAddController.class);
	private static final String MY_PAGE = "/master/MstCoverLetterAdd";
	public static final String MAIN_PAGE = "/master/MstCoverLetter";
	private String urlPage = "MstCoverLetterAdd.html";
	// Form name
	private static final String FORM_NAME = "MstCoverLetterForm";

	private String bankAcc;
	private String bankCo;
	private String sealId;

	private MstSaleChannelBrokerBean sysCode = new MstSaleChannelBrokerBean();

	private MstCoverLetterService service = new MstCoverLetterService();
	
	/**
	 * Spring calls this before every handler of this controller, so the list is fetched again on
	 * each request, including the save.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(
			HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService
				.listUserAccountNoDDL3(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstCoverLetterForm") MstCoverLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(
			@ModelAttribute("MstCoverLetterForm") MstCoverLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			Date now = new Date();

			
			MstCoverLetterBean bean = new MstCoverLetterBean();
			// The new id is one more than this value: a result of 7 gives cover id 8. A null
			// result throws at intValue and ends in the catch.
			Integer maxCoverId = service.countMaxMstCoverLetterForSave(form.getMatchingTaskCode());
			String bankCo = null;
			String bankAcc = null;
			String sealId = null;

			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				// Expects "bank:account:channel". Fewer than three parts throws an index error,
				// which the catch below handles.
				String[] bankNAccout = form.getBankIdNAccountNo().split(":");
				bankCo = bankNAccout[0];
				bankAcc = bankNAccout[1];
				sealId = bankNAccout[2];
			}
			
			// With no account selected, sealId is still null, so parseInt throws and the save
			// fails with the error message.
			MstSaleChannelBrokerBean sysCode = service.findSysCodeCoverLetter(bankCo, bankAcc, Integer.parseInt(sealId), super.getUserBrokerId(request));
		
			bean.setCoverId(new BigDecimal(maxCoverId.intValue()).add(BigDecimal.ONE));
			bean.setBankCode(bankCo);
			bean.setBankAccountNo(bankAcc);
			bean.setSaleChannelId(new BigDecimal(sealId));
			// A null lookup result throws here and is reported by the catch.
			bean.setSysCode(sysCode.getSysCode());
			
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			
			// Only the codes "M" and "O30" get send and department fields, each from its own set
			// of form fields. Any other code is saved without them, while deptName below is always
			// copied.
			if("M".equals(bean.getMatchingTaskCode())){
				
				bean.setMoneyCode(form.getMoneyCode());
				bean.setChannelName(form.getChannelName());
				bean.setSendTo(form.getSendToM());
				bean.setSendFrom(form.getSendFromM());
				bean.setDeptTo(form.getDeptToM());
				bean.setDeptFrom(form.getDeptFromM());
				
			}else if("O30".equals(bean.getMatchingTaskCode())){
				
				bean.setSendTo(form.getSendToO30());
				bean.setSendFrom(form.getSendFromO30());
				bean.setDeptTo(form.getDeptToO30());
				bean.setDeptFrom(form.getDeptFromO30());
				
			}

			bean.setDeptName(form.getDeptName());
			
			bean.setCreatedBy(super.getUserId(request));
			bean.setCreatedDate(now);


			service.insertMethod(bean);

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);

			return MY_PAGE;

		}
		// p=1&c=1 makes the list screen rerun its stored search and show the saved message.
		return "redirect:/master/MstCoverLetter.html?p=1&c=1";
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
