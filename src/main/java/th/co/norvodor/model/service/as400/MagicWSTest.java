/*
 * Forwards record data to a remote SOAP service through JAX-WS port proxies, and turns the
 * service's text replies into flags, beans or exceptions. Most methods copy a bean's fields into
 * strings, call one port operation with positional arguments, read the reply from a Holder, and
 * map "completed", "notcompleted", "notcompleted/duplicated index" or "found" onto a return value.
 * The write methods also record their outcome in the instance field messageReturn, so a caller
 * must read getMessageReturn on the same instance after the write and before another write
 * overwrites it. Write methods catch every exception and report not completed, while the
 * bulk-import methods and most lookups rethrow failures wrapped in RuntimeException. One port,
 * created when the object is constructed, serves every call except the two fax lookups, which
 * build their own.
 */
package th.co.norvodor.model.service.as400;

import java.util.Date;

import javax.xml.ws.Holder;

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
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForFaxAppInTEST;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForFaxAppInTESTPortType;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForMTRAMTEST;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForMTRAMTESTPortType;

/**
 * @messageReturn 0 = Not Completed
 *                1 = Completed
 *                2 = Duplicate
 */
public class MagicWSTest extends MagicWSAbstract{

	/**
	 * Class-wide log4j logger shared by all instances. The write methods log the outgoing key
	 * value, the elapsed seconds and the raw reply. Several catch blocks pass only ex or
	 * ex.toString() into the message text, so there only the exception's text reaches the log, not
	 * its stack.
	 */
	private static Logger log = Logger.getLogger(MagicWSTest.class);
	
	/**
	 * Outcome of the latest write on this instance, set through setMessageReturn to one of the
	 * inherited NOTCOMPLETE, COMPLETE or DUPLICATE constants. Only the methods whose names start
	 * with set change it. Lookups, deletes and imports leave it as the last write set it.
	 */
	private int messageReturn;
	
	/**
	 * Built by a field initializer, so each new MagicWSTest creates its own service client while
	 * its constructor runs. Any exception from that setup is thrown by the constructor itself, not
	 * by a later method call.
	 */
	MagicWSForMTRAMTEST ws = new MagicWSForMTRAMTEST();	
	/**
	 * Shared port proxy used by every method except the two fax lookups. It is derived from ws,
	 * which is why this declaration has to stay below the ws field: initializers run in textual
	 * order, and a reference to ws before its declaration would not compile.
	 */
	MagicWSForMTRAMTESTPortType port = ws.getMagicWSForMTRAMTESTPortType();
	
	/**
	 * Manual harness: it fills one TmpMhrcvmstBean with sample values and sends it through
	 * setMHRCVMST_VSM. Because book number and group number are both set, the guard in that method
	 * passes and a real remote call is made. The returned flag is ignored.
	 */
	public static void main(String[] args) {
		// Constructing the instance also creates the service client and port, so a failure in that
		// setup is thrown here and handled by the catch below.
		MagicWSTest magicWSTest = new MagicWSTest();
		try{
			TmpMhrcvmstBean tmpMhrcvmstBean = new TmpMhrcvmstBean();
			tmpMhrcvmstBean.setAppno("99445566");
			tmpMhrcvmstBean.setBookno("1");
			tmpMhrcvmstBean.setGropno("1");
			// The receive date is passed as a single eight-character string ("20150605"), while
			// the update date is split into day "05", month "06" and year "2015". setMHRCVMST_VSM
			// forwards both forms unchanged.
			tmpMhrcvmstBean.setRvcDate("20150605");
			tmpMhrcvmstBean.setSyscod("KCWS");
			tmpMhrcvmstBean.setUpddd("05");
			tmpMhrcvmstBean.setUpdmm("06");
			tmpMhrcvmstBean.setUpdyy("2015");
			tmpMhrcvmstBean.setUpdusr("testuser");
			// setMHRCVMST_VSM catches its own exceptions and returns "0". The catch below
			// therefore only sees failures from building the instance or filling the bean.
			magicWSTest.setMHRCVMST_VSM(tmpMhrcvmstBean);
		}catch(Exception ex){
			log.error(ex.toString());
		}
	}
	
	/**
	 * Sends one TmpMhrcvmstBean to the setMHRCVMST operation. It returns "1" for completed, "2"
	 * for a duplicated index and "0" otherwise, and sets messageReturn to match. Unlike most write
	 * methods, it forwards the getter values as they are, without turning empties into "". It
	 * calls the service only when a book or group number is present.
	 */
	@Override
	public String setMHRCVMST_VSM(TmpMhrcvmstBean mhrcvmstBean) {
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			// A null argument is replaced by a new bean so that the getters below can run without
			// throwing. Whether the remote call then happens is decided by the book/group guard
			// further down.
			if(null==mhrcvmstBean) {
				mhrcvmstBean = new TmpMhrcvmstBean();
			}
			// These values go to the port exactly as the getters return them, so a null field is
			// passed as null, not as the "" that the other write methods substitute.
			String BOOKNO = mhrcvmstBean.getBookno();
			String GROPNO = mhrcvmstBean.getGropno();
			String UPDYY = mhrcvmstBean.getUpdyy();
			String UPDMM = mhrcvmstBean.getUpdmm();
			String UPDDD = mhrcvmstBean.getUpddd();
			String APPNO = mhrcvmstBean.getAppno();
			String SYSCOD = mhrcvmstBean.getSyscod();
			String UPDUSR = mhrcvmstBean.getUpdusr();
			String RCVDTE = mhrcvmstBean.getRvcDate();
			log.info("Calling service send new (setMHRCVMST)[application no : "+APPNO+"]");
			// Timing starts before the guard, but the elapsed time is logged only on the branch
			// that actually calls the service.
			Date startTime = new Date();
				
			// At least one of book number or group number must pass VSMUtil.isNotEmpty. For
			// example, book "1" with an empty group still sends. With both empty, the method skips
			// the call, logs a message and reports "0"/NOTCOMPLETE without contacting the service.
			if(VSMUtil.isNotEmpty(BOOKNO)||VSMUtil.isNotEmpty(GROPNO)){
				// Arguments are positional and all strings, so the compiler cannot detect two
				// values passed in swapped positions. The order here also differs from the order
				// of the reads above: APPNO goes first and the receive date comes just before the
				// result holder.
				port.setMHRCVMST(APPNO, BOOKNO, 
						GROPNO, SYSCOD, UPDYY, UPDMM, 
						UPDDD, UPDUSR, RCVDTE, 
						result);
				// Reply mapping used by the string-returning write methods, with each reply
				// compared after trim(). An empty reply gives "0" and NOTCOMPLETE, "completed"
				// gives "1" and COMPLETE, "notcompleted" gives "0" and NOTCOMPLETE, and
				// "notcompleted/duplicated index" gives "2" and DUPLICATE. Any other text matches
				// no branch: the flag keeps its initial "0" and messageReturn keeps whatever an
				// earlier call left in it.
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}
					
					Date endTime = new Date();
					// The difference of two millisecond timestamps is divided by 1000.0F to get
					// seconds as a float. For example, a call taking 1530 ms logs 1.53.
					long diff = endTime.getTime() - startTime.getTime();
					float diffSeconds = diff / 1000.0F;
					log.info("Total Second time : " + diffSeconds);
					
					log.info("Service Return Result : "+result.value);
				
			}else{
				log.info("bookNo and groupNo are null don't send AS400 ");
				completFlag = "0";
				setMessageReturn(NOTCOMPLETE);
			}
		} catch (Exception ex) {
			// Any exception, including one thrown inside the port call, is logged with its stack
			// trace and reported as "0" with NOTCOMPLETE instead of propagating. Callers learn of
			// the failure only through the return value and getMessageReturn.
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Copies the TmpMhmast01Bean fields into strings, sends them to the setMHMAST01 operation, and
	 * returns "1", "2" or "0" by the shared reply mapping while setting messageReturn. There is no
	 * precondition check. A null bean fails on the first getter, and the catch block reports it as
	 * "0".
	 */
	@Override
	public String setMHMAST01_VSM(TmpMhmast01Bean tmpMhmast01Bean,String userId) {
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			// A bean value is used only when VSMUtil.isNotEmpty accepts it; otherwise "" is sent.
			// For example, a null or empty REF3 goes out as an empty string, not as null.
			String REF1 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())?tmpMhmast01Bean.getRef1():"";
			String REF2 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2())?tmpMhmast01Bean.getRef2():"";
			String REF3 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef3())?tmpMhmast01Bean.getRef3():"";
			String SERBRN = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSerbrn())?tmpMhmast01Bean.getSerbrn():"";
			String BRNCOD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getBrncod())?tmpMhmast01Bean.getBrncod():"";
			String SYSCOD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSyscod())?tmpMhmast01Bean.getSyscod():"";
			String CMPACC = VSMUtil.isNotEmpty(tmpMhmast01Bean.getCmpacc())?tmpMhmast01Bean.getCmpacc():"";
			String PAYYY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPayyy())?tmpMhmast01Bean.getPayyy():"";
			String PAYMM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPaymm())?tmpMhmast01Bean.getPaymm():"";
			String PAYDD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPaydd())?tmpMhmast01Bean.getPaydd():"";
			String MSPYTM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMspytm())?tmpMhmast01Bean.getMspytm():"";
			
			String PAYIN = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPayin())?tmpMhmast01Bean.getPayin():"";
			// Several locals read from differently named getters: NAME from getPayname, BNKSEQ
			// from getSequenceNo, USER from getUserid and SPACE9 from getBrnh3. When tracing a
			// value, follow the getter, not the local name.
			String NAME = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPayname())?tmpMhmast01Bean.getPayname():"";
			String CRNO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getCrno())?tmpMhmast01Bean.getCrno():"";
			String MTCH = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMtch())?tmpMhmast01Bean.getMtch():"";
			String MAPPOL = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMappol())?tmpMhmast01Bean.getMappol():"";
			String TRNTYP = VSMUtil.isNotEmpty(tmpMhmast01Bean.getTrntyp())?tmpMhmast01Bean.getTrntyp():"";
			String TRNCOD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getTrncod())?tmpMhmast01Bean.getTrncod():"";
			String CHQNO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getChqno())?tmpMhmast01Bean.getChqno():"";
			String CQBRNC = VSMUtil.isNotEmpty(tmpMhmast01Bean.getCqbrnc())?tmpMhmast01Bean.getCqbrnc():"";
			String MOPREM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMoprem())?tmpMhmast01Bean.getMoprem():"";
			String SPACE1 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace1())?tmpMhmast01Bean.getSpace1():"";
			String SPACE2 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace2())?tmpMhmast01Bean.getSpace2():"";
			String SPACE3 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace3())?tmpMhmast01Bean.getSpace3():"";
			String SPACE4 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace4())?tmpMhmast01Bean.getSpace4():"";
			String SPACE5 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace5())?tmpMhmast01Bean.getSpace5():"";
			String SPACE6 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace6())?tmpMhmast01Bean.getSpace6():"";
			String SPCYY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpcyy())?tmpMhmast01Bean.getSpcyy():"";
			String SPCMM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpcmm())?tmpMhmast01Bean.getSpcmm():"";
			String SPCDD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpcdd())?tmpMhmast01Bean.getSpcdd():"";
			String RUNYY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRunyy())?tmpMhmast01Bean.getRunyy():"";
			String RUNMM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRunmm())?tmpMhmast01Bean.getRunmm():"";
			String RUNDD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRundd())?tmpMhmast01Bean.getRundd():"";
			String REFYY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRefyy())?tmpMhmast01Bean.getRefyy():"";
			String REFMM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRefmm())?tmpMhmast01Bean.getRefmm():"";
			String REFDD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRefdd())?tmpMhmast01Bean.getRefdd():"";
			String RENOTE = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRenote())?tmpMhmast01Bean.getRenote():"";
			String CURKEY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getCurkey())?tmpMhmast01Bean.getCurkey():"";
			String PAYTYP = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPaytyp())?tmpMhmast01Bean.getPaytyp():"";
			String BNKSEQ = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSequenceNo())?tmpMhmast01Bean.getSequenceNo():"";
			String RPTTYP = VSMUtil.isNotEmpty(tmpMhmast01Bean.getRpttyp())?tmpMhmast01Bean.getRpttyp():"";
			String DELCOD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getDelcod())?tmpMhmast01Bean.getDelcod():"";
			String NUMSND = VSMUtil.isNotEmpty(tmpMhmast01Bean.getNumsnd())?tmpMhmast01Bean.getNumsnd():"";
			String IDADV = VSMUtil.isNotEmpty(tmpMhmast01Bean.getIdadv())?tmpMhmast01Bean.getIdadv():"";
			String PRJID = VSMUtil.isNotEmpty(tmpMhmast01Bean.getPrjid())?tmpMhmast01Bean.getPrjid():"";
			String SMS = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSms())?tmpMhmast01Bean.getSms():"";
			String EMAIL = VSMUtil.isNotEmpty(tmpMhmast01Bean.getEmail())?tmpMhmast01Bean.getEmail():"";
			String MSHMNO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMshmno())?tmpMhmast01Bean.getMshmno():"";
			String MSMBNO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsmbno())?tmpMhmast01Bean.getMsmbno():"";
			String MSLOCT = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsloct())?tmpMhmast01Bean.getMsloct():"";
			String MSTRDT = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMstrdt())?tmpMhmast01Bean.getMstrdt():"";
			String MSTRTM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMstrtm())?tmpMhmast01Bean.getMstrtm():"";
			
		
			String MSKIDT = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMskidt())?tmpMhmast01Bean.getMskidt():"";
			String MSKITM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMskitm())?tmpMhmast01Bean.getMskitm():"";
			String MSUPTY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsupty())?tmpMhmast01Bean.getMsupty():"";
			String MSWKTY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMswkty())?tmpMhmast01Bean.getMswkty():"";
			String MSWKGP = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMswkgp())?tmpMhmast01Bean.getMswkgp():"";
			String MSFGCS = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsfgcs())?tmpMhmast01Bean.getMsfgcs():"";
			String MSWKCD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMswkcd())?tmpMhmast01Bean.getMswkcd():"";
			String MSMTTY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsmtty())?tmpMhmast01Bean.getMsmtty():"";
			String MSAGNO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsagno())?tmpMhmast01Bean.getMsagno():"";
			String MSAOOF = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsaoof())?tmpMhmast01Bean.getMsaoof():"";
			String MSLIAS = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMslias())?tmpMhmast01Bean.getMslias():"";
			String MSAODC = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsaodc())?tmpMhmast01Bean.getMsaodc():"";
			String MSCSDC = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMscsdc())?tmpMhmast01Bean.getMscsdc():"";
			String MSTPRC = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMstprc())?tmpMhmast01Bean.getMstprc():"";
			String MSIFPO = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsifpo())?tmpMhmast01Bean.getMsifpo():"";
			String MSAOUS = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMsaous())?tmpMhmast01Bean.getMsaous():"";
			String MSLSDT = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMslsdt())?tmpMhmast01Bean.getMslsdt():"";
			String MSLSTM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMslstm())?tmpMhmast01Bean.getMslstm():"";
			String MSLSUS = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMslsus())?tmpMhmast01Bean.getMslsus():"";
			String MSLSPG = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMslspg())?tmpMhmast01Bean.getMslspg():"";
			
			
			String SYSYY = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSysyy())?tmpMhmast01Bean.getSysyy():"";
			String SYSMM = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSysmm())?tmpMhmast01Bean.getSysmm():"";
			String SYSDD = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSysdd())?tmpMhmast01Bean.getSysdd():"";
			String USER = VSMUtil.isNotEmpty(tmpMhmast01Bean.getUserid())?tmpMhmast01Bean.getUserid():"";
			String MSPGID = VSMUtil.isNotEmpty(tmpMhmast01Bean.getMspgid())?tmpMhmast01Bean.getMspgid():"";
			// SPACE9 is passed before SPACE8 at the end of the argument list, so swapping these
			// two locals would swap what the service receives in those positions.
			String SPACE9 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getBrnh3())?tmpMhmast01Bean.getBrnh3():"";
			String SPACE8 = VSMUtil.isNotEmpty(tmpMhmast01Bean.getSpace8())?tmpMhmast01Bean.getSpace8():"";
			// REF2 is the value written to the log as the application number for this record, and
			// setMHMAST02_VSM logs getM2ref2 the same way.
			log.info("Calling service send new (setMHMAST01)[application no : "+REF2+"]");
			Date startTime = new Date();
			
			// A long positional list of strings. Adding, removing or reordering a field here must
			// be checked against the port signature, because any mismatch compiles and runs but
			// sends values into the wrong slots.
			port.setMHMAST01(REF1, REF2, REF3, 
					SERBRN, BRNCOD, SYSCOD, 
					CMPACC, PAYYY, PAYMM, 
					PAYDD, MSPYTM, PAYIN, 
					NAME, CRNO, MTCH, 
					MAPPOL, TRNTYP, TRNCOD, 
					CHQNO, CQBRNC, MOPREM, 
					SPACE1, SPACE2, SPACE3, 
					SPACE4, SPACE5, SPACE6, 
					SPCYY, SPCMM, SPCDD, 
					RUNYY, RUNMM, RUNDD, 
					REFYY, REFMM, REFDD, 
					RENOTE, CURKEY, PAYTYP, 
					BNKSEQ, RPTTYP, DELCOD, 
					NUMSND, IDADV, PRJID, 
					SMS, EMAIL, MSHMNO, 
					MSMBNO, MSTRDT, MSTRTM, 
					MSKIDT, MSKITM, MSUPTY, 
					MSWKTY, MSWKGP, MSFGCS, 
					MSWKCD, MSMTTY, MSAGNO, 
					MSAOOF, MSLIAS, MSAODC, 
					MSCSDC, MSTPRC, MSIFPO, 
					MSAOUS, MSLSDT, MSLSTM, 
					MSLSUS, MSLSPG, SYSYY, 
					SYSMM, SYSDD, USER, 
					MSPGID, SPACE9,SPACE8, result);
			
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
				// Same mapping as in setMHRCVMST_VSM. Here the reply is inspected after the timing
				// and raw reply have been logged, so the log shows the reply even when it matches
				// no branch.
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}
			
		} catch (Exception ex) {
			// Failures are logged with their stack trace and turned into "0" with NOTCOMPLETE
			// instead of propagating to the caller.
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Sends one TmpMhbnkdatBean to the setMHBNKDAT operation and returns "1", "2" or "0" by the
	 * shared reply mapping, also setting messageReturn. getMHBNKDAT reads the same set of fields
	 * back by application number, and delMHBNKDAT takes the same kind of key.
	 */
	@Override
	public String setMHBNKDAT(TmpMhbnkdatBean tmpMhbnkdatBean,String userId){
		
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			
			// Every field goes through the empty-to-"" step before the call. getMHBNKDAT does the
			// opposite on read: it trims each returned value and stores null when a value is
			// empty.
			String applicationNo = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())?tmpMhbnkdatBean.getAppno():"";
			String cisNo = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCisno())?tmpMhbnkdatBean.getCisno():"";
			String regNo = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegno())?tmpMhbnkdatBean.getRegno():"";
			String regYY = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegyy())?tmpMhbnkdatBean.getRegyy():"";
			String regMM = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegmm())?tmpMhbnkdatBean.getRegmm():"";
			String regDD = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegdd())?tmpMhbnkdatBean.getRegdd():"";
			String ao = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAo())?tmpMhbnkdatBean.getAo():"";
			String loan = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoan())?tmpMhbnkdatBean.getLoan():"";
			String loanFg = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoanfg())?tmpMhbnkdatBean.getLoanfg():"";
			String salNo = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSalno())?tmpMhbnkdatBean.getSalno():"";
			String oppId = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getOppid())?tmpMhbnkdatBean.getOppid():"";
			String teleId = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getTeleid())?tmpMhbnkdatBean.getTeleid():"";
			String agNo01 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno01())?tmpMhbnkdatBean.getAgno01():"";
			String agNo02 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno02())?tmpMhbnkdatBean.getAgno02():"";
			String agNo03 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno03())?tmpMhbnkdatBean.getAgno03():"";
			String agNo04 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno04())?tmpMhbnkdatBean.getAgno04():"";
			String agNo05 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno05())?tmpMhbnkdatBean.getAgno05():"";
			String agNo06 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno06())?tmpMhbnkdatBean.getAgno06():"";
			String agNo07 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno07())?tmpMhbnkdatBean.getAgno07():"";
			String agNo08 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno08())?tmpMhbnkdatBean.getAgno08():"";
			String agNo09 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno09())?tmpMhbnkdatBean.getAgno09():"";
			// The tenth agent number is read from getAgno10 into agNo010. The ten agent slots are
			// sent in order agNo01 through agNo010.
			String agNo010 = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno10())?tmpMhbnkdatBean.getAgno10():"";
			String cmpacc = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCmpacc())?tmpMhbnkdatBean.getCmpacc():"";
			String sysCode = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSyscod())?tmpMhbnkdatBean.getSyscod():"";
			String gwp = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getGwp())?tmpMhbnkdatBean.getGwp():"";
			String loanTp = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoantp())?tmpMhbnkdatBean.getLoantp():"";
			String crapp = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCrapp())?tmpMhbnkdatBean.getCrapp():"";
			String sysYY = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSysyy())?tmpMhbnkdatBean.getSysyy():"";
			String sysMM = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSysmm())?tmpMhbnkdatBean.getSysmm():"";
			String sysDD = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSysdd())?tmpMhbnkdatBean.getSysdd():"";
			String user = VSMUtil.isNotEmpty(tmpMhbnkdatBean.getUserid())?tmpMhbnkdatBean.getUserid():"";
			
				log.info("Calling service send new [setMHBNKDAT] [application no : "+applicationNo+"]");
				Date startTime = new Date();
			
				
				// The values are passed in the same order as the field holders that getMHBNKDAT
				// supplies after its key and result holder. That makes it possible to check the
				// write and the read line by line against each other.
				port.setMHBNKDAT(applicationNo, cisNo, 
						regNo, regYY, regMM, 
						regDD, ao, loan, 
						loanFg, salNo, oppId, 
						teleId, agNo01, agNo02, 
						agNo03, agNo04, agNo05, 
						agNo06, agNo07, agNo08, 
						agNo09, agNo010, cmpacc, 
						sysCode, gwp, loanTp, 
						crapp, sysYY, sysMM, 
						sysDD, user, result);
				
				
				Date endTime = new Date();
				long diff = endTime.getTime() - startTime.getTime();
				float diffSeconds = diff / 1000.0F;
				log.info("Total Second time : " + diffSeconds);
				
				log.info("Service Return Result : "+result.value);
				
				// The reply goes through the shared mapping after the elapsed time and raw reply
				// are logged. An unrecognised reply leaves the flag at "0" and messageReturn
				// unchanged.
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}

		} catch (Exception ex) {
			// Exceptions never leave this method. They are logged and reported as "0" with
			// NOTCOMPLETE.
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}
		
		return completFlag;
	}
	
	/**
	 * Sends one TmpSndnwblwBean to the setSNDNWBLW operation. It uses the same empty-to-""
	 * conversion, timing log and reply mapping as the other string-returning write methods, and
	 * logs APPNO as the record key.
	 */
	@Override
	public String setSNDNWBLW_VSM(TmpSndnwblwBean tmpSndnwblwBean) {
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			
			String SNDMM = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndmm())?tmpSndnwblwBean.getSndmm():"";
			String SNDOFF = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndoff())?tmpSndnwblwBean.getSndoff():"";
			String APPNO = VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno())?tmpSndnwblwBean.getAppno():"";
			String SNNSTS = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSnnsts())?tmpSndnwblwBean.getSnnsts():"";
			String SNDDD = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSnddd())?tmpSndnwblwBean.getSnddd():"";
			String SNDYY = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndyy())?tmpSndnwblwBean.getSndyy():"";
			String SNDNO = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndno())?tmpSndnwblwBean.getSndno():"";
			String SNDAGT = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndagt())?tmpSndnwblwBean.getSndagt():"";
			String AREBNK = VSMUtil.isNotEmpty(tmpSndnwblwBean.getArebnk())?tmpSndnwblwBean.getArebnk():"";
			String DIVBNK = VSMUtil.isNotEmpty(tmpSndnwblwBean.getDivbnk())?tmpSndnwblwBean.getDivbnk():"";
			String FININS = VSMUtil.isNotEmpty(tmpSndnwblwBean.getFinins())?tmpSndnwblwBean.getFinins():"";
			String FINBRN = VSMUtil.isNotEmpty(tmpSndnwblwBean.getFinbrn())?tmpSndnwblwBean.getFinbrn():"";
	
			String DEBFPR = VSMUtil.isNotEmpty(tmpSndnwblwBean.getDebfpr())?tmpSndnwblwBean.getDebfpr():"";
			String MEDFEE = VSMUtil.isNotEmpty(tmpSndnwblwBean.getMedfee())?tmpSndnwblwBean.getMedfee():"";
			String NETPAY = VSMUtil.isNotEmpty(tmpSndnwblwBean.getNetpay())?tmpSndnwblwBean.getNetpay():"";
			String SNDNOB = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndnob())?tmpSndnwblwBean.getSndnob():"";
			String SNDDED = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndded())?tmpSndnwblwBean.getSndded():"";
			String AMTDED = VSMUtil.isNotEmpty(tmpSndnwblwBean.getAmtded())?tmpSndnwblwBean.getAmtded():"";
	
			String SNDRSV = VSMUtil.isNotEmpty(tmpSndnwblwBean.getSndrsv())?tmpSndnwblwBean.getSndrsv():"";
			String EFFDD = VSMUtil.isNotEmpty(tmpSndnwblwBean.getEffdd())?tmpSndnwblwBean.getEffdd():"";
			String EFFMM = VSMUtil.isNotEmpty(tmpSndnwblwBean.getEffmm())?tmpSndnwblwBean.getEffmm():"";
			String EFFYY = VSMUtil.isNotEmpty(tmpSndnwblwBean.getEffyy())?tmpSndnwblwBean.getEffyy():"";
	
			String DUPMAR = VSMUtil.isNotEmpty(tmpSndnwblwBean.getDupmar())?tmpSndnwblwBean.getDupmar():"";
			String PHNAME = VSMUtil.isNotEmpty(tmpSndnwblwBean.getPhname())?tmpSndnwblwBean.getPhname():"";
			String PHSUR = VSMUtil.isNotEmpty(tmpSndnwblwBean.getPhsur())?tmpSndnwblwBean.getPhsur():"";
			String ARREBR = VSMUtil.isNotEmpty(tmpSndnwblwBean.getArrebr())?tmpSndnwblwBean.getArrebr():"";
			String ARSMMC = VSMUtil.isNotEmpty(tmpSndnwblwBean.getArsmmc())?tmpSndnwblwBean.getArsmmc():"";
			
			
			log.info("Calling service send new (setSNDNWBLW)[application no : "+APPNO+"]");
			Date startTime = new Date();
				// This variant sends a shorter list than setSNDNWBL_VSM: after ARREBR it goes
				// straight to ARSMMC. setSNDNWBL_VSM inserts APNOC, MEDMTP, CHANAL and RESV01
				// between those two and appends further fields after ARSMMC.
				port.setSNDNWBLW(SNDMM, SNDOFF, APPNO, 
						SNNSTS, SNDDD, SNDYY, 
						SNDNO, SNDAGT, AREBNK, 
						DIVBNK, FININS, FINBRN, 
						DEBFPR, MEDFEE, NETPAY, 
						SNDNOB, SNDDED, AMTDED, 
						SNDRSV, EFFDD, EFFMM, 
						EFFYY, DUPMAR, PHNAME, 
						PHSUR, ARREBR, ARSMMC, result);
				
				
			
				Date endTime = new Date();
				long diff = endTime.getTime() - startTime.getTime();
				float diffSeconds = diff / 1000.0F;
				log.info("Total Second time : " + diffSeconds);
				
				log.info("Service Return Result : "+result.value);

				// Reply mapping as in setMHRCVMST_VSM: "1" for completed, "2" for a duplicated
				// index, "0" for empty, not completed or unrecognised text.
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}

		} catch (Exception ex) {
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Sends one TmpSndnwblBean to the setSNDNWBL operation, using the extended field list, and
	 * maps the reply to "1", "2" or "0" while setting messageReturn. delSNDNWBL_VSM takes the same
	 * application number as its key.
	 */
	@Override
	public String setSNDNWBL_VSM(TmpSndnwblBean tmpSndnwblBean) {
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			
			String SNDMM = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndmm())?tmpSndnwblBean.getSndmm():"";
			String SNDOFF = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndoff())?tmpSndnwblBean.getSndoff():"";
			String APPNO = VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno())?tmpSndnwblBean.getAppno():"";
			String SNNSTS = VSMUtil.isNotEmpty(tmpSndnwblBean.getSnnsts())?tmpSndnwblBean.getSnnsts():"";
			String SNDDD = VSMUtil.isNotEmpty(tmpSndnwblBean.getSnddd())?tmpSndnwblBean.getSnddd():"";
			String SNDYY = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndyy())?tmpSndnwblBean.getSndyy():"";
			String SNDNO = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndno())?tmpSndnwblBean.getSndno():"";
			String SNDAGT = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndagt())?tmpSndnwblBean.getSndagt():"";
			String AREBNK = VSMUtil.isNotEmpty(tmpSndnwblBean.getArebnk())?tmpSndnwblBean.getArebnk():"";
			String DIVBNK = VSMUtil.isNotEmpty(tmpSndnwblBean.getDivbnk())?tmpSndnwblBean.getDivbnk():"";
			String FININS = VSMUtil.isNotEmpty(tmpSndnwblBean.getFinins())?tmpSndnwblBean.getFinins():"";
			String FINBRN = VSMUtil.isNotEmpty(tmpSndnwblBean.getFinbrn())?tmpSndnwblBean.getFinbrn():"";
	
			String DEBFPR = VSMUtil.isNotEmpty(tmpSndnwblBean.getDebfpr())?tmpSndnwblBean.getDebfpr():"";
			String MEDFEE = VSMUtil.isNotEmpty(tmpSndnwblBean.getMedfee())?tmpSndnwblBean.getMedfee():"";
			String NETPAY = VSMUtil.isNotEmpty(tmpSndnwblBean.getNetpay())?tmpSndnwblBean.getNetpay():"";
			String SNDNOB = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndnob())?tmpSndnwblBean.getSndnob():"";
			String SNDDED = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndded())?tmpSndnwblBean.getSndded():"";
			String AMTDED = VSMUtil.isNotEmpty(tmpSndnwblBean.getAmtded())?tmpSndnwblBean.getAmtded():"";
	
			String SNDRSV = VSMUtil.isNotEmpty(tmpSndnwblBean.getSndrsv())?tmpSndnwblBean.getSndrsv():"";
			String EFFDD = VSMUtil.isNotEmpty(tmpSndnwblBean.getEffdd())?tmpSndnwblBean.getEffdd():"";
			String EFFMM = VSMUtil.isNotEmpty(tmpSndnwblBean.getEffmm())?tmpSndnwblBean.getEffmm():"";
			String EFFYY = VSMUtil.isNotEmpty(tmpSndnwblBean.getEffyy())?tmpSndnwblBean.getEffyy():"";
	
			String DUPMAR = VSMUtil.isNotEmpty(tmpSndnwblBean.getDupmar())?tmpSndnwblBean.getDupmar():"";
			String PHNAME = VSMUtil.isNotEmpty(tmpSndnwblBean.getPhname())?tmpSndnwblBean.getPhname():"";
			String PHSUR = VSMUtil.isNotEmpty(tmpSndnwblBean.getPhsur())?tmpSndnwblBean.getPhsur():"";
			String ARREBR = VSMUtil.isNotEmpty(tmpSndnwblBean.getArrebr())?tmpSndnwblBean.getArrebr():"";
			
			String APNOC = VSMUtil.isNotEmpty(tmpSndnwblBean.getApnoc())?tmpSndnwblBean.getApnoc():"";
			String MEDMTP = VSMUtil.isNotEmpty(tmpSndnwblBean.getMedmtp())?tmpSndnwblBean.getMedmtp():"";
			String CHANAL = VSMUtil.isNotEmpty(tmpSndnwblBean.getChanal())?tmpSndnwblBean.getChanal():"";
			String RESV01 = VSMUtil.isNotEmpty(tmpSndnwblBean.getResv01())?tmpSndnwblBean.getResv01():"";
			String ARSMMC = VSMUtil.isNotEmpty(tmpSndnwblBean.getArsmmc())?tmpSndnwblBean.getArsmmc():"";
			
			
			// The fields from CIS onward exist only in this variant and are sent after ARSMMC, at
			// the end of the argument list.
			String CIS = VSMUtil.isNotEmpty(tmpSndnwblBean.getCis())?tmpSndnwblBean.getCis():"";
			String REGID = VSMUtil.isNotEmpty(tmpSndnwblBean.getRegid())?tmpSndnwblBean.getRegid():"";
			String REGDAT = VSMUtil.isNotEmpty(tmpSndnwblBean.getRegdat())?tmpSndnwblBean.getRegdat():"";
			String AO = VSMUtil.isNotEmpty(tmpSndnwblBean.getAo())?tmpSndnwblBean.getAo():"";
			String BRNORG = VSMUtil.isNotEmpty(tmpSndnwblBean.getBrnorg())?tmpSndnwblBean.getBrnorg():"";
			String TYPEAD = VSMUtil.isNotEmpty(tmpSndnwblBean.getTypead())?tmpSndnwblBean.getTypead():"";
			String REL = VSMUtil.isNotEmpty(tmpSndnwblBean.getRel())?tmpSndnwblBean.getRel():"";
			String RESV02 = VSMUtil.isNotEmpty(tmpSndnwblBean.getResv02())?tmpSndnwblBean.getResv02():"";
			String RESV03 = VSMUtil.isNotEmpty(tmpSndnwblBean.getResv03())?tmpSndnwblBean.getResv03():"";
			String RESV05 = VSMUtil.isNotEmpty(tmpSndnwblBean.getResv05())?tmpSndnwblBean.getResv05():"";

			log.info("Calling service send new (setSNDNWBL)[application no : "+APPNO+"]");
			Date startTime = new Date();
				
			// Positional call. The first fields line up with setSNDNWBLW_VSM, but from APNOC on
			// the positions differ, so code cannot be moved between the two methods without
			// rechecking each slot.
			port.setSNDNWBL(SNDMM, SNDOFF, APPNO, 
					SNNSTS, SNDDD, SNDYY, 
					SNDNO, SNDAGT, AREBNK, 
					DIVBNK, FININS, FINBRN, 
					DEBFPR, MEDFEE, NETPAY, 
					SNDNOB, SNDDED, AMTDED, 
					SNDRSV, EFFDD, EFFMM, 
					EFFYY, DUPMAR, PHNAME, 
					PHSUR, ARREBR, APNOC, 
					MEDMTP, CHANAL, RESV01, 
					ARSMMC, CIS, REGID, 
					REGDAT, AO, BRNORG, 
					TYPEAD, REL, RESV02, 
					RESV03, RESV05,result);
				

			
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
				// The shared mapping sets both the returned flag and messageReturn, so a caller
				// can read the outcome either way.
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}

		} catch (Exception ex) {
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	
	/**
	 * Sends one TmpMhren00Bean to the setMHREN00 operation, with empty fields replaced by "". It
	 * returns "1", "2" or "0" by the shared reply mapping and sets messageReturn. The system code
	 * is read from getSyscode, and REF02 is logged as the application number.
	 */
	@Override
	public String setMHREN00_VSM(TmpMhren00Bean tmpMhren00Bean) {
		String completFlag = "0";
		try {
			Holder<String> result = new Holder<String>();
			
			String REF01 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRef1())?tmpMhren00Bean.getRef1():"";
			String REF02 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRef2())?tmpMhren00Bean.getRef2():"";
			String REF03 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRef3())?tmpMhren00Bean.getRef3():"";
			String sysCod = VSMUtil.isNotEmpty(tmpMhren00Bean.getSyscode())?tmpMhren00Bean.getSyscode():"";
			String cmpacc = VSMUtil.isNotEmpty(tmpMhren00Bean.getCmpacc())?tmpMhren00Bean.getCmpacc():"";
			String payyy = VSMUtil.isNotEmpty(tmpMhren00Bean.getPayyy())?tmpMhren00Bean.getPayyy():"";
			String paymm = VSMUtil.isNotEmpty(tmpMhren00Bean.getPaymm())?tmpMhren00Bean.getPaymm():"";
			String paydd = VSMUtil.isNotEmpty(tmpMhren00Bean.getPaydd())?tmpMhren00Bean.getPaydd():"";
			String mspytm = VSMUtil.isNotEmpty(tmpMhren00Bean.getMspytm())?tmpMhren00Bean.getMspytm():"";
			String payin = VSMUtil.isNotEmpty(tmpMhren00Bean.getPayin())?tmpMhren00Bean.getPayin():"";
			String renote = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenote())?tmpMhren00Bean.getRenote():"";
			String renfi1 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi1())?tmpMhren00Bean.getRenfi1():"";
			String renfi2 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi2())?tmpMhren00Bean.getRenfi2():"";
			String renfi3 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi3())?tmpMhren00Bean.getRenfi3():"";
			String renfi4 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi4())?tmpMhren00Bean.getRenfi4():"";
			String renfi5 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi5())?tmpMhren00Bean.getRenfi5():"";
			String renfi6 = VSMUtil.isNotEmpty(tmpMhren00Bean.getRenfi6())?tmpMhren00Bean.getRenfi6():"";
			
			log.info("Calling service send new (setMHREN00_VSM)[application no : " + REF02 + "]");
			
			Date startTime = new Date();
			
				// Positional call: the three references come first, and the six renfi values
				// follow renote in numeric order.
				port.setMHREN00(REF01, REF02,
						REF03, sysCod, cmpacc, 
						payyy, paymm, paydd, 
						mspytm, payin, renote,  
						renfi1, renfi2, renfi3, 
						renfi4, renfi5, renfi6, 
						result);
			
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
			// An empty reply, "notcompleted" or an exception gives "0"; a duplicated index gives
			// "2"; only "completed" gives "1".
			if(VSMUtil.isEmpty(result.value)){
				completFlag = "0";
				setMessageReturn(NOTCOMPLETE);
			}else if("completed".equals(result.value.trim())){
				completFlag = "1";
				setMessageReturn(COMPLETE);
			}else if("notcompleted".equals(result.value.trim())){
				completFlag = "0";
				setMessageReturn(NOTCOMPLETE);
			}else if("notcompleted/duplicated index".equals(result.value.trim())){
				completFlag = "2";
				setMessageReturn(DUPLICATE);
			}
		} catch (Exception ex) {
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Sends one TmpReprtn4Bean to the setREPRTN4 operation and returns true only when the trimmed
	 * reply is "completed". Getter values are forwarded without the empty-to-"" conversion. There
	 * is no duplicate branch: a "notcompleted/duplicated index" reply returns false and leaves
	 * messageReturn as an earlier call set it.
	 */
	@Override
	public boolean setREPRTN4_VSM(TmpReprtn4Bean tmpReprtn4Bean,String userId) {
		
		boolean completFlag = false;
		try {
			Holder<String> result = new Holder<String>();
			
			// Values go to the port exactly as the bean's getters return them, nulls included. A
			// null bean fails on the first getter and is reported as false with NOTCOMPLETE.
			String	RTNCUR = tmpReprtn4Bean.getRtncur();
			String	RTNCOM = tmpReprtn4Bean.getRtncom();
			String	RTNPOL = tmpReprtn4Bean.getRtnpol();
			String	RTNPRCYY = tmpReprtn4Bean.getRtnprcyy();
			String	RTNPRCMM = tmpReprtn4Bean.getRtnprcmm();
			String	RTNPRCDD = tmpReprtn4Bean.getRtnprcdd();
			String	RTNDUETY = tmpReprtn4Bean.getRtnduety();
			String	RTNAPLSEQ = tmpReprtn4Bean.getRtnaplseq();
			String	RTNDUEYY = tmpReprtn4Bean.getRtndueyy();
			String	RTNDUEMM = tmpReprtn4Bean.getRtnduemm();
			String	RTNDUEDD = tmpReprtn4Bean.getRtnduedd();
			String	RTNSOUR = tmpReprtn4Bean.getRtnsour();
			String	RTNPREM = tmpReprtn4Bean.getRtnprem();
			String	RTNPAYDTE = tmpReprtn4Bean.getRtnpaydte();
			String	RTNINDC = tmpReprtn4Bean.getRtnindc();
			String	RTNREJRSN = tmpReprtn4Bean.getRtnrejrsn();
			String	RTNDET = tmpReprtn4Bean.getRtndet();
			String	RTNCHARGE = tmpReprtn4Bean.getRtncharge();
			String	RTNDBYY = tmpReprtn4Bean.getRtndbyy();
			String	RTNDBMM = tmpReprtn4Bean.getRtndbmm();
			String	RTNDBDD = tmpReprtn4Bean.getRtndbdd();
			String	RTNLGNO = tmpReprtn4Bean.getRtnlgno();
			String	RTNSEQNO = tmpReprtn4Bean.getRtnseqno();
			String	RTNSNDOFF = tmpReprtn4Bean.getRtnsndoff();
			String	RTNTRNOFF = tmpReprtn4Bean.getRtntrnoff();
			String	RTNDEST = tmpReprtn4Bean.getRtndest();
			String	RTNFSUSP = tmpReprtn4Bean.getRtnfsusp();
			String	RTNCRDCHRG = tmpReprtn4Bean.getRtncrdchrg();
			String	RTNFILL = tmpReprtn4Bean.getRtnfill();
			
			// The log identifies this record by policy number (RTNPOL) rather than by application
			// number.
			log.info("Calling service send new (setREPRTN4)[POLICY NUMBER : "+RTNPOL+"]");
			Date startTime = new Date();
				port.setREPRTN4(RTNCUR, RTNCOM, 
						RTNPOL, RTNPRCYY, RTNPRCMM, 
						RTNPRCDD, RTNDUETY, RTNAPLSEQ, 
						RTNDUEYY, RTNDUEMM, RTNDUEDD, 
						RTNSOUR, RTNPREM, RTNPAYDTE, 
						RTNINDC, RTNREJRSN, RTNDET, 
						RTNCHARGE, RTNDBYY, RTNDBMM, 
						RTNDBDD, RTNLGNO, RTNSEQNO, 
						RTNSNDOFF, RTNTRNOFF, RTNDEST, 
						RTNFSUSP, RTNCRDCHRG, RTNFILL, 
						result);
			
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
			// An empty reply or "notcompleted" gives false with NOTCOMPLETE. Any other text except
			// "completed" also returns false but does not change messageReturn.
			if(VSMUtil.isEmpty(result.value)){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}else if("completed".equals(result.value.trim())){
				completFlag = true;
				setMessageReturn(COMPLETE);
			}else if("notcompleted".equals(result.value.trim())){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}
		} catch (Exception ex) {
			completFlag = false;
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	
	/**
	 * Sends one TmpDownlfBean to the setDOWNLF operation and returns true only for "completed". A
	 * duplicated-index reply returns false but sets messageReturn to DUPLICATE, so a caller that
	 * must tell a duplicate from a plain failure has to read getMessageReturn after this call.
	 */
	@Override
	public boolean setDOWNLF_VSM(TmpDownlfBean tmpDownlfBean,String userId) {
		boolean completFlag = false;
		try {
			Holder<String> result = new Holder<String>();
			
			String sysDate = Integer.parseInt(DateUtil.toFormatString(new Date(), "yyyy"))-1800+""+DateUtil.toFormatString(new Date(), "MM")+DateUtil.toFormatString(new Date(), "dd");
			
			// Getter values are forwarded unchanged, nulls included, as in setREPRTN4_VSM.
			String DWDATX = tmpDownlfBean.getDwdatx();
			String DWBANK = tmpDownlfBean.getDwbank();
			String DWMTBK = tmpDownlfBean.getDwmtbk();
			String DWAMTR = tmpDownlfBean.getDwamtr();
			String DWNO = tmpDownlfBean.getDwno();
			String DWEFBK = tmpDownlfBean.getDwefbk();
			String DWBTCH = tmpDownlfBean.getDwbtch();
			String DWBTCS = tmpDownlfBean.getDwbtcs();
			String DWPAYS = tmpDownlfBean.getDwpays();
			String DWLOGN = tmpDownlfBean.getDwlogn();
			String RSV1 = tmpDownlfBean.getRsv1();
			String RSV2 = tmpDownlfBean.getRsv2();
			
			// The log line identifies the call by DWMTBK and DWAMTR instead of an application
			// number.
			log.info("Calling service send new (DOWNLF)[BANK_CODE : "+DWMTBK+" SUM AMOUNT : "+DWAMTR+" ]");
			
			Date startTime = new Date();
			
				port.setDOWNLF(DWDATX, DWBANK, 
						DWMTBK, DWAMTR, DWNO, 
						DWEFBK, DWBTCH, DWBTCS, 
						DWPAYS, DWLOGN, RSV1, 
						RSV2, result);
				
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
			if(VSMUtil.isEmpty(result.value)){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}else if("completed".equals(result.value.trim())){
				completFlag = true;
				setMessageReturn(COMPLETE);
			}else if("notcompleted".equals(result.value.trim())){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}else if("notcompleted/duplicated index".equals(result.value.trim())){
				// A duplicate is still reported as false here; only messageReturn tells it apart
				// from "notcompleted".
				completFlag = false;
				setMessageReturn(DUPLICATE);
			}

		} catch (Exception ex) {
			completFlag = false;
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	
	/**
	 * Sends one TmpMhtoBean to the setMHTO operation after replacing empty fields with "". It
	 * returns true only for "completed". An empty reply, "notcompleted" or an exception gives
	 * false with NOTCOMPLETE, and any other reply gives false without touching messageReturn.
	 */
	@Override
	public boolean setMHTO_VSM(TmpMhtoBean tmpMhtoBean,String userId) {
		boolean completFlag = false;
		try {
			Holder<String> result = new Holder<String>();
			
			String MOAPPN = VSMUtil.isNotEmpty(tmpMhtoBean.getMoappn())?tmpMhtoBean.getMoappn():"";
			String MOPAYD = VSMUtil.isNotEmpty(tmpMhtoBean.getMopayd())?tmpMhtoBean.getMopayd():"";
			String MOPAYT = VSMUtil.isNotEmpty(tmpMhtoBean.getMopayt())?tmpMhtoBean.getMopayt():"";
			String MOPTYP = VSMUtil.isNotEmpty(tmpMhtoBean.getMoptype())?tmpMhtoBean.getMoptype():"";
			String MOBSEQ = VSMUtil.isNotEmpty(tmpMhtoBean.getMobseq())?tmpMhtoBean.getMobseq():"";
			String MOSTAT = VSMUtil.isNotEmpty(tmpMhtoBean.getMostat())?tmpMhtoBean.getMostat():"";
			String MOACNO = VSMUtil.isNotEmpty(tmpMhtoBean.getMoacno())?tmpMhtoBean.getMoacno():"";
	
			String MODPDT = VSMUtil.isNotEmpty(tmpMhtoBean.getModpdt())?tmpMhtoBean.getModpdt():"";
			String MODPSQ = VSMUtil.isNotEmpty(tmpMhtoBean.getModpsq())?tmpMhtoBean.getModpsq():"";
			String MODPTY = VSMUtil.isNotEmpty(tmpMhtoBean.getModpty())?tmpMhtoBean.getModpty():"";
			String MOAMNT = VSMUtil.isNotEmpty(tmpMhtoBean.getMoamnt())?tmpMhtoBean.getMoamnt():"";
			String MOCDCN = VSMUtil.isNotEmpty(tmpMhtoBean.getMocdcn())?tmpMhtoBean.getMocdcn():"";
			String MOMCID = VSMUtil.isNotEmpty(tmpMhtoBean.getMomcid())?tmpMhtoBean.getMomcid():"";
			String MOTCSN = VSMUtil.isNotEmpty(tmpMhtoBean.getMotcsn())?tmpMhtoBean.getMotcsn():"";
			String MOCSNM = VSMUtil.isNotEmpty(tmpMhtoBean.getMocsnm())?tmpMhtoBean.getMocsnm():"";
			String MOCCNM = VSMUtil.isNotEmpty(tmpMhtoBean.getMoccnm())?tmpMhtoBean.getMoccnm():"";
			
			String MOADR1 = VSMUtil.isNotEmpty(tmpMhtoBean.getMoadr1())?tmpMhtoBean.getMoadr1():"";
			String MOADR2 = VSMUtil.isNotEmpty(tmpMhtoBean.getMoadr2())?tmpMhtoBean.getMoadr2():"";
			
			String MOWTDD = VSMUtil.isNotEmpty(tmpMhtoBean.getMowtdd())?tmpMhtoBean.getMowtdd():"";
			String MOWTDU = VSMUtil.isNotEmpty(tmpMhtoBean.getMowtdu())?tmpMhtoBean.getMowtdu():"";
			String MOPVNO = VSMUtil.isNotEmpty(tmpMhtoBean.getMopvno())?tmpMhtoBean.getMopvno():"";
			String MOPVSQ = VSMUtil.isNotEmpty(tmpMhtoBean.getMopvsq())?tmpMhtoBean.getMopvsq():"";
			String MOPLTD = VSMUtil.isNotEmpty(tmpMhtoBean.getMopltd())?tmpMhtoBean.getMopltd():"";
			String MODEPT = VSMUtil.isNotEmpty(tmpMhtoBean.getModept())?tmpMhtoBean.getModept():"";
			String MOOFFC = VSMUtil.isNotEmpty(tmpMhtoBean.getMooffc())?tmpMhtoBean.getMooffc():"";
			String MORMRK = VSMUtil.isNotEmpty(tmpMhtoBean.getMormrk())?tmpMhtoBean.getMormrk():"";
			String MOFL01 = VSMUtil.isNotEmpty(tmpMhtoBean.getMofl01())?tmpMhtoBean.getMofl01():"";
			String MOFL02 = VSMUtil.isNotEmpty(tmpMhtoBean.getMofl02())?tmpMhtoBean.getMofl02():"";
			String MOLSDT = VSMUtil.isNotEmpty(tmpMhtoBean.getMolsdt())?tmpMhtoBean.getMolsdt():"";
			String MOLSTM = VSMUtil.isNotEmpty(tmpMhtoBean.getMolstm())?tmpMhtoBean.getMolstm():"";
			String MOLSUI = VSMUtil.isNotEmpty(tmpMhtoBean.getMolsui())?tmpMhtoBean.getMolsui():"";
			String MOLSPG = VSMUtil.isNotEmpty(tmpMhtoBean.getMolspg())?tmpMhtoBean.getMolspg():"";
	
			String MOCRTD = VSMUtil.isNotEmpty(tmpMhtoBean.getMocrtd())?tmpMhtoBean.getMocrtd():"";
			String MOCRTT = VSMUtil.isNotEmpty(tmpMhtoBean.getMocrtt())?tmpMhtoBean.getMocrtt():"";
			String MOCRTU = VSMUtil.isNotEmpty(tmpMhtoBean.getMocrtu())?tmpMhtoBean.getMocrtu():"";
			String MOCRPG = VSMUtil.isNotEmpty(tmpMhtoBean.getMocrpg())?tmpMhtoBean.getMocrpg():"";
			String MOGRUP = VSMUtil.isNotEmpty(tmpMhtoBean.getMogrup())?tmpMhtoBean.getMogrup():"";
			String MOADR3 = VSMUtil.isNotEmpty(tmpMhtoBean.getMoadr3())?tmpMhtoBean.getMoadr3():"";
			String MORBNK = VSMUtil.isNotEmpty(tmpMhtoBean.getMorbnk())?tmpMhtoBean.getMorbnk():"";
			String MORBBR = VSMUtil.isNotEmpty(tmpMhtoBean.getMorbbr())?tmpMhtoBean.getMorbbr():"";
			String MOSNDB = VSMUtil.isNotEmpty(tmpMhtoBean.getMosndb())?tmpMhtoBean.getMosndb():"";
			String MORCVN = VSMUtil.isNotEmpty(tmpMhtoBean.getMorcvn())?tmpMhtoBean.getMorcvn():"";
			String MOTUPF = VSMUtil.isNotEmpty(tmpMhtoBean.getMotupf())?tmpMhtoBean.getMotupf():"";
			String MOUBAK = VSMUtil.isNotEmpty(tmpMhtoBean.getMoubak())?tmpMhtoBean.getMoubak():"";
			String MOUBCH = VSMUtil.isNotEmpty(tmpMhtoBean.getMoubch())?tmpMhtoBean.getMoubch():"";
			String MOUACC = VSMUtil.isNotEmpty(tmpMhtoBean.getMouacc())?tmpMhtoBean.getMouacc():"";
			String MORSRO = VSMUtil.isNotEmpty(tmpMhtoBean.getMorsro())?tmpMhtoBean.getMorsro():"";
			String MOSLID = VSMUtil.isNotEmpty(tmpMhtoBean.getMoslid())?tmpMhtoBean.getMoslid():"";
			String MOSSUQ = VSMUtil.isNotEmpty(tmpMhtoBean.getMossuq())?tmpMhtoBean.getMossuq():"";
			String MOACSQ = VSMUtil.isNotEmpty(tmpMhtoBean.getMoacsq())?tmpMhtoBean.getMoacsq():"";
			String MOCHQY = VSMUtil.isNotEmpty(tmpMhtoBean.getMochqy())?tmpMhtoBean.getMochqy():"";
			
			String MOCHQN = VSMUtil.isNotEmpty(tmpMhtoBean.getMochqn())?tmpMhtoBean.getMochqn():"";
			String MOPSRN = VSMUtil.isNotEmpty(tmpMhtoBean.getMopsrn())?tmpMhtoBean.getMopsrn():"";
			
			log.info("Calling service send new (MHTO)[application no : "+MOAPPN+"]");
			
			Date startTime = new Date();
				
				// The argument order differs from the order the fields were read: MOGRUP goes
				// first, MOADR3 follows MOADR2, MORBNK through MORCVN come before MOWTDD, and
				// MOSSUQ is last. Match this list against the port signature, not against the
				// reads above.
				port.setMHTO(MOGRUP, MOAPPN, MOPAYD, 
						MOPAYT, MOPTYP, MOBSEQ, 
						MOSTAT, MOACNO, MODPDT, 
						MODPSQ, MODPTY, MOAMNT, 
						MOCDCN, MOMCID, MOTCSN, 
						MOCSNM, MOCCNM, MOADR1,
						MOADR2, MOADR3, MORBNK, 
						MORBBR, MOSNDB, MORCVN, 
						MOWTDD, MOWTDU, MOPVNO, 
						MOPVSQ, MOPLTD, MODEPT, 
						MOOFFC, MORMRK, MOFL01, 
						MOFL02, MOLSDT, MOLSTM, 
						MOLSUI, MOLSPG, MOCRTD, 
						MOCRTT, MOCRTU, MOCRPG, 
						MOTUPF, MORSRO,MOSLID, 
						MOACSQ, MOCHQY, MOCHQN,
						MOPSRN, MOSSUQ, result);
				

			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);
			// There is no duplicate branch in this method, so a duplicated-index reply returns
			// false and leaves messageReturn from the previous write.
			if(VSMUtil.isEmpty(result.value)){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}else if("completed".equals(result.value.trim())){
				completFlag = true;
				setMessageReturn(COMPLETE);
			}else if("notcompleted".equals(result.value.trim())){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}

		} catch (Exception ex) {
			completFlag = false;
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Sends one TmpMhoacBean through the port operation setMHAOC and returns true only for
	 * "completed". Among the write methods, this is the only one where an empty field falls back
	 * to a method parameter instead of "": the creator user falls back to userId.
	 */
	@Override
	public boolean setMHOAC_VSM(TmpMhoacBean tmpMhoacBean,String userId) {
		boolean completFlag = false;
		try {
			Holder<String> result = new Holder<String>();
			
			String MABU = VSMUtil.isNotEmpty(tmpMhoacBean.getMabu())?tmpMhoacBean.getMabu():"";
			String MAOBJ = VSMUtil.isNotEmpty(tmpMhoacBean.getMaobj())?tmpMhoacBean.getMaobj():"";
			String MASUB = VSMUtil.isNotEmpty(tmpMhoacBean.getMasub())?tmpMhoacBean.getMasub():"";
			String MASUBL = VSMUtil.isNotEmpty(tmpMhoacBean.getMasubl())?tmpMhoacBean.getMasubl():"";
			String MAACDT = VSMUtil.isNotEmpty(tmpMhoacBean.getMaacdt())?tmpMhoacBean.getMaacdt():"";
			String MAAMNT = VSMUtil.isNotEmpty(tmpMhoacBean.getMaamnt())?tmpMhoacBean.getMaamnt():"";
			String MAAPPN = VSMUtil.isNotEmpty(tmpMhoacBean.getMaappn())?tmpMhoacBean.getMaappn():"";
			String MAPAYD = VSMUtil.isNotEmpty(tmpMhoacBean.getMapayd())?tmpMhoacBean.getMapayd():"";
			
			String MAPAYT = VSMUtil.isNotEmpty(tmpMhoacBean.getMapayt())?tmpMhoacBean.getMapayt():"";
			String MAPTYP = VSMUtil.isNotEmpty(tmpMhoacBean.getMaptyp())?tmpMhoacBean.getMaptyp():"";
			String MABSEQ = VSMUtil.isNotEmpty(tmpMhoacBean.getMabseq())?tmpMhoacBean.getMabseq():"";
			String MADWTY = VSMUtil.isNotEmpty(tmpMhoacBean.getMadwty())?tmpMhoacBean.getMadwty():"";
			String MATRND = VSMUtil.isNotEmpty(tmpMhoacBean.getMatrnd())?tmpMhoacBean.getMatrnd():"";
			String MATRNF = VSMUtil.isNotEmpty(tmpMhoacBean.getMatrnf())?tmpMhoacBean.getMatrnf():"";
			String MAFL01 = VSMUtil.isNotEmpty(tmpMhoacBean.getMafl01())?tmpMhoacBean.getMafl01():"";
			String MAFL02 = VSMUtil.isNotEmpty(tmpMhoacBean.getMafl02())?tmpMhoacBean.getMafl02():"";
			String MALSDT = VSMUtil.isNotEmpty(tmpMhoacBean.getMalsdt())?tmpMhoacBean.getMalsdt():"";
			String MALSTM = VSMUtil.isNotEmpty(tmpMhoacBean.getMalstm())?tmpMhoacBean.getMalstm():"";
			String MALSUI = VSMUtil.isNotEmpty(tmpMhoacBean.getMalsui())?tmpMhoacBean.getMalsui():"";
			String MALSPG = VSMUtil.isNotEmpty(tmpMhoacBean.getMalspg())?tmpMhoacBean.getMalspg():"";
			String MACRTD = VSMUtil.isNotEmpty(tmpMhoacBean.getMacrtd())?tmpMhoacBean.getMacrtd():"";
			String MACRTT = VSMUtil.isNotEmpty(tmpMhoacBean.getMacrtt())?tmpMhoacBean.getMacrtt():"";
			// Example: with getMacrtu() empty and userId "u01", MACRTU is sent as "u01". When
			// getMacrtu() returns "abc", the bean value is sent and userId is ignored.
			String MACRTU = VSMUtil.isNotEmpty(tmpMhoacBean.getMacrtu())?tmpMhoacBean.getMacrtu():userId;
			String MACRPG = VSMUtil.isNotEmpty(tmpMhoacBean.getMacrpg())?tmpMhoacBean.getMacrpg():"";
			
			log.info("Calling service send new (MHOAC)[application no : "+MAAPPN+"]");
			Date startTime = new Date();
				
				// Single-line positional call. The order follows the reads above one for one, with
				// result as the last argument.
				port.setMHAOC(MABU, MAOBJ, MASUB, MASUBL, MAACDT, MAAMNT, MAAPPN, MAPAYD, MAPAYT, MAPTYP, MABSEQ, MADWTY, MATRND, MATRNF, MAFL01, MAFL02, MALSDT, MALSTM, MALSUI, MALSPG, MACRTD, MACRTT, MACRTU, MACRPG, result);

			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / 1000.0F;
			log.info("Total Second time : " + diffSeconds);
			
			log.info("Service Return Result : "+result.value);

			// Only "completed", "notcompleted" and empty replies are mapped. A duplicated-index
			// reply returns false and leaves messageReturn unchanged.
			if(VSMUtil.isEmpty(result.value)){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}else if("completed".equals(result.value.trim())){
				completFlag = true;
				setMessageReturn(COMPLETE);
			}else if("notcompleted".equals(result.value.trim())){
				completFlag = false;
				setMessageReturn(NOTCOMPLETE);
			}

		} catch (Exception ex) {
			completFlag = false;
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}

		return completFlag;
	}
	
	/**
	 * Looks up a partner branch by branch id and partner code. On a "found" reply the returned
	 * ChkGetBranch carries the trimmed branch name. On an empty or any other reply, the
	 * ChkGetBranch has no field set by this method. Failures are logged and rethrown as
	 * RuntimeException, and messageReturn is not touched.
	 */
	@Override
	public ChkGetBranch getPartnerBranchDetailByIdVSM(String partnerBranchId,String partnerCode){
		log.info("Calling service getPartnerBranchDetailByID...");
		Holder<String> result = new  Holder<String>();
		Holder<String> partnerBranchName = new  Holder<String>();
		Holder<String> partnerCode9 = new  Holder<String>();
		
		
		ChkGetBranch chkGetBranch = new ChkGetBranch();
		
		try{
			
				port.getPartnerBranchDetailByID(partnerBranchId, partnerCode, 
						result, partnerBranchName, partnerCode9);
			
			
					log.info("Service Return Result : "+result.value);
					if(VSMUtil.isEmpty(result.value)){
						return chkGetBranch;
					}else if("found".equals(result.value.trim())){
						// Only the name is copied. getPartnerBranchDetailByIdForFax also copies
						// the code returned in partnerCode9.
						chkGetBranch.setBranchName(partnerBranchName.value.trim());
					}
					return chkGetBranch;
			
			
		}catch(Exception ex){
			log.error(null, ex);
			throw new RuntimeException(ex);
		}
	}
	
	
	/**
	 * Looks up a partner officer by officer id and partner code. On "found" it copies four holder
	 * values into the form, each null turned into "" and then trimmed. An empty reply returns the
	 * form as constructed, and any other reply sets the branch name to null. Exceptions are logged
	 * and rethrown as RuntimeException.
	 */
	@Override
	public SearchGetJobsactionNameForm getPartnerOfficerDetailByIDVSM(String partnerOfficeId,String partnerCode){
		
		Holder<String> result = new  Holder<String>();
		Holder<String> partnerBranchName = new  Holder<String>();
		Holder<String> name = new  Holder<String>();
		Holder<String> partnerBranchId = new  Holder<String>();
		Holder<String> licenseCode = new  Holder<String>();
		SearchGetJobsactionNameForm searchGetJobsactionNameForm = new SearchGetJobsactionNameForm(); 
		try{
			log.info("Calling service getPartnerOfficerDetailByID...");
			
			port.getPartnerOfficerDetailByID(partnerOfficeId, partnerCode, 
					result, name, partnerBranchId, 
					partnerBranchName, licenseCode);
			

					log.info("Service Return Result : "+result.value);
					if(VSMUtil.isEmpty(result.value)){
						return searchGetJobsactionNameForm;
					}else if("found".equals(result.value.trim())){
						// Note the field mapping below: the form's branch name comes from the name
						// holder, while its partner branch name comes from the partnerBranchName
						// holder. For example, name "  A  " becomes branch name "A".
						String partnerNameString = null!=partnerBranchName.value?partnerBranchName.value:"";
						String partnerIdString = null!=partnerBranchId.value?partnerBranchId.value:"";
						String licenceCodeString = null!=licenseCode.value?licenseCode.value:"";
						String branchNameString = null!=name.value?name.value:"";
						
						searchGetJobsactionNameForm.setBranchName(branchNameString.trim());
						searchGetJobsactionNameForm.setLicenceCode(licenceCodeString.trim());
						searchGetJobsactionNameForm.setPartnerBranchId(partnerIdString.trim());
						searchGetJobsactionNameForm.setPartnerBranchName(partnerNameString.trim());
						return searchGetJobsactionNameForm;
					}else{
						// A non-empty reply other than "found" is marked by an explicit null
						// branch name, whereas an empty reply returns the form exactly as
						// constructed.
						searchGetJobsactionNameForm.setBranchName(null);
						return searchGetJobsactionNameForm;
					}
			
		}catch(Exception ex){
			log.error(null, ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Starts the remote imMHACCSYSToSQL operation, which takes no input, and returns its trimmed
	 * reply, or "notCompleted" when the reply is empty. The reply text is not interpreted here.
	 * Failures are logged with their stack trace and rethrown as RuntimeException.
	 */
	@Override
	public String imMHACCSYSToSQL_VSM(){
		Holder<String> result = new  Holder<String>();
		log.info("[BEGIN] UPDATE ImMHACCSYSToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imMHACCSYSToSQL(result);
			
			log.info("[END] UPDATE ImMHACCSYSToSQL SERVICE ");
			// Example: a reply of " completed " is returned as "completed". A null or empty reply
			// becomes "notCompleted" with a capital C, unlike the lowercase "notcompleted" that
			// delMHRCVMST and delMHBNKDAT return.
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("RETURN VALUE : "+resultValue);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT UPDATE ImMHACCSYSToSQL SERVICE ", ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Same pattern as imMHACCSYSToSQL_VSM for the imMHGRPRPTToSQL operation: the trimmed reply or
	 * "notCompleted", with failures rethrown.
	 */
	@Override
	public String imMHGRPRPTToSQL_VSM(){
		Holder<String> result = new  Holder<String>();
		log.info("[BEGIN] UPDATE imMHGRPRPTToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imMHGRPRPTToSQL(result);
			
			log.info("[END] UPDATE imMHGRPRPTToSQL SERVICE ");
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("RETURN VALUE : "+resultValue);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT UPDATE imMHGRPRPTToSQL SERVICE ", ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Same pattern for the imMHRPTTYPToSQL operation. Callers must compare the returned text
	 * themselves, since no success check happens here.
	 */
	@Override
	public String imMHRPTTYPToSQL_VSM(){
		Holder<String> result = new  Holder<String>();
		log.info("[BEGIN] UPDATE imMHRPTTYPToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imMHRPTTYPToSQL(result);
			
			log.info("[END] UPDATE imMHRPTTYPToSQL SERVICE ");
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("RETURN VALUE : "+resultValue);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT UPDATE imMHRPTTYPToSQL SERVICE ", ex);
			throw new RuntimeException(ex);
		}
	}
	
	
	/**
	 * Same pattern for the imPartnerBranchToSQL operation: the trimmed reply or "notCompleted",
	 * with exceptions wrapped and rethrown.
	 */
	@Override
	public String imPartnerBranchToSQL_VSM(){
		Holder<String> result = new  Holder<String>();
		log.info("[BEGIN] UPDATE imPartnerBranchToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imPartnerBranchToSQL(result);
			
			log.info("[END] UPDATE imPartnerBranchToSQL SERVICE ");
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("RETURN VALUE : "+resultValue);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT UPDATE imPartnerBranchToSQL SERVICE ", ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Same pattern for the imPartnerOfficerToSQL operation: the trimmed reply or "notCompleted",
	 * with exceptions wrapped and rethrown.
	 */
	@Override
	public String imPartnerOfficerToSQL_VSM(){
		Holder<String> result = new  Holder<String>();
		log.info("[BEGIN] UPDATE imPartnerOfficerToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imPartnerOfficerToSQL(result);
			
			log.info("[END] UPDATE imPartnerOfficerToSQL SERVICE ");
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("RETURN VALUE : "+resultValue);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT UPDATE imPartnerOfficerToSQL SERVICE ", ex);
			throw new RuntimeException(ex);
		}
	}
	

	/**
	 * Branch lookup through the separate fax service client, built on each call. On "found" both
	 * the branch code (from partnerCode9) and the branch name are copied, trimmed. Any other reply
	 * sets only the branch name, to null. Any exception, including one from creating the client,
	 * is logged and rethrown as RuntimeException.
	 */
	@Override
	public ChkGetBranch getPartnerBranchDetailByIdForFax(String partnerBranchId,String partnerCode){
		
		// These locals are created on every call and shadow the fields ws and port, so this method
		// never uses the shared port.
		MagicWSForFaxAppInTEST ws = new MagicWSForFaxAppInTEST();
		MagicWSForFaxAppInTESTPortType port = ws.getMagicWSForFaxAppInTESTPortType();
		Holder<String> result = new  Holder<String>();
		Holder<String> partnerBranchName = new  Holder<String>();
		Holder<String> partnerCode9 = new  Holder<String>();
		
		ChkGetBranch chkGetBranch = new ChkGetBranch();
		try{
				port.getPartnerBranchDetailByID(partnerBranchId, partnerCode, 
						result, partnerBranchName, partnerCode9);

					if("found".equals(result.value.trim())){
						chkGetBranch.setBranchCode(partnerCode9.value.trim());
						chkGetBranch.setBranchName(partnerBranchName.value.trim());
						return chkGetBranch;
					}else{
						chkGetBranch.setBranchName(null);
						return chkGetBranch;
					}
		}catch(Exception ex){
			log.error(null, ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Officer lookup on the fax service. On "found" it copies the branch id into the branch code,
	 * plus the branch name, the licence code and the officer name into empName, each trimmed. Any
	 * other reply sets only the branch name, to null. Errors are logged and rethrown.
	 */
	@Override
	public ChkGetBranch getOfficerByIdForFax(String partnerOfficerID,String partnerCode){
		
		// The fax service client is created per call, shadowing the shared fields, as in
		// getPartnerBranchDetailByIdForFax.
		MagicWSForFaxAppInTEST ws = new MagicWSForFaxAppInTEST();
		MagicWSForFaxAppInTESTPortType port = ws.getMagicWSForFaxAppInTESTPortType();	
		
		Holder<String> result = new  Holder<String>();
		Holder<String> name = new  Holder<String>();
		Holder<String> partnerBranchID = new  Holder<String>();
		Holder<String> partnerBranchName = new  Holder<String>();
		Holder<String> licenseCode = new  Holder<String>();
		
		ChkGetBranch chkGetBranch = new ChkGetBranch();
		try{
			
			port.getPartnerOfficerDetailByID(partnerOfficerID, partnerCode, 
					result, name, partnerBranchID, 
					partnerBranchName, licenseCode);

						if("found".equals(result.value.trim())){
							chkGetBranch.setBranchCode(partnerBranchID.value.trim());
							chkGetBranch.setBranchName(partnerBranchName.value.trim());
							chkGetBranch.setLicenceCode(licenseCode.value.trim());
							chkGetBranch.setEmpName(name.value.trim());
							return chkGetBranch;
						}else{
							chkGetBranch.setBranchName(null);
							return chkGetBranch;
						}
			
		}catch(Exception ex){
			log.error(null, ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Asks the service to delete by application number through delSNDNWBL. It returns the trimmed
	 * reply, or "notCompleted" when the reply is empty. The reply is not checked against any
	 * expected value, so callers compare it themselves. Failures are logged and rethrown.
	 */
	@Override
	public String delSNDNWBL_VSM(String application){
		Holder<String> result = new Holder<String>();
		log.info("[BEGIN] DELETE DELSNDNWBL SERVICE APP NO : "+application);
		String resultValue = "";
		try{
			port.delSNDNWBL(application, result);
			
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notCompleted";
			log.info("[RESULT] DELETE DELSNDNWBL SERVICE RETURN CODE : "+resultValue);
			log.info("[END] DELETE DELSNDNWBL SERVICE APP NO : "+application);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT DELETE DELSNDNWBL SERVICE APP NO : "+application, ex);
			throw new RuntimeException(ex);
		}
		
	}
	
	/**
	 * Same delete pattern keyed by application number, but the empty-reply default is the
	 * lowercase "notcompleted". A caller that handles both this method and delSNDNWBL_VSM must
	 * allow for the case difference. The error log shows only the application number; the
	 * exception itself travels inside the RuntimeException.
	 */
	@Override
	public String delMHRCVMST(String applicationNo){
		Holder<String> result = new Holder<String>();
		log.info("[BEGIN] DELETE DELMHRCVMST SERVICE APP NO : "+applicationNo);
		String resultValue = "";
		try{
			port.delMHRCVMST(applicationNo, result);
			
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notcompleted";
			log.info("[RESULT] DELETE DELMHRCVMST SERVICE RETURN CODE : "+resultValue);
			log.info("[END] DELETE DELMHRCVMST SERVICE APP NO : "+applicationNo);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT DELETE DELMHRCVMST SERVICE APP NO : "+applicationNo);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Delete through delMHBNKDAT. It returns the trimmed reply or lowercase "notcompleted", and
	 * rethrows failures wrapped in RuntimeException.
	 */
	@Override
	public String delMHBNKDAT(String applicationNo){
		Holder<String> result = new Holder<String>();
		log.info("[BEGIN] DELETE DELMHBNKDAT SERVICE APP NO : "+applicationNo);
		String resultValue = "";
		try{
			port.delMHBNKDAT(applicationNo, result);
			
			resultValue = VSMUtil.isNotEmpty(result.value)?result.value.trim():"notcompleted";
			log.info("[RESULT] DELETE DELMHBNKDAT SERVICE RETURN CODE : "+resultValue);
			log.info("[END] DELETE DELMHBNKDAT SERVICE APP NO : "+applicationNo);
			return resultValue;
		}catch(Exception ex){
			log.error("[ERROR] CAN NOT DELETE DELMHBNKDAT SERVICE APP NO : "+applicationNo);
			throw new RuntimeException(ex);
		}	
	}
	
	/**
	 * Reads one record by application number, the read counterpart of setMHBNKDAT. The port fills
	 * one Holder per field, and on a "found" reply each value is trimmed into a new
	 * TmpMhbnkdatBean, with empty values stored as null. An empty reply, any other reply and any
	 * exception all yield an empty bean, so the result alone cannot tell not-found from failure.
	 */
	@Override
	public TmpMhbnkdatBean getMHBNKDAT(String applicationNo){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL GetMHBNKDAT SERVICE APP NO : "+applicationNo);
		String resultValue = "";
		TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();
		try{
			
			
			String  VAPPNO = applicationNo;
					Holder<String> APPNO = new Holder<String>(); 
					Holder<String> CISNO = new Holder<String>(); 
					Holder<String> REGNO = new Holder<String>(); 
					Holder<String> REGYY = new Holder<String>(); 
					Holder<String> REGMM = new Holder<String>(); 
					Holder<String> REGDD = new Holder<String>(); 
					Holder<String> AO = new Holder<String>(); 
					Holder<String> LOAN = new Holder<String>(); 
					Holder<String> LOANFG = new Holder<String>();
					Holder<String> SALNO = new Holder<String>(); 
					Holder<String> OPPID = new Holder<String>();
					Holder<String> TELEID = new Holder<String>();
					Holder<String> AGNO01 = new Holder<String>();
					Holder<String> AGNO02 = new Holder<String>();
					Holder<String> AGNO03 = new Holder<String>();
					Holder<String> AGNO04 = new Holder<String>();
					Holder<String> AGNO05 = new Holder<String>();
					Holder<String> AGNO06 = new Holder<String>();
					Holder<String> AGNO07 = new Holder<String>();
					Holder<String> AGNO08 = new Holder<String>();
					Holder<String> AGNO09 = new Holder<String>();
					Holder<String> AGNO10 = new Holder<String>();
					Holder<String> CMPACC = new Holder<String>();
					Holder<String> SYSCOD = new Holder<String>();
					Holder<String> GWP = new Holder<String>();
					Holder<String> LOANTP = new Holder<String>();
					Holder<String> CRAPP = new Holder<String>();
					Holder<String> SYSYY = new Holder<String>();
					Holder<String> SYSMM = new Holder<String>();
					Holder<String> SYSDD = new Holder<String>();
					Holder<String> USERID = new Holder<String>();
			
			// The result holder comes directly after the key, ahead of the field holders, whereas
			// in the write call result is the last argument.
			port.getMHBNKDAT(VAPPNO, result, APPNO, CISNO, REGNO, REGYY, REGMM, REGDD, AO, LOAN, LOANFG, SALNO, OPPID, TELEID, AGNO01, AGNO02, AGNO03, AGNO04, AGNO05, AGNO06, AGNO07, AGNO08, AGNO09, AGNO10, CMPACC, SYSCOD, GWP, LOANTP, CRAPP, SYSYY, SYSMM, SYSDD, USERID);
			log.info("Service Return Result : "+result.value);
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return new TmpMhbnkdatBean();
			}else if("found".equals(resultValue.trim())){
				tmpMhbnkdatBean = new TmpMhbnkdatBean();
				
				// Each value is trimmed when VSMUtil.isNotEmpty accepts it and set to null
				// otherwise. The "" that setMHBNKDAT sends for empty fields therefore comes back
				// as null.
				tmpMhbnkdatBean.setAgno01(VSMUtil.isNotEmpty(AGNO01.value)?AGNO01.value.trim():null);
				tmpMhbnkdatBean.setAgno02(VSMUtil.isNotEmpty(AGNO02.value)?AGNO02.value.trim():null);
				tmpMhbnkdatBean.setAgno03(VSMUtil.isNotEmpty(AGNO03.value)?AGNO03.value.trim():null);
				tmpMhbnkdatBean.setAgno04(VSMUtil.isNotEmpty(AGNO04.value)?AGNO04.value.trim():null);
				tmpMhbnkdatBean.setAgno05(VSMUtil.isNotEmpty(AGNO05.value)?AGNO05.value.trim():null);
				tmpMhbnkdatBean.setAgno06(VSMUtil.isNotEmpty(AGNO06.value)?AGNO06.value.trim():null);
				tmpMhbnkdatBean.setAgno07(VSMUtil.isNotEmpty(AGNO07.value)?AGNO07.value.trim():null);
				tmpMhbnkdatBean.setAgno08(VSMUtil.isNotEmpty(AGNO08.value)?AGNO08.value.trim():null);
				tmpMhbnkdatBean.setAgno09(VSMUtil.isNotEmpty(AGNO09.value)?AGNO09.value.trim():null);
				tmpMhbnkdatBean.setAgno10(VSMUtil.isNotEmpty(AGNO10.value)?AGNO10.value.trim():null);
				
				tmpMhbnkdatBean.setAo(VSMUtil.isNotEmpty(AO.value)?AO.value.trim():null);
				tmpMhbnkdatBean.setAppno(VSMUtil.isNotEmpty(APPNO.value)?APPNO.value.trim():null);
				tmpMhbnkdatBean.setCisno(VSMUtil.isNotEmpty(CISNO.value)?CISNO.value.trim():null);
				tmpMhbnkdatBean.setRegno(VSMUtil.isNotEmpty(REGNO.value)?REGNO.value.trim():null);
				
				
				// The three registration date parts are stored first, then checked below and
				// possibly replaced with empty strings.
				tmpMhbnkdatBean.setRegdd(VSMUtil.isNotEmpty(REGDD.value)?REGDD.value.trim():null);
				tmpMhbnkdatBean.setRegmm(VSMUtil.isNotEmpty(REGMM.value)?REGMM.value.trim():null);
				tmpMhbnkdatBean.setRegyy(VSMUtil.isNotEmpty(REGYY.value)?REGYY.value.trim():null);
				
				
				try{
					// Joins day, month and year in dd/MM/yyyy order. A missing part becomes the
					// text "null" through string concatenation. Example: REGDD "05", REGMM "06"
					// and REGYY "2015" give "05/06/2015".
					String  strDate = (VSMUtil.isNotEmpty(REGDD.value)?REGDD.value.trim():null)+"/"+(VSMUtil.isNotEmpty(REGMM.value)?REGMM.value.trim():null)+"/"+(VSMUtil.isNotEmpty(REGYY.value)?REGYY.value.trim():null);
					String	strDate2 = "1/1/1900";
					Date mdate = DateUtil.toDate(strDate, "dd/MM/yyyy");
					Date mdate2 = DateUtil.toDate(strDate2, "dd/MM/yyyy");
					
				    // When DateUtil.compareDate returns -1 for the registration date against
				    // 1/1/1900, the three parts are replaced with empty strings. Any other result
				    // keeps the values set above.
				    if(DateUtil.compareDate(mdate, mdate2)==-1){
				    	
				    	tmpMhbnkdatBean.setRegdd("");
						tmpMhbnkdatBean.setRegmm("");
						tmpMhbnkdatBean.setRegyy("");
				    }
				}catch(Exception ex){
					tmpMhbnkdatBean.setRegdd("");
					tmpMhbnkdatBean.setRegmm("");
					tmpMhbnkdatBean.setRegyy("");
				}
				
				
				tmpMhbnkdatBean.setLoan(VSMUtil.isNotEmpty(LOAN.value)?LOAN.value.trim():null);
				tmpMhbnkdatBean.setLoanfg(VSMUtil.isNotEmpty(LOANFG.value)?LOANFG.value.trim():null);
				tmpMhbnkdatBean.setSalno(VSMUtil.isNotEmpty(SALNO.value)?SALNO.value.trim():null);
				tmpMhbnkdatBean.setOppid(VSMUtil.isNotEmpty(OPPID.value)?OPPID.value.trim():null);
				tmpMhbnkdatBean.setTeleid(VSMUtil.isNotEmpty(TELEID.value)?TELEID.value.trim():null);
				tmpMhbnkdatBean.setCmpacc(VSMUtil.isNotEmpty(CMPACC.value)?CMPACC.value.trim():null);
				tmpMhbnkdatBean.setSyscod(VSMUtil.isNotEmpty(SYSCOD.value)?SYSCOD.value.trim():null);
				tmpMhbnkdatBean.setGwp(VSMUtil.isNotEmpty(GWP.value)?GWP.value.trim():null);
				tmpMhbnkdatBean.setLoantp(VSMUtil.isNotEmpty(LOANTP.value)?LOANTP.value.trim():null);
				tmpMhbnkdatBean.setCrapp(VSMUtil.isNotEmpty(CRAPP.value)?CRAPP.value.trim():null);
				tmpMhbnkdatBean.setSysyy(VSMUtil.isNotEmpty(SYSYY.value)?SYSYY.value.trim():null);
				tmpMhbnkdatBean.setSysdd(VSMUtil.isNotEmpty(SYSDD.value)?SYSDD.value.trim():null);
				tmpMhbnkdatBean.setSysmm(VSMUtil.isNotEmpty(SYSMM.value)?SYSMM.value.trim():null);
				tmpMhbnkdatBean.setUserid(VSMUtil.isNotEmpty(USERID.value)?USERID.value.trim():null);
			}
			return tmpMhbnkdatBean;
		}catch(Exception ex){
			// Errors are logged by text only and turned into an empty bean, the same result as an
			// empty reply.
			log.error("[ERROR] PROBLEM : "+ex);
			return new TmpMhbnkdatBean();
		}
	}
	
	/**
	 * Starts the imRptCreditPolicy operation for a process id and returns true only when the
	 * trimmed reply is "completed". Empty replies, other replies and exceptions all return false,
	 * so no exception reaches the caller.
	 */
	@Override
	public boolean imRptCreditPolicy(String processId){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL imRptCreditPolicy SERVICE processId : "+processId);
		String resultValue = "";
		try{
			port.imRptCreditPolicy(processId, result);
			
			log.info("Service Return Result : "+result.value);
			log.info("[END] CALL imRptCreditPolicy SERVICE processId : "+processId);
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			log.error("[ERROR] PROBLEM : "+ex);
			return false;
		}
		
		return false;
	}
	
	@Override
	public String setMHMAST02_VSM(TmpMhmast02Bean tmpMhmast02Bean){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL setMHMAST02 SERVICE applicationNo/amount : "+tmpMhmast02Bean.getM2ref2()+" / "+tmpMhmast02Bean.getM2famnt());
		String completFlag = "0";
		try{
			
			String M2REF1 = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())?tmpMhmast02Bean.getM2ref1():"";
			String M2REF2 = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2())?tmpMhmast02Bean.getM2ref2():"";
			String M2REF3 = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref3())?tmpMhmast02Bean.getM2ref3():"";
			String M2PSEQ = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pseq())?tmpMhmast02Bean.getM2pseq():"";
			String M2CACC = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2cacc())?tmpMhmast02Bean.getM2cacc():"";
			String M2PAYT = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2payt())?tmpMhmast02Bean.getM2payt():"";
			String M2TRNC = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2trnc())?tmpMhmast02Bean.getM2trnc():"";
			String M2MCID = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2mcid())?tmpMhmast02Bean.getM2mcid():"";
			String M2PCSNM = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pcsnm())?tmpMhmast02Bean.getM2pcsnm():"";
			String M2PCCNM = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pccnm())?tmpMhmast02Bean.getM2pccnm():"";
			String M2PBANK = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pbank())?tmpMhmast02Bean.getM2pbank():"";
			String M2PCRDT = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pcrdt())?tmpMhmast02Bean.getM2pcrdt():"";
			String M2PCRDN = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pcrdn())?tmpMhmast02Bean.getM2pcrdn():"";
			String M2DDATE = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ddate())?tmpMhmast02Bean.getM2ddate():"";
			String M2PAMN = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2pamn())?tmpMhmast02Bean.getM2pamn():"";
			String M2FAMNT = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2famnt())?tmpMhmast02Bean.getM2famnt():"";
			String M2FRATE = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2frate())?tmpMhmast02Bean.getM2frate():"";
			String M2VAMNT = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2vamnt())?tmpMhmast02Bean.getM2vamnt():"";
			String M2VRATE = VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2vrate())?tmpMhmast02Bean.getM2vrate():"";
			
			Date startTime = new Date();
			
			port.setMHMAST02(M2REF1, M2REF2, M2REF3, 
					M2PSEQ, M2CACC, M2PAYT, 
					M2TRNC, M2MCID, M2PCSNM,
					M2PCCNM, M2PBANK, M2PCRDT,
					M2PCRDN, M2DDATE, M2PAMN,
					M2FAMNT, M2FRATE, M2VAMNT,
					M2VRATE, result);
			
			
			Date endTime = new Date();
				long diff = endTime.getTime() - startTime.getTime();
				float diffSeconds = diff / 1000.0F;
				log.info("Total Second time : " + diffSeconds);
				
				log.info("Service Return Result : "+result.value);
				
				if(VSMUtil.isEmpty(result.value)){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("completed".equals(result.value.trim())){
					completFlag = "1";
					setMessageReturn(COMPLETE);
				}else if("notcompleted".equals(result.value.trim())){
					completFlag = "0";
					setMessageReturn(NOTCOMPLETE);
				}else if("notcompleted/duplicated index".equals(result.value.trim())){
					completFlag = "2";
					setMessageReturn(DUPLICATE);
				}
			
		}catch(Exception ex){
			completFlag = "0";
			setMessageReturn(NOTCOMPLETE);
			log.error(null, ex);
		}
		return completFlag;
	}
	
	/**
	 * Queries officer details for an application number and returns only the pccode value, carried
	 * through a SearchGetJobsactionNameForm as its partner branch id. An empty reply returns null.
	 * Any non-empty reply, not only "found", takes the pccode path, where an empty pccode becomes
	 * "". Exceptions are logged and swallowed, and the method then returns the untouched form's
	 * partner branch id.
	 */
	@Override
	public String getPartnerOfficerCGDetailByApp (String applicationNo){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL getPartnerOfficerCGDetailByApp SERVICE applicationNo : "+applicationNo);
		SearchGetJobsactionNameForm searchGetJobsactionNameForm = new SearchGetJobsactionNameForm(); 
		try{
			
			Holder<String> stfno = new Holder<String>();
			Holder<String> sumbrn = new Holder<String>();
			Holder<String> assbrn = new Holder<String>();
			Holder<String> pccode = new Holder<String>();
			
			port.getPartnerOfficerCGDetailByApp(applicationNo, result, stfno, sumbrn, assbrn, pccode);

					log.info("Service Return Result : "+result.value);
					if(VSMUtil.isEmpty(result.value)){
						return null;
					}
					
					String stfnoString = VSMUtil.isNotEmpty(stfno.value)?stfno.value : "";
					String sumbrnString = VSMUtil.isNotEmpty(sumbrn.value)?sumbrn.value : "";
					String assbrnString = VSMUtil.isNotEmpty(assbrn.value)?assbrn.value : "";
					String pccodeString = VSMUtil.isNotEmpty(pccode.value)?pccode.value : "";
					
					
					searchGetJobsactionNameForm.setBranchName(null);
					searchGetJobsactionNameForm.setLicenceCode(null);
					// Only pccode reaches the returned value; the form serves just to carry it to
					// the return statement.
					searchGetJobsactionNameForm.setPartnerBranchId(pccodeString);
					searchGetJobsactionNameForm.setPartnerBranchName(null);
					
					
					log.info("[END] CALL getPartnerOfficerCGDetailByApp SERVICE ");
			
		}catch(Exception ex){
			log.error(null, ex);
		}
		
		return searchGetJobsactionNameForm.getPartnerBranchId();
	}
	
	/**
	 * Starts the imMTRAMToAS400 operation for a matching header id. It returns true only for a
	 * trimmed "completed" and false for empty or other replies. Failures are rethrown as
	 * RuntimeException with ex.toString() as the message and the original as cause.
	 */
	@Override
	public boolean imMTRAMToAS400(String matchingHeaderId){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL IMMTRAMTOAS400 SERVICE MATCHING_HEADER_ID : "+matchingHeaderId);
		String resultValue = "";
		try{
			port.imMTRAMToAS400(matchingHeaderId, result);
			log.info("SERVICE RETURN RESULT : "+result.value);
			log.info("[END] CALL IMMTRAMTOAS400 SERVICE MATCHING_HEADER_ID : "+matchingHeaderId);
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			log.error("[ERROR IMMTRAMTOAS400] PROBLEM : "+ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return false;
	}
	
	/**
	 * No-argument version of the same pattern for the imDWLSENDToAs400 operation. Its end-of-call
	 * and error log lines carry the IMMTRAMTOAS400 label, so a log search for this call must look
	 * for that text.
	 */
	@Override
	public boolean imDWLSENDToAs400(){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL ImDWLSENDToAs400 SERVICE ");
		String resultValue = "";
		try{
			port.imDWLSENDToAs400(result);
			log.info("SERVICE RETURN RESULT : "+result.value);
			log.info("[END] CALL IMMTRAMTOAS400 SERVICE ");
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			log.error("[ERROR IMMTRAMTOAS400] PROBLEM : "+ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return false;
	}
	
	/**
	 * Same pattern for imWKDWL00ToSQL. On failure the stack trace is also printed to standard
	 * error before the exception is logged and rethrown.
	 */
	@Override
	public boolean imWKDWL00ToSQL(){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL imWKDWL00ToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imWKDWL00ToSQL(result);
			log.info("SERVICE RETURN RESULT : "+result.value);
			log.info("[END] CALL imWKDWL00ToSQL SERVICE ");
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			log.error("[ERROR imWKDWL00ToSQL] PROBLEM : "+ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return false;
	}
	
	/**
	 * Same pattern for imWKPA200ToSQL: true only for "completed", false for empty or other
	 * replies, exceptions rethrown.
	 */
	@Override
	public boolean imWKPA200ToSQL(){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL imWKPA200ToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imWKPA200ToSQL(result);
			log.info("SERVICE RETURN RESULT : "+result.value);
			log.info("[END] CALL imWKPA200ToSQL SERVICE ");
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			log.error("[ERROR imWKPA200ToSQL] PROBLEM : "+ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return false;
	}
	
	/**
	 * Same pattern for imWKMPS00ToSQL: true only for "completed", false for empty or other
	 * replies, exceptions rethrown.
	 */
	@Override
	public boolean imWKMPS00ToSQL(){
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL imWKMPS00ToSQL SERVICE ");
		String resultValue = "";
		try{
			port.imWKMPS00ToSQL(result);
			log.info("SERVICE RETURN RESULT : "+result.value);
			log.info("[END] CALL imWKMPS00ToSQL SERVICE ");
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return false;
			}else if("completed".equals(resultValue.trim())){
				return true;
			}
		}catch(Exception ex){
			log.error("[ERROR imWKMPS00ToSQL] PROBLEM : "+ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return false;
	}
	
	/**
	 * Reads four values for an application number into a ChkGetKBCLSWK1. On "found" each value is
	 * trimmed, or set to null when empty. An empty reply, any other reply and any exception all
	 * give an empty object, so errors never propagate from this method.
	 */
	@Override
	public ChkGetKBCLSWK1 getKBCLSWK1(String applicationNo) {
		Holder<String> result = new  Holder<String>();
		
		log.info("[BEGIN] CALL getKBCLSWK1 SERVICE APP NO : "+applicationNo);
		String resultValue = "";
		ChkGetKBCLSWK1 chkGetKBCLSWK1 = new ChkGetKBCLSWK1();
		try{
			
			
			String  VAPPNO = applicationNo;
			Holder<String> CISNO = new Holder<String>();
			Holder<String> KBANKID = new Holder<String>();
			Holder<String> OPPID = new Holder<String>();
			Holder<String> APPLN = new Holder<String>();
	
			port.getKBCLSWK1(VAPPNO, result, CISNO, KBANKID, OPPID, APPLN);
			
			log.info("Service Return Result : "+result.value);
			resultValue = result.value;
			if(VSMUtil.isEmpty(resultValue)){
				return new ChkGetKBCLSWK1();
			}else if("found".equals(resultValue.trim())){
				chkGetKBCLSWK1 = new ChkGetKBCLSWK1();
				// CISNO fills cisId, KBANKID fills kbankId, OPPID fills oppId and APPLN fills
				// appln. Each uses the same trim-or-null rule as getMHBNKDAT.
				chkGetKBCLSWK1.setCisId(VSMUtil.isNotEmpty(CISNO.value)?CISNO.value.trim():null);
				chkGetKBCLSWK1.setKbankId(VSMUtil.isNotEmpty(KBANKID.value)?KBANKID.value.trim():null);
				chkGetKBCLSWK1.setOppId(VSMUtil.isNotEmpty(OPPID.value)?OPPID.value.trim():null);
				chkGetKBCLSWK1.setAppln(VSMUtil.isNotEmpty(APPLN.value)?APPLN.value.trim():null);
			}
			return chkGetKBCLSWK1;
		}catch(Exception ex){
			log.error("[ERROR] PROBLEM : "+ex);
			return new ChkGetKBCLSWK1();
		}
	}
	
	/**
	 * Sends seven values from a SendJobMatchBackForm to the delREPTRN4DOWNLF operation and returns
	 * the trimmed reply, or "notCompleted" when it is empty. A null form fails on the first getter
	 * and surfaces as RuntimeException, like any other failure, after its message is logged.
	 */
	@Override
	public String delREPTRN4DOWNLF_VSM(SendJobMatchBackForm sendJobMatchBackForm) {
		
		log.info("[BEGIN] DELETE delREPTRN4DOWNLF_VSM ");
		Holder<String> result = new  Holder<String>();
		try{
			
			String vRTNDET = sendJobMatchBackForm.getvRtnDet();
			String vRTNSEQNO = sendJobMatchBackForm.getvRtnSeqNo();
			String vRTNTRNOFF = sendJobMatchBackForm.getvRtnTrnOff();
			String vDWDATX = sendJobMatchBackForm.getvDwDatx();
			String vDWBANK = sendJobMatchBackForm.getvDwBank();
			String vDWAMTR = sendJobMatchBackForm.getvDwAmtr();
			String vDWNO = sendJobMatchBackForm.getvDwno();
			
			// The vRtn* values are passed first and the vDw* values after them, in the same order
			// they were read from the form.
			port.delREPTRN4DOWNLF(vRTNDET, vRTNSEQNO, vRTNTRNOFF,
					vDWDATX, vDWBANK, vDWAMTR, vDWNO, result);
			
			log.info("Service delREPTRN4DOWNLF_VSM Return Result : "+result.value);
			
			log.info("[END] DELETE delREPTRN4DOWNLF_VSM ");
			
			if(VSMUtil.isEmpty(result.value)){
				return "notCompleted";
			}else{
				return result.value.trim();
			}
			
		}catch(Exception ex){
			log.error("[delREPTRN4DOWNLF_VSM] : "+ex.getMessage());
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Returns the outcome recorded by the latest set-prefixed write on this instance. Because
	 * nothing else resets it, read it directly after the write whose result is wanted.
	 */
	@Override
	public int getMessageReturn() {
		return messageReturn;
	}

	/**
	 * Called by each write method on a recognised reply and on failure; it overwrites the previous
	 * value.
	 */
	@Override
	public void setMessageReturn(int messageReturn) {
		this.messageReturn = messageReturn;
	}

}
