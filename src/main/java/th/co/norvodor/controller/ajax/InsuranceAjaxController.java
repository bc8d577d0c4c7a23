/*
 * Serves GET AJAX lookups that turn an agency code or job section into employee and branch
 * details, and lists insurance types by group. Each lookup first gets a partner code from
 * DataTransformService and queries the MagicWSAbstract web service with it. When that result has
 * no branch name, the lookup falls back to a DataTransformService check. Results go back as
 * ChkEmpForm or ChkGetBranch through @ResponseBody. Every handler logs a failure and rethrows it
 * as RuntimeException.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.ChkEmpForm;
import th.co.norvodor.model.bean.form.ChkGetBranch;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.VSMUtil;

@Controller
public class InsuranceAjaxController {
	
	/**
	 * Logger shared by all handlers; each logs the full exception here before rethrowing it.
	 */
	private Logger log = Logger.getLogger(InsuranceAjaxController.class);

	/**
	 * Looks up the agency code under the partner code built from bank account, broker and sale
	 * channel. Partner code "IBANK" always returns the web-service names, even when the branch
	 * name is empty. Any other partner code with an empty branch name is answered by
	 * checkInVoiceInsurance instead.
	 */
	@RequestMapping(value = "/ajax/searchInsuranceAgencyCode", method = RequestMethod.GET)
	@ResponseBody
	public ChkEmpForm searchInsuranceAgencyCode(
			@RequestParam("bankAccountNo") String bankAccount,
			@RequestParam("saleChannelId") int saleChannelId,
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("agencyCode") String agencyCode) {
		// With no agency code there is nothing to look up, so the handler returns null before
		// calling any service.
		if(VSMUtil.isEmpty(agencyCode)){
			return null;
		}
		
		ChkEmpForm dd = null;
		
		try {
			DataTransformService service = new DataTransformService();
			// An empty partner code skips the web service and returns the warning form below.
			String partnerCode = service.getPartnerCode(bankAccount ,brokerId, saleChannelId);
			
			if(VSMUtil.isNotEmpty(partnerCode)){
				
				MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
				ChkGetBranch chkGetBranch = magicWS.getOfficerByIdForFax(agencyCode, partnerCode);
				if(!"IBANK".equals(partnerCode) && VSMUtil.isEmpty(chkGetBranch.getBranchName())){
					return service.checkInVoiceInsurance(partnerCode, agencyCode);
				}else{
					// Only employee name, branch code and branch name are copied from the
					// web-service result.
					ChkEmpForm chkEmpForm = new ChkEmpForm();
					chkEmpForm.setEmpName(chkGetBranch.getEmpName());
					chkEmpForm.setBranchCode(chkGetBranch.getBranchCode());
					chkEmpForm.setBranchName(chkGetBranch.getBranchName());
					return chkEmpForm;
				}
			}else{
				// Reports the missing partner code to the page as red, bold HTML in the
				// employee-name field, with the branch fields left unset.
				ChkEmpForm chkEmpForm = new ChkEmpForm();
				chkEmpForm.setEmpName("<font color=\"red\"><b>ไม่มี PARTNER CODE กรุณาติดต่อฝ่าย ไอที<b></font>");
				return chkEmpForm;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	} 
	
	/**
	 * Same lookup as searchInsuranceAgencyCode, except that when channelFlagStr is exactly "1" the
	 * employee name is also split to fill channelCode.
	 */
	@RequestMapping(value = "/ajax/searchInsuranceAgencyCodeNChannel", method = RequestMethod.GET)
	@ResponseBody
	public ChkEmpForm searchInsuranceAgencyCodeNChannel(
			@RequestParam("bankAccountNo") String bankAccount,
			@RequestParam("saleChannelId") int saleChannelId,
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("agencyCode") String agencyCode,
			@RequestParam("channelFlagStr") String channelFlagStr) {
	
		if(VSMUtil.isEmpty(agencyCode)){
			return null;
		}
		try {
			DataTransformService service = new DataTransformService();
			String partnerCode = service.getPartnerCode(bankAccount ,brokerId, saleChannelId);
			
			if(VSMUtil.isNotEmpty(partnerCode)){
				
				MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
				ChkGetBranch chkGetBranch = magicWS.getOfficerByIdForFax(agencyCode, partnerCode);
				
				if(!"IBANK".equals(partnerCode) && VSMUtil.isEmpty(chkGetBranch.getBranchName())){
					return service.checkInVoiceInsurance(partnerCode, agencyCode);
				}else{
					ChkEmpForm chkEmpForm = new ChkEmpForm();
						
					// With the channel flag set, the employee name comes as "name|channelCode"
					if(VSMUtil.isNotEmpty(channelFlagStr) && "1".equals(channelFlagStr) && VSMUtil.isNotEmpty(chkGetBranch.getEmpName()) ){
						// "name|C1 " gives empName "name" and channelCode "C1". "name|" splits
						// into one piece because split drops trailing empty strings, so
						// channelCode stays unset. A name with no pipe is copied whole.
						String nameNChannel[] = chkGetBranch.getEmpName().split("\\|");
						chkEmpForm.setEmpName(nameNChannel[0]);
						if(nameNChannel.length > 1 )
							chkEmpForm.setChannelCode(nameNChannel[1].trim());
					}else{
						chkEmpForm.setEmpName(chkGetBranch.getEmpName());
					}
					
					chkEmpForm.setBranchCode(chkGetBranch.getBranchCode());
					chkEmpForm.setBranchName(chkGetBranch.getBranchName());
					return chkEmpForm;
				}
			}else{
				ChkEmpForm chkEmpForm = new ChkEmpForm();
				chkEmpForm.setEmpName("<font color=\"red\"><b>ไม่มี PARTNER CODE กรุณาติดต่อฝ่าย ไอที<b></font>");
				return chkEmpForm;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	}
	
	/**
	 * Prints 2, because the trailing " " after the pipe is not empty and split keeps it.
	 */
	public static void main(String[] args) {
		String empName = "test abc| ";
		String[] nameNChannel = empName.split("\\|");
		System.out.println(nameNChannel.length);
	}

	/**
	 * Gets the partner code from the numeric bank account alone through
	 * getPartnerCodeBySaleChannelId. There is no "IBANK" exception here, so any empty branch name
	 * goes to checkInVoiceInsurance.
	 */
	@RequestMapping(value = "/ajax/searchInsuranceAgencyCodeBySaleChannel", method = RequestMethod.GET)
	@ResponseBody
	public ChkEmpForm searchInsuranceAgencyCodeBySaleChannel(
			@RequestParam("bankAccountNo") BigDecimal bankAccount,
			@RequestParam("saleChannelId") int saleChannelId,
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("agencyCode") String agencyCode) {
		// Both the agency code and the bank account are required; if either is empty, the handler
		// returns null.
		if(VSMUtil.isEmpty(agencyCode) || VSMUtil.isEmpty(bankAccount)){
			return null;
		}
		
		ChkEmpForm dd = null;
		
		try {
			DataTransformService service = new DataTransformService();
			String partnerCode = service.getPartnerCodeBySaleChannelId(bankAccount);
			
			if(VSMUtil.isNotEmpty(partnerCode) || partnerCode=="NO PARTNER"){
				
				MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
				ChkGetBranch chkGetBranch = magicWS.getOfficerByIdForFax(agencyCode, partnerCode);
				if(VSMUtil.isEmpty(chkGetBranch.getBranchName())){
					return service.checkInVoiceInsurance(partnerCode, agencyCode);
				}else{
					ChkEmpForm chkEmpForm = new ChkEmpForm();
					chkEmpForm.setEmpName(chkGetBranch.getEmpName());
					chkEmpForm.setBranchCode(chkGetBranch.getBranchCode());
					chkEmpForm.setBranchName(chkGetBranch.getBranchName());
					return chkEmpForm;
				}
			}else{
				ChkEmpForm chkEmpForm = new ChkEmpForm();
				chkEmpForm.setEmpName("<font color=\"red\"><b>ไม่มี PARTNER CODE กรุณาติดต่อฝ่าย ไอที<b></font>");
				return chkEmpForm;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	}
	
	/**
	 * Returns the web-service branch record for the job section when it has a branch name.
	 * Otherwise checkGetBranch, under the same partner code, gives the result. The partner code is
	 * not checked for emptiness before use.
	 */
	@RequestMapping(value = "/ajax/searchBranchCodeBySaleChannelId", method = RequestMethod.GET)
	@ResponseBody
	public ChkGetBranch searchBranchCodeBySaleChannelId(
			@RequestParam("bankAccountNo") BigDecimal bankAccount,
			@RequestParam("saleChannelId") int saleChannelId,
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("jobSection") String jobSection) {
		if(VSMUtil.isEmpty(jobSection)){
			return null;
		}
		
		ChkGetBranch dd = null;
		
		try {
			DataTransformService service = new DataTransformService();
			String partnerCode = service.getPartnerCodeBySaleChannelId(bankAccount);
			
			MagicWSAbstract magicWSProduction = MagicWSAbstract.getMagicWS();
			
			ChkGetBranch partnerBranch = magicWSProduction.getPartnerBranchDetailByIdForFax(jobSection, partnerCode);
			if(!VSMUtil.isEmpty(partnerBranch.getBranchName())){
				return partnerBranch;
			}else{
				return service.checkGetBranch(partnerCode, jobSection);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	}
	
	/**
	 * An empty grprpt returns every type from searchMtlInsurance; otherwise only the types in that
	 * group are returned.
	 */
	@RequestMapping(value = "/ajax/getInsuranceByInsuranceGroup", method = RequestMethod.GET)
	@ResponseBody
	public List<MtlMhrpttypBean> getInsuranceByInsuranceGroup(@RequestParam("grprpt") String grprpt) {
		
		InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
		List<MtlMhrpttypBean> list = new ArrayList<MtlMhrpttypBean>();
		
		try {
			if(VSMUtil.isEmpty(grprpt)){
				list = insuranceTypeService.searchMtlInsurance();
				return list;
			}
			list = insuranceTypeService.searchMtlInsuranceBygrprpt(grprpt);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		
		return list;

	}
	
	

}
