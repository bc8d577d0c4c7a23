/*
 * Runs IBM i programs by building CL CALL command strings and executing them with the JTOpen
 * CommandCall class. The login user, password and host are read once, when the class loads, from
 * the configuration entry chosen by production or UAT mode, and every call method shares them.
 * Each call method opens a new AS400 connection, quotes and escapes its parameters, runs the
 * command, disconnects the command service and returns the boolean from run. Exceptions are
 * wrapped in RuntimeException. The no-argument matching call fills fixed values and delegates to
 * callProgramMatchingNFUse.
 */
package th.co.norvodor.model.service.osb;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.QSYSObjectPathName;

import java.text.ParseException;
import java.util.Date;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class AS400ProgramService
{
	private static Logger log = Logger.getLogger(AS400ProgramService.class);
	
	private static String as400UserName;
	private static String as400Password;
	private static String as400Address;
	
	/**
	 * If the configuration lookup throws, only an error is logged and the three fields stay null,
	 * so later connections are created with null address and credentials.
	 */
	static
	{
		try
		{
			String configKey = "";
			
			if(VSMUtil.isProductionMode())
				configKey = "AS400_AUTH_PROD";
			else
				configKey = "AS400_AUTH_UAT";
			
			ConfigurationService configurationService = new ConfigurationService();
			ConfigurationBean configurationBean = configurationService.get(configKey);
			as400UserName = configurationBean.getConfigValue1();
			as400Password = configurationBean.getConfigValue2();
			as400Address = configurationBean.getConfigValue3();
		}
		catch(Exception ex)
		{
			log.error("[FEE PROGRAM] can not init : " + ex.toString());
		}
	}

	/**
	 * ใส่ ' ซ้ำเพื่อไม่ให้ค่าพารามิเตอร์หลุดออกจาก string ของคำสั่ง CL
	 * @param value
	 * @return
	 */
	private static String escapeParam(String value)
	{
		// Doubling each apostrophe keeps it inside the quoted CL string, so O'NEIL is sent as
		// 'O''NEIL'; a null returns null and is concatenated below as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * เรียกโปรแกรมดึงข้อมูลค่าธรรมเนียม
	 * 
	 * @param feeType
	 * @param inputParam1
	 * @param inputParam2
	 * @return
	 */
	public boolean callProgramFEE(String feeType, String inputParam1, String inputParam2)
	{
		boolean returnSuccess = false;

		String programCommand = "";
		String programNamePath = "";

		// "APP" is matched case-sensitively, while CCP and BP are matched after upper-casing; an
		// empty or unmatched type leaves both program strings empty.
		if(VSMUtil.isNotEmpty(feeType))
		{
			if("APP".equals(feeType))
			{
				programCommand = "CALL PGM(MTPGMLIB/APPFEE03CM) PARM";
				programNamePath = QSYSObjectPathName.toPath("MTPGMLIB", "APPFEE03CM", "PGM");			
			}
			else if("CCP".equals(feeType.toUpperCase()))
			{
				programCommand = "CALL PGM(MTPGMLIB/CCPFEE03CM) PARM";
				programNamePath = QSYSObjectPathName.toPath("MTPGMLIB", "CCPFEE03CM", "PGM");
			}
			else if("BP".equals(feeType.toUpperCase()))
			{
				programCommand = "CALL PGM(CP3OMDL/RTNBILL) PARM";
				programNamePath = QSYSObjectPathName.toPath("CP3OMDL", "RTNBILL", "PGM");				
			}
		}
		log.info("[" + feeType + "] AS400ProgramService.callProgramFEE program name : " + programNamePath);
		log.info("[" + feeType + "] AS400ProgramService.callProgramFEE parameter1 : " + inputParam1);
		log.info("[" + feeType + "] AS400ProgramService.callProgramFEE parameter2 : " + inputParam2);

		try
		{
			log.info("[" + feeType + "] AS400ProgramService.callProgramFEE...");
			AS400 as400 = new AS400(as400Address, as400UserName, as400Password);

			try
			{				
				// With type BP and parameters A1 and B2, the command becomes CALL
				// PGM(CP3OMDL/RTNBILL) PARM('A1' 'B2').
				String sqlComman = programCommand + "('" + escapeParam(inputParam1) + "' '" + escapeParam(inputParam2) + "')";
				log.info("[" + feeType + "] Command : " + sqlComman);

				// run command 
				CommandCall commandCall = new CommandCall(as400);
				// run returns false when the command does not complete successfully, and this
				// method passes that back; an exception skips the disconnect and is wrapped twice,
				// by the inner and the outer catch.
				returnSuccess = commandCall.run(sqlComman);

				// disconnect command service
				as400.disconnectService(AS400.COMMAND);
			}
			catch(Exception ex)
			{
				throw new RuntimeException("พบข้อผิดพลาด : ", ex);
			}
			finally
			{
				// Logs FAIL both for a false result and for an exception, since returnSuccess
				// keeps its initial false in that case.
				log.info("[" + feeType + "] [END] commandCall AS400ProgramService.callProgramFEE : " + (returnSuccess ? "SUCCESS" : "FAIL"));
			}

			return returnSuccess;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * เรียกโปรแกรมจับคู่ NF
	 * @return
	 */
	public boolean callProgramMatchingNF() 
	{
		String param1 = "00";
		String param2 = "";
		String param3 = "";
		String param4 = "";
		
		String param5 = "";

		try
		{			
			// Six spaces from spaceAssign go to the program as a quoted blank parameter.
			param2 = spaceAssign(6);
			
			param3 = "MT99";
			
			Date date = new Date();
			// Subtracting 18000000 from the eight-digit yyyyMMdd number lowers its first two
			// digits by 18 and keeps the last six (yyMMdd) unchanged.
			param4 = Integer.parseInt(DateUtil.toFormatString(date, "yyyyMMdd")) - 18000000 + "";			
			
			param5 = "N";
			
			// Argument positions shift here: "00" is passed as round, the spaces as param1, "MT99"
			// as param2, the date number as param3 and "N" as param4.
			return callProgramMatchingNFUse( param1,  param2,  param3, param4, param5);
		}
		catch(Exception ex)
		{
			throw new RuntimeException("พบข้อผิดพลาด callProgramMatchingNF : " + ex.toString(), ex);
		}
	}
	
	/**
	 * เรียกโปรแกรมมจับคู่ NF
	 * @param round
	 * @param sysCode
	 * @param userId
	 * @param dist
	 * @param liaison
	 * @param repDate
	 * @param rtnCcp
	 * @return
	 */
	public boolean callProgramMatchingNF(
		Integer round, 
		String sysCode, 
		String userId, 
		String dist, 
		String liaison, 
		String repDate,
		String rtnCcp) 
	{
		boolean returnSuccess = false;

		String programCommand = "CALL PGM(CP3OMDL/M0706CL13) PARM";
		String programNamePath = QSYSObjectPathName.toPath("CP3OMDL", "M0706CL13", "PGM");
		if(VSMUtil.isProductionMode())
		{
			programCommand = "CALL PGM(CP3OMDL/M0706CL13) PARM";
			programNamePath = QSYSObjectPathName.toPath("CP3OMDL", "M0706CL13", "PGM");		
		}
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF program name : " + programNamePath);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF round : " + round);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF sysCode : " + sysCode);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF userId : " + userId);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF dist : " + dist);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF liaison : " + liaison);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF repDate : " + repDate);
		log.info("[DCL] AS400ProgramService.callProgramMatchingNF rtnCcp : " + rtnCcp);

		try
		{
			log.info("[DCL BEGIN] AS400ProgramService.callProgramMatchingNFUse...");
			AS400 as400 = new AS400(as400Address, as400UserName, as400Password);

			try
			{				

				// build command string
				String sqlComman = programCommand + "(" + round + " '" + escapeParam(sysCode) + "' '" + escapeParam(userId) + "' '" + escapeParam(dist) + "' '" + escapeParam(liaison) + "' '" + escapeParam(repDate) + "' '" + escapeParam(rtnCcp) + "')";
				log.info("[DCL] Command : " + sqlComman);
				
				// run command 
				CommandCall commandCall = new CommandCall(as400);
				returnSuccess = commandCall.run(sqlComman);

				// disconnect command service
				as400.disconnectService(AS400.COMMAND);
			}
			catch(Exception ex)
			{
				throw new RuntimeException("พบข้อผิดพลาด : ", ex);
			}
			finally
			{
				log.info("[DCL END] commandCall AS400ProgramService.callProgramMatchingNFUse : " + (returnSuccess ? "SUCCESS" : "FAIL"));
			}

			return returnSuccess;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * เรียกโปรแกรมจับคู่ NF ด้วยพารามิเตอร์ที่ระบุ
	 * @param round
	 * @param param1
	 * @param param2
	 * @param param3
	 * @param param4
	 * @return
	 */
	public boolean callProgramMatchingNFUse(String round, String param1, String param2, String param3, String param4) 
	{
		boolean returnSuccess = false;

		String programCommand = "CALL PGM(CP3OMDL/M0706CL13) PARM";
		String programNamePath = QSYSObjectPathName.toPath("CP3OMDL", "M0706CL13", "PGM");
		if(VSMUtil.isProductionMode())
		{
			programCommand = "CALL PGM(CP3OMDL/M0706CL13) PARM";
			programNamePath = QSYSObjectPathName.toPath("CP3OMDL", "M0706CL13", "PGM");		
		}

		try
		{
			log.info("[DCL BEGIN] AS400ProgramService.callProgramMatchingNFUse...");
			AS400 as400 = new AS400(as400Address, as400UserName, as400Password);

			try
			{				

				// build command string
				String sqlComman = programCommand + "('" + escapeParam(round) + "' '" + escapeParam(param1) + "' '" + escapeParam(param2) + "' '" + escapeParam(param3) + "' '" + escapeParam(param4) + "')";
				log.info("[DCL] Command : " + sqlComman);
				
				// run command 
				CommandCall commandCall = new CommandCall(as400);
				returnSuccess = commandCall.run(sqlComman);

				// disconnect command service
				as400.disconnectService(AS400.COMMAND);
			}
			catch(Exception ex)
			{
				throw new RuntimeException("พบข้อผิดพลาด : ", ex);
			}
			finally
			{
				log.info("[DCL END] commandCall AS400ProgramService.callProgramMatchingNFUse : " + (returnSuccess ? "SUCCESS" : "FAIL"));
			}

			return returnSuccess;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * ต่อ space ข้างหลัง
	 * @param length
	 * @return
	 */
	public String spaceAssign(int length) 
	{
		// A negative length also yields an empty string, because the loop body never runs.
		if(length == 0)
			return "";

		String value = "";
		for (int i = 0; i < length; i++) 
		{
			// Builds the result by repeated concatenation, so spaceAssign(6) returns six blanks.
			value += " ";
		}
		return value;
	}
	
    public static void main(String[] args) 
    {
    	AS400ProgramService as400ProgramService = new AS400ProgramService();
    	Date date = new Date();
    	try 
    	{
    		// Prints the same date value that callProgramMatchingNF computes; ParseException is
    		// caught because DateUtil.toFormatString declares it.
    		String param4 = Integer.parseInt(DateUtil.toFormatString(date, "yyyyMMdd")) - 18000000 + "";
    		System.out.println(param4);
		}
    	catch (ParseException e) 
    	{
			e.printStackTrace();
		}	
	}
}
