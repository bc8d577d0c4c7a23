/*
 * Answers GET lookups for agent ids, branch details and employee licence status, each resolved
 * through DataTransformService or the MagicWS client. Every endpoint logs failures rather than
 * throwing. The agent and branch lookups then return null, while the employee lookup returns its
 * bean as filled so far.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.form.ChkEmpForm;
import th.co.norvodor.model.bean.form.ChkGetBranch;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.VSMUtil;

@Controller
public class AgentAjaxController {
	private Logger log = Logger.getLogger(AgentAjaxController.class);

	/**
	 * A failed lookup is logged and the response is null.
	 */
	@RequestMapping(value = "/ajax/searchGetAgentId", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm searchGetAgentId(@RequestParam("brokerId") String brokerId,
			@RequestParam("saleChannelId") String saleChannelId, @RequestParam("bankCode") String bankCode,
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("paymentMethodCode") String paymentMethodCode,
			@RequestParam("insuranceTypeCode") String insuranceTypeCode, @RequestParam("jobSection") String jobSection) {
		try {
			DataTransformService service = new DataTransformService();
			return service.checkGetAgent(brokerId, saleChannelId, bankCode, bankAccountNo,
					paymentMethodCode, insuranceTypeCode, jobSection);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Differs from searchGetAgentId only by the extra agencyDeptCode passed to
	 * checkGetWritingAgent; failures likewise return null.
	 */
	@RequestMapping(value = "/ajax/searchGetWritingAgentId", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm searchGetWritingAgentId(@RequestParam("brokerId") String brokerId,
			@RequestParam("saleChannelId") String saleChannelId, @RequestParam("bankCode") String bankCode,
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("paymentMethodCode") String paymentMethodCode,
			@RequestParam("insuranceTypeCode") String insuranceTypeCode, @RequestParam("jobSection") String jobSection,
			@RequestParam("agencyDeptCode") String agencyDeptCode) {
		try {
			DataTransformService service = new DataTransformService();
			return service.checkGetWritingAgent(brokerId, saleChannelId, bankCode, bankAccountNo,
					paymentMethodCode, insuranceTypeCode, jobSection, agencyDeptCode);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * An empty jobSection returns null before any lookup. Otherwise the partner code is resolved
	 * from account, broker and channel. The MagicWS partner branch is tried first and returned
	 * when it has a branch name, and checkGetBranch is the fallback.
	 */
	@RequestMapping(value = "/ajax/searchBranchCode", method = RequestMethod.GET)
	@ResponseBody
	public ChkGetBranch searchBranchCode(@RequestParam("bankAccountNo") String bankAccount,
			@RequestParam("saleChannelId") int saleChannelId, @RequestParam("brokerId") BigDecimal brokerId, 	@RequestParam("jobSection") String jobSection) {
		if (VSMUtil.isEmpty(jobSection)) {
			return null;
		}
		ChkGetBranch dd = null;
		try {
			DataTransformService service = new DataTransformService();
			String partnerCode = service.getPartnerCode(bankAccount, brokerId, saleChannelId);
			
		MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
		ChkGetBranch partnerBranch = magicWS.getPartnerBranchDetailByIdForFax(jobSection, partnerCode);
		if (!VSMUtil.isEmpty(partnerBranch.getBranchName())) {
			return partnerBranch;
		}		
			return service.checkGetBranch(partnerCode, jobSection);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Builds the licence status for a signing agent from the registry record found for it; the
	 * display message carries HTML emphasis. An empty agencySignId short-circuits to the not-found
	 * result with branch code A.
	 */
	@RequestMapping(value = "/ajax/searchGetEmpId", method = RequestMethod.GET)
	@ResponseBody
	public ChkEmpForm searchGetEmpId(@RequestParam("saleChannelId") int saleChannelId,
			@RequestParam("brokerId") BigDecimal brokerId, @RequestParam("bankAccount") String bankAccount,
			@RequestParam("agencySignId") String agencySignId, @RequestParam("licenceNo") String licenceNo,
			@RequestParam("option2") String option2) {
		
		ChkEmpForm chkSetEmpFrom = new ChkEmpForm();
		if (VSMUtil.isEmpty(agencySignId)) {
			chkSetEmpFrom.setLicenceFound("<b><u>ไม่พบข้อมูลในไฟล์ทะเบียน</u></b>");
			chkSetEmpFrom.setLicenceCode(null);
			chkSetEmpFrom.setEmpName(null);
			chkSetEmpFrom.setBranchCode("A");
			return chkSetEmpFrom;
		}
		try {
			DataTransformService service = new DataTransformService();
			String partnerCode = service.getPartnerCode(bankAccount, brokerId, saleChannelId);

			MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
			ChkGetBranch licenceValue = magicWSAbstract.getOfficerByIdForFax(agencySignId, partnerCode);

			// Three cases are handled: neither licence nor name found, name without licence, and
			// both found. A licence with no name matches none of them and returns the bean with
			// nothing set.
			if (VSMUtil.isEmpty(licenceValue.getLicenceCode()) && VSMUtil.isEmpty(licenceValue.getEmpName())) { //ไม่พบข้อมูลในไฟล์ทะเบียน
				chkSetEmpFrom.setLicenceFound("<b><u>ไม่พบข้อมูลในไฟล์ทะเบียน</u></b> ");
				chkSetEmpFrom.setLicenceCode(null);
				chkSetEmpFrom.setEmpName(null);
				chkSetEmpFrom.setBranchCode("A");
			} else if (VSMUtil.isEmpty(licenceValue.getLicenceCode()) && VSMUtil.isNotEmpty(licenceValue.getEmpName())) { 
				// Every option2 value leads to branch code A in this case.
				if ("C".equals(option2) || "CF".equals(option2) || option2.equals("G")) {
					chkSetEmpFrom.setBranchCode("A");
				} else if ("A".equals(option2)) {
					chkSetEmpFrom.setBranchCode("A");
				} else {
					chkSetEmpFrom.setBranchCode("A");
				}
				chkSetEmpFrom.setLicenceCode(null);
				chkSetEmpFrom.setLicenceFound(licenceValue.getEmpName()
						+ " ( <b><u>ไม่พบเลขที่</u></b> License ใน file ทะเบียน  )");
				chkSetEmpFrom.setEmpName(licenceValue.getEmpName());  
			} else if (VSMUtil.isNotEmpty(licenceValue.getLicenceCode())
					&& VSMUtil.isNotEmpty(licenceValue.getEmpName())) {  	// พบข้อมูลชื่อพนักงาน + เลข License
				// For example, option2 P gives CF and option2 A gives C.
				if (option2.equals("P") || option2.equals("G") || option2.equals("B")) {
					chkSetEmpFrom.setBranchCode("CF");
				} else {
					chkSetEmpFrom.setBranchCode("C");
				}
			
		     	// Branch code is C or CF at this point, so the caller's licenceNo is used only
		     	// when it is non-empty, the branch code is C and option2 is not B. For example,
		     	// option2 A with licenceNo L1 keeps L1, while option2 P takes the registry
		     	// licence.
		     	if (VSMUtil.isNotEmpty(licenceNo)  && !chkSetEmpFrom.getBranchCode().equals("D") && !option2.equals("B")  && !chkSetEmpFrom.getBranchCode().equals("CF")) {
					chkSetEmpFrom.setLicenceCode(licenceNo);
		    	} else {	  
		       		chkSetEmpFrom.setLicenceCode(licenceValue.getLicenceCode());
		    	}
				chkSetEmpFrom.setLicenceFound(licenceValue.getEmpName()
				+ " ( <b><u>พบเลขที</u></b> License ใน file ทะเบียน ) ");
				chkSetEmpFrom.setEmpName(licenceValue.getEmpName());
			}
		
			
			return chkSetEmpFrom;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return chkSetEmpFrom;
		}
	}
}
