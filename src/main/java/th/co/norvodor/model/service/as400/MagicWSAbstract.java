/*
 * Declares the operations a Magic web-service client must provide: setters that take temporary
 * beans, partner branch and officer lookups, imports, deletions keyed by book number, and an int
 * message-return status. Callers get an instance through getMagicWS, which picks the production or
 * the test subclass. That choice depends on a flag read once in the static initializer when the
 * class loads. The shared string and int constants give result codes that callers and
 * implementations can compare against.
 */
package th.co.norvodor.model.service.as400;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.form.ChkGetBranch;
import th.co.norvodor.model.bean.form.SearchGetJobsactionNameForm;
import th.co.norvodor.model.bean.temp.TmpDownlfBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhoacBean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpMhtoBean;
import th.co.norvodor.model.bean.temp.TmpReprtn4Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.beanph3.form.ChkGetKBCLSWK1;
import th.co.norvodor.model.beanph3.form.SendJobMatchBackForm;
import th.co.norvodor.util.VSMUtil;

public abstract class MagicWSAbstract {

	/**
	 * NOT_COMPLETE_CODE_DUP begins with NOT_COMPLETE_CODE, so a prefix test such as
	 * startsWith("notcompleted") matches both the plain and the duplicate case. An equals test
	 * tells them apart.
	 */
	public static final String COMPLETE_CODE = "completed";
	public static final String NOT_COMPLETE_CODE = "notcompleted";
	public static final String NOT_COMPLETE_CODE_DUP = "notcompleted/duplicated index";
	/**
	 * Int result codes from 0 to 3. Nothing here ties them to the string codes above, so each
	 * implementation decides which value it reports through getMessageReturn.
	 */
	public static final int COMPLETE = 1;
	public static final int NOTCOMPLETE = 0;
	public static final int DUPLICATE = 2;
	public static final int ERRORMATCH = 3;
	
	/**
	 * Has no setter and is assigned only in the static block. The false here is just its value
	 * before that block runs, and the mode stays fixed for the life of the loaded class.
	 */
	private static boolean productionMode = false;
	private static Logger log = Logger.getLogger(MagicWSAbstract.class);	
	
	abstract public String setMHRCVMST_VSM(TmpMhrcvmstBean tmpMhrcvmstBean);

	abstract public String setMHMAST01_VSM(TmpMhmast01Bean tmpMhmast01Bean, String userId);
	
	abstract public String setMHBNKDAT(TmpMhbnkdatBean tmpMhbnkdatBean, String userId);

	abstract public String setSNDNWBLW_VSM(TmpSndnwblwBean tmpSndnwblwBean);
	
	abstract public String setSNDNWBL_VSM(TmpSndnwblBean tmpSndnwblBean);
	
	abstract public String setMHREN00_VSM(TmpMhren00Bean tmpMhren00Bean);
	
	abstract public boolean setREPRTN4_VSM(TmpReprtn4Bean TmpReprtn4Bean, String applicationNo);
	
	abstract public boolean setDOWNLF_VSM(TmpDownlfBean tmpDownlfBean, String applicationNo);
	
	abstract public boolean setMHTO_VSM(TmpMhtoBean TmpMhtoBean, String applicationNo);
	
	abstract public boolean setMHOAC_VSM(TmpMhoacBean TmpMhoacBean,  String applicationNo);
	
	abstract public ChkGetBranch getPartnerBranchDetailByIdVSM(String partnerCode, String branchId);
	
	abstract public SearchGetJobsactionNameForm getPartnerOfficerDetailByIDVSM(String partnerCode, String officerId);
	
	abstract public String imMHACCSYSToSQL_VSM();

	abstract public String imMHGRPRPTToSQL_VSM();
	
	abstract public String imMHRPTTYPToSQL_VSM();

	abstract public String imPartnerBranchToSQL_VSM();	
	
	abstract public String imPartnerOfficerToSQL_VSM();
	
	abstract public ChkGetBranch getPartnerBranchDetailByIdForFax(String branchNo, String partnerCode);

	abstract public ChkGetBranch getOfficerByIdForFax(String officerId, String partnerCode);
	
	/**
	 * The int status lives in the implementing instance. Because getMagicWS builds a new object on
	 * each call, a value set on one instance is not seen through another.
	 */
	abstract public int getMessageReturn();
	
	abstract public void setMessageReturn(int messageReturn);	
	
	abstract public String delSNDNWBL_VSM(String bookNo);
	
	abstract public String delMHRCVMST(String bookNo);
	
	abstract public String delMHBNKDAT(String bookNo);
	
	abstract public TmpMhbnkdatBean getMHBNKDAT(String bookNo);
	
	abstract public boolean imRptCreditPolicy(String productIdList);
	
	abstract public String setMHMAST02_VSM(TmpMhmast02Bean tmpMhmast02Bean); 
	
	abstract public String getPartnerOfficerCGDetailByApp(String applicationNo);

  abstract public boolean imMTRAMToAS400(String userId);
  
  abstract public boolean imDWLSENDToAs400();
  
  abstract public boolean imWKDWL00ToSQL();
  
  abstract public boolean imWKPA200ToSQL();
  
  abstract public boolean imWKMPS00ToSQL();
  
  abstract public String delREPTRN4DOWNLF_VSM(SendJobMatchBackForm sendJobMatchBackForm);

  abstract public ChkGetKBCLSWK1 getKBCLSWK1(String matchingId);
	
	/**
	 * Returns a new instance on every call, so callers share no instance state. The branch depends
	 * only on the flag fixed at class load.
	 */
	public static MagicWSAbstract getMagicWS(){
		
		if(productionMode){
			return new MagicWSProduction();
		}else{
			return new MagicWSTest();
		}
	}

	static {
		// Class initialization finishes before any static method runs, so getMagicWS always sees
		// the configured mode. The mode is logged once per class load.
		productionMode = VSMUtil.isProductionMode();
		log.info("Magic Web Service Production Mode : " + productionMode);
	}
}
