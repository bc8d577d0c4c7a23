package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

import th.co.norvodor.model.beanph3.DataFeeAs400HeaderBean;
import th.co.norvodor.model.service.ph3.DataFeeAS400Service;
import th.co.norvodor.wsclient.osb.queryfeeapp.DataFeeAppImportPtt;
import th.co.norvodor.wsclient.osb.queryfeeapp.DataFeeAppImportPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.queryfeebp.ImportDataFeeBpPtt;
import th.co.norvodor.wsclient.osb.queryfeebp.ImportDataFeeBpPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.queryfeebp.RequestParam;
import th.co.norvodor.wsclient.osb.queryfeeccp.DataFeeCCPPtt;
import th.co.norvodor.wsclient.osb.queryfeeccp.DataFeeCCPPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.queryfeeccp.InputParameter;

/**
 * Runs one fee import on its own thread. The constructor only stores the inputs, and run does the
 * work.
 */
public class FeeOSBService extends Thread
{
	private Logger log = Logger.getLogger(FeeOSBService.class);
	
	private String feeType = null;         // ประเภทของค่าธรรมเนียม ได้แก่ CCP : ค่าธรรมเนียม ATS APP : ค่าธรรมเนียม ยกเลิกฯ   BP : ค่าธรรมเนียมปิดบัญชี        
	private String month = null;           //เดือนที่ต้องการ 
	private String year = null;            //ปีที่ต้องการ
	private BigDecimal dataGroupId = null; //กลุ่มข้อมูลที่ import มาจาก AS400
	private String userId = null;          //user login ที่เรียกข้อมูลค่าธรรมเนียม

	public FeeOSBService(String feeType, String month, String year, String userId, BigDecimal dataGroupId) {
		super();
		this.feeType= feeType;
		this.month = month;
		this.year = year;
		this.userId = userId;
		this.dataGroupId = dataGroupId;
	}	
	
	@Override
	public void run() 
	{
		// เรียกโปรแกรมที่ as400 ไว้ดึง
		dataFeeAS400Process();
	}

	/**
	 * Lifecycle of the data_fee_as400_header row: it is saved first, then set to 2 on success, or
	 * to 3 when the import returns false, throws, or feeType matches nothing.
	 */
	public void dataFeeAS400Process() 
	{
		DataFeeAS400Service dataFeeAS400Service = new DataFeeAS400Service() ;
		DataFeeAs400HeaderBean dataFeeAs400HeaderBean = null;
		boolean flag = false ;
		
		try 
		{
			//เริ่มต้น transaction เพื่อ insert ที่ table data_fee_as400_header โดยระบุสถานะ
			//เป็น : On process
			dataFeeAs400HeaderBean = dataFeeAS400Service.saveTransaction(month, year, feeType, userId, dataGroupId);
			// feeType is matched case-sensitively here. Any value other than APP, CCP or BP leaves
			// flag false, so the row ends with status 3.
			log.info("insert data_fee_as400_header [method_flag = '"+feeType+"']");
			//**เรียกโปรแกรมใน as400 เพื่อไปดึง logic การคำนวณ และเก็บข้อมูลไว้ที่ table ของ as400 เพื่อไว้ import ข้อมูล**
				
			if(feeType.equals("APP"))
				flag = importDataFeeApp(year, month, userId, dataGroupId);	
			else if(feeType.equals("CCP"))
				flag = importDataFeeCcp(year, month, userId, dataGroupId);
			else if(feeType.equals("BP"))
				flag = importDataFeeBp(year, month, userId, dataGroupId);

			//ปรับสถานะ table data_fee_as400_header เป็น : Complete เมื่อ import เสร็จ
			if(flag != false && null != dataFeeAs400HeaderBean )
			{
				dataFeeAs400HeaderBean.setStatusImport("2");
				 //อัพเดต  status ที่ตาราง data_fee_as400_header
				dataFeeAS400Service.updateTransaction(dataFeeAs400HeaderBean);
				log.info("update data_fee_as400_header set status_import = '2' (complete)");
			}
		}
		catch (Exception ex) 
		{
			//กรณีเรียกโปรแกรมไม่สำเร็จทำให้เข้า exception จะปรับสถานะเป็น : Error
			if (null != dataFeeAs400HeaderBean)
				dataFeeAs400HeaderBean.setStatusImport("3");
			
			// The catch only sets the status. The finally below still runs after this return and
			// persists the status through updateTransaction.
			log.error(ex.toString(), ex);
			return ;		
		}
		finally
		{
			//กรณีเรียกโปรแกรมไม่สำเร็จจะปรับสถานะเป็น : Error ใน finally เผื่อปัญหาที่อาจจะเกิด
			if(flag == false && null != dataFeeAs400HeaderBean) 
			{
				dataFeeAs400HeaderBean.setStatusImport("3");
				//อัพเดต  status ที่ตาราง data_fee_as400_header
				dataFeeAS400Service.updateTransaction(dataFeeAs400HeaderBean);
				log.info("update data_fee_as400_header set status_import = '3' (error)");
			}
		}
	}

	/**
	 * นำเข้าค่าธรรมเนียมจาก OSB : ค่าธรรมเนียมปิดบัญชี
	 * @param inputYear
	 * @param inputMonth
	 * @param userId
	 * @param dataGroupId
	 * @return
	 */
	public boolean importDataFeeBp(String inputYear, String inputMonth, String userId, BigDecimal dataGroupId) 
	{		
		// RTNBILL receives the year first and then the month. The same four-digit year goes to the
		// OSB import.
		log.info("[BEGIN] FeeOSBService.importDataFeeBp dataGroupId = " + dataGroupId);
		try 
		{
			//เรียก program RTNBILL.PGM
			//โดย call program ที่ as400 โดย BP type ที่ method ที่ AS400ProgramService
			AS400ProgramService as400ProgramService = new AS400ProgramService();
			// Only a two-digit year is widened, e.g. "67" becomes "2567". Other lengths pass
			// unchanged.
			if (inputYear.length() == 2) 
			{
				inputYear = "25"+ inputYear;
			}			

			// The OSB import runs only after the program reports success, because it reads what
			// the program left in the AS400 table. A failed program returns false without
			// throwing.
			boolean callprogram = as400ProgramService.callProgramFEE("BP", inputYear, inputMonth);
			if(!callprogram)
			{
				log.info("call program RTNBILL.PGM fail ");
				return false;
			}

			//เรียก Import ข้อมูลจาก OSB
			ImportDataFeeBpPttSOAP11BindingQSService importService = new ImportDataFeeBpPttSOAP11BindingQSService();
			ImportDataFeeBpPtt port = importService.getImportDataFeeBpPttSOAP11BindingQSPort();
			RequestParam requestParam = new RequestParam();
			requestParam.setPDATAGROUPID(dataGroupId);
			requestParam.setPUSERID(userId);
			requestParam.setPMM(inputMonth);
			requestParam.setPYY(inputYear);
			port.importDataFeeBp(requestParam);
			return true;	
		}
		catch (Exception ex) 
		{
			throw new RuntimeException(ex.toString(), ex);
		}	
		finally
		{
			log.info("[END] FeeOSBService.importDataFeeBp dataGroupId = " + dataGroupId);
		}
	}

	/**
	 * นำเข้าค่าธรรมเนียมจาก OSB : ค่าธรรมเนียมแอปฯ
	 * @param inputYear
	 * @param inputMonth
	 * @param userId
	 * @param dataGroupId
	 * @return
	 */
	public boolean importDataFeeApp(String inputYear, String inputMonth, String userId, BigDecimal dataGroupId) 
	{
		log.info("[BEGIN] FeeOSBService.importDataFeeApp dataGroupId = " + dataGroupId);
		
		try 
		{
			//เรียก program APPFEE03CM.PGM
			//โดย call program ที่ as400 โดย APP type ที่ method ที่ AS400ProgramService
			AS400ProgramService as400ProgramService = new AS400ProgramService();
			// Only a four-digit year is shortened to its last two digits, e.g. "2567" becomes
			// "67". The short form is sent to both the program and the OSB import.
			if (inputYear.length() == 4) 
			{
				inputYear = inputYear.substring(2, 4);  
			}
			
			// APPFEE03CM takes the month first and then the year, the opposite order from the BP
			// call.
			boolean callprogram = as400ProgramService.callProgramFEE("APP", inputMonth, inputYear);
			if(!callprogram)
			{
				log.info("call program APPFEE02CM.PGM fail ");
				return false;
			}

			//เรียก Import ข้อมูลจาก OSB
			DataFeeAppImportPttSOAP11BindingQSService importService = new DataFeeAppImportPttSOAP11BindingQSService();
			DataFeeAppImportPtt port = importService.getDataFeeAppImportPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.queryfeeapp.RequestParam requestParam = new th.co.norvodor.wsclient.osb.queryfeeapp.RequestParam();
			requestParam.setPDATAGROUPID(dataGroupId);
			requestParam.setPUSERID(userId);
			requestParam.setPMM(inputMonth);
			requestParam.setPYY(inputYear);
			port.importDataFeeApp(requestParam);

			return true;		
		}
		catch (Exception ex) 
		{
			throw new RuntimeException(ex.toString(), ex);
		}
		finally
		{
			log.info("[END] FeeOSBService.importDataFeeApp dataGroupId = " + dataGroupId);
		}		
	}

	/**
	 * นำเข้าค่าธรรมเนียมจาก OSB : ค่าธรรมเนียม ATS
	 * @param inputYear
	 * @param inputMonth
	 * @param userId
	 * @param dataGroupId
	 * @return
	 */
	public boolean importDataFeeCcp(String inputYear, String inputMonth, String userId, BigDecimal dataGroupId) 
	{
		log.info("[BEGIN] FeeOSBService.importDataFeeCcp dataGroupId = " + dataGroupId);
		
		try 
		{
			//เรียก program CCPFEE03CM.PGM
			//โดย call program ที่ as400 โดย CCP type ที่ method ที่ AS400ProgramService
			AS400ProgramService as400ProgramService = new AS400ProgramService();
			// Year handling matches the APP import: "2567" becomes "67" for both calls.
			if (inputYear.length() == 4) 
			{
				inputYear = inputYear.substring(2, 4);
			}			

			// Month comes before year, as in the APP call. The OSB import runs only if CCPFEE03CM
			// succeeds.
			boolean callprogram = as400ProgramService.callProgramFEE("CCP", inputMonth, inputYear);
			if(!callprogram)
			{
				log.info("call program CCPFEE02CM.PGM fail ");
				return false;
			}

			//เรียก Import ข้อมูลจาก OSB
			DataFeeCCPPttSOAP11BindingQSService importService = new DataFeeCCPPttSOAP11BindingQSService();
			DataFeeCCPPtt port = importService.getDataFeeCCPPttSOAP11BindingQSPort();	
			InputParameter requestParam = new InputParameter();		
			requestParam.setDataGroupId(dataGroupId);
			requestParam.setUserId(userId);
			requestParam.setParamMonth(inputMonth);
			requestParam.setParamYear(inputYear);
			port.importFeeCCP(requestParam);  //เรียก import ข้อมูลเข้า database 

			return true;	
		}
		catch (Exception ex) 
		{
			throw new RuntimeException(ex.toString(), ex);	
		}
		finally
		{
			log.info("[END] FeeOSBService.importDataFeeCcp dataGroupId = " + dataGroupId);
		}
	}
}
