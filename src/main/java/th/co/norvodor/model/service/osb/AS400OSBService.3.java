package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.beanph3.MtlDownlf2Bean;
import th.co.norvodor.model.beanph3.MtlMstcdpfBean;
import th.co.norvodor.model.beanph3.MtlMt03fBean;
import th.co.norvodor.model.beanph3.MtlOrdauppBean;
import th.co.norvodor.model.beanph3.MtlRtnrnhiBean;
import th.co.norvodor.model.beanph3.form.DataAs400CashConnectedForm;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterInput;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterOutput;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf2Ph2PortTypePtt;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfPtt;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.Mstcdpf;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.MstcdpfCollection;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappPtt;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappQueryAdapterInput;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappQueryAdapterOutput;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappQueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.appCcpReprtnHi.AppCcpReprtnHiPpt;
import th.co.norvodor.wsclient.osb.appCcpReprtnHi.AppCcpReprtnHiPptSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.appCcpReprtnHi.AppCcpReprtnhiQueryAdapterInput;
import th.co.norvodor.wsclient.osb.appCcpReprtnHi.AppCcpReprtnhiQueryAdapterOutput;
import th.co.norvodor.wsclient.osb.appCcpReprtnHi.AppCcpReprtnhiQueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.cashConnected.CatchConnectedPtt;
import th.co.norvodor.wsclient.osb.cashConnected.CatchConnectedPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashConnected.Mt03F;
import th.co.norvodor.wsclient.osb.cashConnected.Mt03FCollection;
import th.co.norvodor.wsclient.osb.expense.InputParameters;

/**
 * Pulls AS400 data through OSB web-service ports and saves it into
 * the local MTL tables with Hibernate.
 */
public class AS400OSBService {
	private static Logger log = Logger.getLogger(AS400OSBService.class);
	

	/**
	 * Replaces the contents of mtl_downlf2 with the service rows for the form's matched-date
	 * range, tagged with the form's data group id.
	 */
	public void importAppCcpDownlf2(DataAs400PaymentAppCcpForm form, String userId) {

		log.info("[BEGIN] service getAppCcpDownlf2 ");

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// Call OSB AS400 web service
		try {
			AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService appCcpDownlf2Ph2PortTypePttSOAP11BindingQSService = new AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService();
			AppCcpDownlf2Ph2PortTypePtt port = appCcpDownlf2Ph2PortTypePttSOAP11BindingQSService.getAppCcpDownlf2Ph2PortTypePttSOAP11BindingQSPort();
			
			AppCcpDownlf22QueryAdapterInput input = new AppCcpDownlf22QueryAdapterInput();
			// The same conversion with offset 18000000 is used for both bounds and in
			// importAppCcpMstcdpf and importAppCcpOrdaupp; change them together so the three
			// imports select the same range.
			input.setAdate(new BigInteger(DateUtil.convertedToYMDSubToNumber(form.getMatchDateFrom(), 18000000)));
			input.setBdate(new BigInteger(DateUtil.convertedToYMDSubToNumber(form.getMatchDateTo(), 18000000)));
			
			// The delete and the inserts below share this transaction, so a failing service call
			// or a bad row rolls the table back to its previous content.
			transaction = session.beginTransaction();

			String sql = "delete from mtl_downlf2";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			AppCcpDownlf22QueryAdapterOutputCollection collection = port.getDownlf2Ph2List(input);
			
			log.info("[END] service getAppCcpDownlf2 and next step update MTRAM side");

			
			if(null != collection.getAppCcpDownlf22QueryAdapterOutput() && collection.getAppCcpDownlf22QueryAdapterOutput().size() > 0){
				for (AppCcpDownlf22QueryAdapterOutput data : collection.getAppCcpDownlf22QueryAdapterOutput()) {
					// Only bank codes AB2 and AC2 are kept, compared after trimming; a null bank
					// code throws and rolls back the import.
					if(data.getDWBANK().trim().equals("AB2") || data.getDWBANK().trim().equals("AC2")){
						MtlDownlf2Bean bean = new MtlDownlf2Bean();
						bean.setDwdatx(data.getDwdatx());
						bean.setDwefbk(data.getDwefbk());
						bean.setDwamtr(data.getDWAMTR());
						bean.setDwfee(data.getDWFEE());
						bean.setDwnamt(data.getDWNAMT());
						bean.setDwbank(data.getDWBANK());
						// The group id comes from the form here; only importCashConnected
						// generates its own.
						bean.setDwDatagroupId(form.getDataGroupId());
						bean.setDwBankAccountNo(data.getEtValueDesc());
						bean.setDwno(data.getDwno());
						session.save(bean);
					}
				}
				// Commit is reached only when the service returned at least one row; with a null
				// or empty list this method never commits the delete above.
				transaction.commit();
			}

		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			// Every failure reaches the caller unchecked, after the rollback, with the original
			// exception as cause.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// The session is closed on every path, including after a commit.
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Replaces the contents of mtl_mstcdpf with the service rows for the form's matched-date
	 * range; the dates are sent as converted text.
	 */
	public void importAppCcpMstcdpf(DataAs400PaymentAppCcpForm form, String userId) {

		log.info("[BEGIN] service importAppCcpMstcdpf ");

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// Call OSB AS400 web service
		try {
			AppCcpMstcdpfPttSOAP11BindingQSService appCcpMstcdpfPttSOAP11BindingQSService = new AppCcpMstcdpfPttSOAP11BindingQSService();
			AppCcpMstcdpfPtt port = appCcpMstcdpfPttSOAP11BindingQSService.getAppCcpMstcdpfPttSOAP11BindingQSPort();
			
			AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo input = new AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo();
			input.setPMtchdteFrom(DateUtil.convertedToYMDSubToNumber(form.getMatchDateFrom(), 18000000));
			input.setPMtchdteTo(DateUtil.convertedToYMDSubToNumber(form.getMatchDateTo(), 18000000));
			
			transaction = session.beginTransaction();

			String sql = "delete from mtl_mstcdpf";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			MstcdpfCollection collection = port.getAppCcpMstcdpf(input);
			
			log.info("[END] service importAppCcpMstcdpf and next step update MTRAM side");

			
			if(null != collection.getMstcdpf() && collection.getMstcdpf().size() > 0){
				for (Mstcdpf data : collection.getMstcdpf()) {
					MtlMstcdpfBean bean = new MtlMstcdpfBean();
					bean.setMstcdPaymentMtdCd(data.getMstcdPaymentMtdCd());
					bean.setMstcdBankCode(data.getMstcdBankCode());
					bean.setMstcdCodeDd(data.getMstcdCodeDd());
					bean.setMstcdPaymentDate(data.getMstcdPaymentDate());
					bean.setMstcdCashFlag(data.getMstcdCashFlag());
					bean.setMstcdMatchDate(data.getMstcdMatchDate());
					bean.setMstcdBkbnkAcctNbr(data.getMstcdBkbnkAcctNbr());
					// A blank item count is stored as zero; non-numeric text throws and rolls back
					// the whole import.
					bean.setMstcdSumItemNo(VSMUtil.isNotEmpty(data.getMstcdSumItemNo())?new BigDecimal(data.getMstcdSumItemNo()):BigDecimal.ZERO);
					bean.setMstcdTotalAmount(data.getMstcdTotalAmount());
					bean.setMstcdTotFeeAmoun(data.getMstcdTotFeeAmoun());
					bean.setMstcdTotTaxAmount(data.getMstcdTotTaxAmount());
					bean.setMstcdTotNetAmount(data.getMstcdTotNetAmount());
					bean.setMstDataGroupId(form.getDataGroupId());
					session.save(bean);
				}
				transaction.commit();
			}

		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Replaces the contents of MTL_ORDAUPP with the service rows for the form's matched-date
	 * range; the dates are sent as int values.
	 */
	public void importAppCcpOrdaupp(DataAs400PaymentAppCcpForm form, String userId) {

		log.info("[BEGIN] service importAppCcpOrdaupp ");

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// Call OSB AS400 web service
		try {
			AppCcpOrduappPttSOAP11BindingQSService appCcpOrduappPttSOAP11BindingQSService = new AppCcpOrduappPttSOAP11BindingQSService();
			AppCcpOrduappPtt port = appCcpOrduappPttSOAP11BindingQSService.getAppCcpOrduappPttSOAP11BindingQSPort();
			
			AppCcpOrduappQueryAdapterInput input = new AppCcpOrduappQueryAdapterInput();
			// parseInt throws on a non-numeric conversion result before the transaction starts, so
			// nothing is deleted in that case.
			input.setMatchedDateFrom(Integer.parseInt(DateUtil.convertedToYMDSubToNumber(form.getMatchDateFrom(), 18000000)));
			input.setMatchedDateTo(Integer.parseInt(DateUtil.convertedToYMDSubToNumber(form.getMatchDateTo(), 18000000)));
			
			transaction = session.beginTransaction();


			String sql = "delete from MTL_ORDAUPP";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			AppCcpOrduappQueryAdapterOutputCollection collection = port.getOrduappCollection(input);
			
			log.info("[END] service importAppCcpOrdaupp and next step update MTRAM side");

			
			if(null != collection.getAppCcpOrduappQueryAdapterOutput() && collection.getAppCcpOrduappQueryAdapterOutput().size() > 0){
				for (AppCcpOrduappQueryAdapterOutput data : collection.getAppCcpOrduappQueryAdapterOutput()) {
					MtlOrdauppBean bean = new MtlOrdauppBean();
					bean.setAppCharge(data.getAppCharge());
					bean.setAppModePrem(data.getAppModePrem());
					bean.setAppPdDd(data.getAppPdDd());
					bean.setAppPdMm(data.getAppPdMm());
					bean.setAppPdYy(data.getAppPdYy());
					bean.setAppSeq(data.getAppSeq());
					bean.setBankcd(data.getBankcd());
					bean.setEtValueDes(data.getEtValueDesc());
					bean.setMatchedDate(data.getMatchedDate());
					bean.setNamt(data.getNAMT());
					bean.setDataGroupId(form.getDataGroupId());
					session.save(bean);
				}
				transaction.commit();
			}

		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Replaces the contents of mtl_rtnrnhi with the service rows between the two matched dates,
	 * each date split into year, month and day.
	 */
	public void importAppCcpReprtnHi(DataAs400PaymentAppCcpForm form, String userId) {

		log.info("[BEGIN] service queryDataAppCcpStep2HI ");

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// Call OSB AS400 web service
		try {
			AppCcpReprtnHiPptSOAP11BindingQSService appCcpReprtnHiPptSOAP11BindingQSService = new AppCcpReprtnHiPptSOAP11BindingQSService();
			AppCcpReprtnHiPpt port = appCcpReprtnHiPptSOAP11BindingQSService.getAppCcpReprtnHiPptSOAP11BindingQSPort();
			
			AppCcpReprtnhiQueryAdapterInput input = new AppCcpReprtnhiQueryAdapterInput();
			// The year is sent with 543 added, so 2024 becomes 2567; month and day are sent as
			// plain numbers, so "05" becomes 5.
			input.setAyear(new BigInteger(DateUtil.toFormatString(form.getMatchDateFrom(), "yyyy")).add(new BigInteger("543")));
			input.setAmonth(new BigInteger(DateUtil.toFormatString(form.getMatchDateFrom(), "MM")));
			input.setAdate(new BigInteger(DateUtil.toFormatString(form.getMatchDateFrom(), "dd")));
			
			input.setByear(new BigInteger(DateUtil.toFormatString(form.getMatchDateTo(), "yyyy")).add(new BigInteger("543")));
			input.setBmonth(new BigInteger(DateUtil.toFormatString(form.getMatchDateTo(), "MM")));
			input.setBdate(new BigInteger(DateUtil.toFormatString(form.getMatchDateTo(), "dd")));
			
			transaction = session.beginTransaction();

			String sql = "delete from mtl_rtnrnhi";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			AppCcpReprtnhiQueryAdapterOutputCollection collection = port.queryDataAppCcpStep2HI(input);
			
			log.info("[END] service queryDataAppCcpStep2HI and next step update MTRAM side");

			
			if(null != collection.getAppCcpReprtnhiQueryAdapterOutput() && collection.getAppCcpReprtnhiQueryAdapterOutput().size() > 0){
				for (AppCcpReprtnhiQueryAdapterOutput data : collection.getAppCcpReprtnhiQueryAdapterOutput()) {
					// Only rows whose source is exactly one of these two codes are stored; the
					// first code is saved as "APP" and the second as "CCP".
					if(data.getRTNSOURCE().equals("\u0e35") || data.getRTNSOURCE().equals("\u0e2d")){
						MtlRtnrnhiBean bean = new MtlRtnrnhiBean();
						// Each BigInteger field is narrowed with intValue(); a null field throws
						// and aborts the whole import.
						bean.setCountRec(data.getCountRec().intValue());
						bean.setEtValueDesc(data.getEtValueDesc());
						bean.setRtnAplSeq(data.getRTNAPLSEQ().intValue());
						bean.setRtnPaydate(data.getRTNPAYDATE().intValue());
						bean.setSumRtnModeprem(data.getSumRTNMODEPREM());
						bean.setSumRtnCharge(data.getSumRtnCharge());
						bean.setDataGroupId(form.getDataGroupId());
						bean.setRtnPrcsYY(data.getRTNPRCSYY().intValue());
						bean.setRtnPrcsMM(data.getRTNPRCSMM().intValue());
						bean.setRtnPrcsDD(data.getRTNPRCSDD().intValue());
						bean.setRtnSource(VSMUtil.isNotEmpty(data.getRTNSOURCE())?(data.getRTNSOURCE().trim().equals("\u0e35")?"APP":(data.getRTNSOURCE().trim().equals("\u0e2d")?"CCP":"")):"");
						session.save(bean);
					}
				}
				transaction.commit();
			}

		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Empties mtl_mt03f and the matching date range of data_as400_cash_connected, then saves the
	 * service rows under a newly generated group id.
	 */
	public void importCashConnected(DataAs400CashConnectedForm form, String userId) {

		log.info("[BEGIN] service importCashConnected ");

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// Call OSB AS400 web service
		try {
			CatchConnectedPttSOAP11BindingQSService catchConnectedPttSOAP11BindingQSService = new CatchConnectedPttSOAP11BindingQSService();
			CatchConnectedPtt port = catchConnectedPttSOAP11BindingQSService.getCatchConnectedPttSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.cashConnected.InputParameters input = new th.co.norvodor.wsclient.osb.cashConnected.InputParameters();
			input.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getMatchDateFrom(), "yyyyMMdd"));
			input.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getMatchDateTo(), "yyyyMMdd"));
			
			transaction = session.beginTransaction();

			String sql = "delete from mtl_mt03f";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			
			// Only rows whose match date falls in the requested range are removed here, while
			// mtl_mt03f above is emptied entirely. The dates are written into the SQL as yyyyMMdd
			// text, so 31 Jan 2024 becomes '20240131'.
			sql = "delete from data_as400_cash_connected t \n"
					+ "where t.match_date between to_date('"+DateUtil.toFormatString(form.getMatchDateFrom(), "yyyyMMdd")+"' , 'yyyymmdd') and to_date('"+DateUtil.toFormatString(form.getMatchDateTo(), "yyyyMMdd")+"' , 'yyyymmdd')";
			// Create delete query transform
			updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			Mt03FCollection collection = port.importDataCatchConnected(input);
			
			log.info("[END] service importCashConnected and next step update MTRAM side");

			// A new sequence value is drawn on every call, even when the service returns nothing,
			// so stored group ids can have gaps.
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_CASH_CONNECTED_SEQ");

			if(null != collection.getMt03F() && collection.getMt03F().size() > 0){
				for (Mt03F data : collection.getMt03F()) {
					MtlMt03fBean bean = new MtlMt03fBean();
					bean.setM3acct(data.getM3Acct());
					// Blank numeric text is stored as zero; non-numeric text throws and rolls back
					// the import.
					bean.setM3rcvd(VSMUtil.isNotEmpty(data.getM3Rcvd())?new BigDecimal(data.getM3Rcvd()):BigDecimal.ZERO);
					bean.setM3trno(data.getM3Trno());
	                bean.setM3joba(data.getM3Joba());
	                bean.setM3trnd(VSMUtil.isNotEmpty(data.getM3Trnd())?new BigDecimal(data.getM3Trnd()):BigDecimal.ZERO);
	                bean.setM3trna(data.getM3Trna());
	                bean.setM3rdca(data.getM3Rdca());
	                bean.setM3cnfd(VSMUtil.isNotEmpty(data.getM3Cnfd())?new BigDecimal(data.getM3Cnfd()):BigDecimal.ZERO);
	                bean.setM3remk(data.getM3Remk());
	                bean.setM3brnh(data.getM3Brnh());
	                bean.setM3DatagroupId(dataGroupId);
					session.save(bean);
				}
				transaction.commit();
				// The form receives the new group id only after a successful commit, so a caller
				// sees it only when rows were saved; with no rows the form keeps its previous
				// value.
				form.setDataGroupId(dataGroupId);
			}

		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
