package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.MtlMt02fBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinDelProcessPtt;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinDelProcessPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinInputParameter;
import th.co.norvodor.wsclient.osb.cashin.delete.CashinInputParameterCollection;
import th.co.norvodor.wsclient.osb.cashin.present.CashunDeleteMTLAdapterInput;
import th.co.norvodor.wsclient.osb.cashin.present.CashunPreSentPtt;
import th.co.norvodor.wsclient.osb.cashin.present.CashunPreSentPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashin.sent.CashinInsertProcPtt;
import th.co.norvodor.wsclient.osb.cashin.sent.CashinInsertProcPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashin.sent.CashinInsertQueryAdapterInput;
import th.co.norvodor.wsclient.osb.download2400.DownloadToAS400Ptt;
import th.co.norvodor.wsclient.osb.download2400.DownloadToAS400PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.download2400.SetUploadMTRAM2AS400MIDAT;
import th.co.norvodor.wsclient.osb.payment9555.Mt02F;
import th.co.norvodor.wsclient.osb.payment9555.Mt02FCollection;
import th.co.norvodor.wsclient.osb.payment9555.Payment9555Ptt;
import th.co.norvodor.wsclient.osb.payment9555.Payment9555PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.rcCode.Kbnkar13;
import th.co.norvodor.wsclient.osb.rcCode.Kbnkar13Collection;
import th.co.norvodor.wsclient.osb.rcCode.RcCodeEmpPtt;
import th.co.norvodor.wsclient.osb.rcCode.RcCodeEmpPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.rcCode.RcCodeQueryEmpAdapterSelectPAgencyCode;
import th.co.norvodor.wsclient.osb.rcCodeDept.Kbnkb13;
import th.co.norvodor.wsclient.osb.rcCodeDept.Kbnkb13Collection;
import th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDeptQueryAdapterSelectPRcCode;
import th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDetpPtt;
import th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDetpPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.SentTRB2AS400StepGenDataPtt;
import th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.SentTRB2AS400StepGenDataPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.SentTRB2AS400Stage2Ptt;
import th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.SentTRB2AS400Stage2PttSOAP11BindingQSService;

/**
 * Client wrapper around the OSB web services that move payment, RC code and cash-in data between
 * MTRAM and AS400. Every call builds a fresh service and port.
 */
public class AS400OSBService {

    private static Logger log = Logger.getLogger(AS400OSBService.class);

    /**
     * Replaces the contents of mtl_mt02f with the 9555 payments for the form's date range, tagging
     * each row with the form's data group id.
     */
    public void importPayment9555(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayment9555 ");
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            // delete all prepare table
            String sql = "delete from mtl_mt02f";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            // Initial service
            Payment9555PttSOAP11BindingQSService payment9555PttSOAP11BindingQSService = new Payment9555PttSOAP11BindingQSService();
            // Get port
            Payment9555Ptt port = payment9555PttSOAP11BindingQSService.getPayment9555PttSOAP11BindingQSPort();
            // Call Web Service Operation
            th.co.norvodor.wsclient.osb.payment9555.InputParameters input = new th.co.norvodor.wsclient.osb.payment9555.InputParameters();
            // The service expects plain yyyyMMdd strings for the effective date range.
            input.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            input.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));

            Mt02FCollection collection = port.importDataPayment9555(input);
            log.info("[END] service importPayment9555 and next step update MTRAM side");

            // A null or empty collection still commits, which leaves mtl_mt02f empty for this run.
            if (null != collection.getMt02F() && collection.getMt02F().size() > 0) {
                for (Mt02F data : collection.getMt02F()) {
                    MtlMt02fBean bean = new MtlMt02fBean();
                    bean.setM2acct(data.getM2Acct());
                    // Empty received, cheque and log-date values are stored as zero rather than
                    // passed to new BigDecimal(""), which would throw and roll back the whole
                    // import.
                    bean.setM2rcvd(VSMUtil.isNotEmpty(data.getM2Rcvd()) ? new BigDecimal(data.getM2Rcvd()) : BigDecimal.ZERO);
                    bean.setM2logt(data.getM2Logt());
                    bean.setM2trno(data.getM2Trno());
                    bean.setM2amnt(data.getM2Amnt());
                    bean.setM2chqn(VSMUtil.isNotEmpty(data.getM2Chqn()) ? new BigDecimal(data.getM2Chqn()) : BigDecimal.ZERO);
                    bean.setM2logn(data.getM2Logn());
                    bean.setM2logd(VSMUtil.isNotEmpty(data.getM2Logd()) ? new BigDecimal(data.getM2Logd()) : BigDecimal.ZERO);
                    bean.setM2rcam(data.getM2Rcam());
                    bean.setM2recf(data.getM2Recf());
                    bean.setM2remk(data.getM2Remk());
                    // Every row from this call gets the same data group id, which lets the rows be
                    // traced back to the form that imported them.
                    bean.setDataGroupId(form.getDataGroupId());
                    session.save(bean);
                }
            }

            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is not rethrown, so the caller returns normally. After a rollback
            // mtl_mt02f keeps whatever it held before this call.
            transaction.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Start : Method for final payment -> post logic to AS400.
     *
     * @return boolean : false in case process download to AS400 failed.
     */
    public boolean processDownloadFromMtramToAS400() {
        final String APL_USER = "apluser";
        final String PASSWORD = "CHANGE_ME";

        log.info("[BEGIN] service processDownloadFromMtramToAS400");
        try {
            DownloadToAS400PttSOAP11BindingQSService downloadToAS400PttSOAP11BindingQSService = new DownloadToAS400PttSOAP11BindingQSService();
            // Get connect to service
            DownloadToAS400Ptt port = downloadToAS400PttSOAP11BindingQSService.getDownloadToAS400PttSOAP11BindingQSPort();

            // create web service param element
            th.co.norvodor.wsclient.osb.download2400.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.download2400.ObjectFactory();
            JAXBElement<String> fld_userName = objectFactory.createSetUploadMTRAM2AS400MIDATFldAdminUsername(APL_USER);
            JAXBElement<String> fld_userPass = objectFactory.createSetUploadMTRAM2AS400MIDATFldAdminPassword(PASSWORD);
            // set param to input of web service
            SetUploadMTRAM2AS400MIDAT setUploadMTRAM2AS400MIDAT = new SetUploadMTRAM2AS400MIDAT();
            setUploadMTRAM2AS400MIDAT.setFldAdminUsername(fld_userName);
            setUploadMTRAM2AS400MIDAT.setFldAdminPassword(fld_userPass);

            // call service
            th.co.norvodor.wsclient.osb.download2400.OutputParameters outputParameters = port.processDownload2AS400(setUploadMTRAM2AS400MIDAT);

            log.info("processDownloadFromMtramToAS400 result : " + outputParameters.getReturnCode().getValue());
            // Only the exact, case-sensitive string "completed" counts as success, with no
            // trimming. A null return code throws NullPointerException and surfaces as a
            // RuntimeException.
            if ("completed".equals(outputParameters.getReturnCode().getValue())) {
                return true;
            }
            log.info("[END] service processDownloadFromMtramToAS400");
            return false;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }
    /**
     * End : Method for final payment -> post logic to AS400.
     */


    public DataTransformForm getRcCodeByAgencyCode(DataTransformForm form) {
        DataTransformForm dataTransformForm = new DataTransformForm();
        try {
            int agencyCodeNum = 0;
            if (VSMUtil.isNotEmpty(form.getAgencyCode()))
                agencyCodeNum = Integer.parseInt(form.getAgencyCode());
            RcCodeEmpPttSOAP11BindingQSService rcCodeEmpPttSOAP11BindingQSService = new RcCodeEmpPttSOAP11BindingQSService();
            // Get port
            RcCodeEmpPtt port = rcCodeEmpPttSOAP11BindingQSService.getRcCodeEmpPttSOAP11BindingQSPort();
            // Call Web Service Operation
            RcCodeQueryEmpAdapterSelectPAgencyCode input = new RcCodeQueryEmpAdapterSelectPAgencyCode();
            input.setPAgencyCode(agencyCodeNum);
            Kbnkar13Collection kbnkar13Collection = port.getRcCodeByAgencyCode(input);
            // The result is filled only when exactly one record comes back with a non-empty code.
            // Zero or several records return a form with the code and label left unset.
            if (null != kbnkar13Collection.getKbnkar13() && kbnkar13Collection.getKbnkar13().size() == 1) {
                Kbnkar13 kbnkar13 = kbnkar13Collection.getKbnkar13().get(0);
                if (VSMUtil.isNotEmpty(kbnkar13.getAreb13())) {
                    dataTransformForm.setRcCode(kbnkar13.getAreb13().trim());
                    dataTransformForm.setRcCodeLabel(kbnkar13.getNams13());
                }
            }
            return dataTransformForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Same lookup as getRcCodeByAgencyCode, but it reads the introducer's agency code and fills
     * the intro RC code and label instead.
     */
    public DataTransformForm getRcCodeByAgencyCodeIntro(DataTransformForm form) {
        DataTransformForm dataTransformForm = new DataTransformForm();
        try {
            int agencyCodeNum = 0;
            if (VSMUtil.isNotEmpty(form.getAgencyCodeIntro()))
                agencyCodeNum = Integer.parseInt(form.getAgencyCodeIntro());
            RcCodeEmpPttSOAP11BindingQSService rcCodeEmpPttSOAP11BindingQSService = new RcCodeEmpPttSOAP11BindingQSService();
            // Get port
            RcCodeEmpPtt port = rcCodeEmpPttSOAP11BindingQSService.getRcCodeEmpPttSOAP11BindingQSPort();
            // Call Web Service Operation
            RcCodeQueryEmpAdapterSelectPAgencyCode input = new RcCodeQueryEmpAdapterSelectPAgencyCode();
            input.setPAgencyCode(agencyCodeNum);
            Kbnkar13Collection kbnkar13Collection = port.getRcCodeByAgencyCode(input);
            if (null != kbnkar13Collection.getKbnkar13() && kbnkar13Collection.getKbnkar13().size() == 1) {
                Kbnkar13 kbnkar13 = kbnkar13Collection.getKbnkar13().get(0);
                if (VSMUtil.isNotEmpty(kbnkar13.getAreb13())) {
                    dataTransformForm.setRcCodeIntro(kbnkar13.getAreb13().trim());
                    dataTransformForm.setRcCodeIntroLabel(kbnkar13.getNams13());
                }
            }
            return dataTransformForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    public DataTransformForm getRcCodeByDeptCode(DataTransformForm form) {
        DataTransformForm dataTransformForm = new DataTransformForm();
        // An RC code of exactly "0" gets a fixed result without calling the service.
        if (VSMUtil.isNotEmpty(form.getRcCode()) && "0".equals(form.getRcCode())) {
            dataTransformForm.setRcCode("0.000.000000000");
            return dataTransformForm;
        }
        try {

            // Initial service
            RcCodeDetpPttSOAP11BindingQSService rcCodeDetpPttSOAP11BindingQSService = new RcCodeDetpPttSOAP11BindingQSService();
            // Get port
            RcCodeDetpPtt port = rcCodeDetpPttSOAP11BindingQSService.getRcCodeDetpPttSOAP11BindingQSPort();
            // Call Web Service Operation
            RcCodeDeptQueryAdapterSelectPRcCode input = new RcCodeDeptQueryAdapterSelectPRcCode();
            // The code is wrapped in % on both sides, so the lookup matches any department code
            // containing it. Short inputs are more likely to hit several rows.
            input.setPRcCode("%" + form.getRcCode() + "%");
            Kbnkb13Collection kbnkb13Collection = port.getRcCodebyDeptPart(input);
            // Only a single match fills the code and label. A single match with an empty code
            // leaves both fields unset and carries no message.
            if (null != kbnkb13Collection.getKbnkb13() && kbnkb13Collection.getKbnkb13().size() == 1) {
                Kbnkb13 kbnkb13 = kbnkb13Collection.getKbnkb13().get(0);
                if (VSMUtil.isNotEmpty(kbnkb13.getAreb13())) {
                    dataTransformForm.setRcCode(kbnkb13.getAreb13().trim());
                    dataTransformForm.setRcCodeLabel(kbnkb13.getNams13());
                }
            } else if (null != kbnkb13Collection.getKbnkb13() && kbnkb13Collection.getKbnkb13().size() != 0) {
                dataTransformForm.setRcCodeLabel("พบข้อมูล RC-CODE มากกว่า 1 ข้อมูล กรุณาระบุเงื่อนไขเพิ่มเติม");
            } else {
                dataTransformForm.setRcCodeLabel("ไม่พบข้อมูล RC-CODE กรุณาระบุเงื่อนไขใหม่");
            }
        } catch (Exception ex) {
            dataTransformForm.setRcCodeLabel("พบปัญหาการเชื่อมต่อ service");
            throw new RuntimeException(ex.toString(), ex);
        }
        return dataTransformForm;
    }


    /**
     * Two-stage send: stage 1 generates the MTL data and stage 2 sends it. Returns true only when
     * both stages report completed, and wraps any exception in a RuntimeException.
     */
    public boolean processSentTRBMTRAMTOAS400(String p_userId, Date p_reportDate, String p_type, String p_programId, String p_workStation) {
        try {
            SentTRB2AS400StepGenDataPttSOAP11BindingQSService serviceQSService = new SentTRB2AS400StepGenDataPttSOAP11BindingQSService();
            // Get port
            SentTRB2AS400StepGenDataPtt port = serviceQSService.getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort();
            // Call Web Service Operation
            // create param
            th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.InputParameters();
            // create elelment param for web service
            th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.ObjectFactory();
            String reportDateString = "";
            // A null report date leaves the string empty.
            if (VSMUtil.isNotEmpty(p_reportDate))
                reportDateString = DateUtil.toFormatString(p_reportDate, "yyyyMMdd");
            JAXBElement<String> programId = objectFactory.createInputParametersPPROGRAMID(p_programId);
            // Worked example: a report date of 20240115 becomes 20240115 + 5430000 = 25670115. The
            // month and day digits are untouched because 543 years shifts only the yyyy part,
            // which is multiplied by 10000.
            JAXBElement<BigDecimal> reportDate = objectFactory.createInputParametersPREPORTDATE(new BigDecimal(reportDateString).add(new BigDecimal(5430000))); // add 543 years to the yyyyMMdd value
            JAXBElement<String> parameterType = objectFactory.createInputParametersPTYPE(p_type);
            JAXBElement<String> workStation = objectFactory.createInputParametersPWORKSTATION(p_workStation);
            JAXBElement<String> userId = objectFactory.createInputParametersPUSERID(p_userId);

            // set param for web service
            inputParameters.setPPROGRAMID(programId);
            inputParameters.setPREPORTDATE(reportDate);
            inputParameters.setPTYPE(parameterType);
            inputParameters.setPUSERID(userId);
            inputParameters.setPWORKSTATION(workStation);

            // call service
            th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.OutputParameters outputParameters = port.generateMTLData2PrepareSent(inputParameters);
            // A null response counts as failure without logging anything.
            if (null == outputParameters) {
                return false;
            }
            log.info(outputParameters.getPOUTRESULT().getValue());
            log.info(outputParameters.getPOUTDESCRIPTION().getValue());
            log.info(outputParameters.getPOUTDESCRIPTION2().getValue());

            String returnCode = outputParameters.getPOUTRESULT().getValue();
            // Unlike the download call, the result is trimmed before comparison, so surrounding
            // spaces still count as completed. An empty or null result returns false.
            if (!VSMUtil.isNotEmpty(returnCode)
                    || !returnCode.trim().equals("completed")) {
                return false;
            }

            // start call step 2 send mtl data
            returnCode = processSentTRBMTRAMTOAS400Stage2(parameterType);
            if (!(returnCode.equals("completed"))) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            log.error(ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }


    public String processSentTRBMTRAMTOAS400Stage2(JAXBElement<String> parameterType) {
        // Returned as is when the stage 2 call answers null, so the caller treats it as a failure.
        String returnCode = "notcompleted";
        try {
            SentTRB2AS400Stage2PttSOAP11BindingQSService service2 = new SentTRB2AS400Stage2PttSOAP11BindingQSService();
            // Get port
            SentTRB2AS400Stage2Ptt portStage2 = service2.getSentTRB2AS400Stage2PttSOAP11BindingQSPort();
            // input param
            th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.InputParameters();
            // set param for web service
            th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.ObjectFactory();
            // Stage 2 carries only the type. Program id, workstation and user are sent as empty
            // strings and the report date as zero.
            JAXBElement<String> programId = objectFactory.createInputParametersPPROGRAMID("");
            JAXBElement<BigDecimal> reportDate = objectFactory.createInputParametersPREPORTDATE(BigDecimal.ZERO);
            JAXBElement<String> workStation = objectFactory.createInputParametersPWORKSTATION("");
            JAXBElement<String> userId = objectFactory.createInputParametersPUSERID("");

            // set param
            inputParameters.setPPROGRAMID(programId);
            inputParameters.setPREPORTDATE(reportDate);
            inputParameters.setPTYPE(parameterType);
            inputParameters.setPUSERID(userId);
            inputParameters.setPWORKSTATION(workStation);
            //call service
            th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.OutputParameters outpus = portStage2.sentTRB2AS400(inputParameters);

            if (null != outpus) {
                returnCode = outpus.getPOUTRESULT().getValue();
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
        return returnCode;
    }


    public void preSentCashin() {
        try {
            // Initial service
            CashunPreSentPttSOAP11BindingQSService cashunPreSentPttSOAP11BindingQSService = new CashunPreSentPttSOAP11BindingQSService();
            // Get Port
            CashunPreSentPtt port = cashunPreSentPttSOAP11BindingQSService.getCashunPreSentPttSOAP11BindingQSPort();
            // Call Web Service Operation
            CashunDeleteMTLAdapterInput input = new CashunDeleteMTLAdapterInput();
            // The input is sent empty, so no parameters narrow what the service acts on.
            port.cashPresent(input);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }


    /**
     * Inserts the cash-in data for one group and then pulls the cash-back results from AS400 into
     * MTRAM.
     */
    public void sentCashin(BigDecimal matchingHeaderId) {
        try {
            // init service
            CashinInsertProcPttSOAP11BindingQSService cashinInsertProcPttSOAP11BindingQSService = new CashinInsertProcPttSOAP11BindingQSService();
            // Get Port
            CashinInsertProcPtt port = cashinInsertProcPttSOAP11BindingQSService.getCashinInsertProcPttSOAP11BindingQSPort();
            // Call Web Service Operation
            CashinInsertQueryAdapterInput input = new CashinInsertQueryAdapterInput();
            // The matching header id is what the service receives as its data group id.
            input.setPDataGroupId(matchingHeaderId);
            // updateCashunAS400 runs only if the insert call returned without throwing.
            port.cashinInsert(input);

            // start update cashback as400 --> mtram
            updateCashunAS400();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Sends a delete request for each listed application.
     */
    public void deleteCashin(List<DataPaymentBean> tmpCashinBeanList) {
        try {
            // init service
            CashinDelProcessPttSOAP11BindingQSService cashinDelProcessPttSOAP11BindingQSService = new CashinDelProcessPttSOAP11BindingQSService();
            CashinDelProcessPtt port = cashinDelProcessPttSOAP11BindingQSService.getCashinDelProcessPttSOAP11BindingQSPort();
            // A failure on one bean ends the loop. Deletions already sent for earlier beans stay
            // done, and later beans are skipped.
            for (DataPaymentBean data : tmpCashinBeanList) {
                log.info("[BEGIN] PROCESS DELETE CASHBACK APPLICTION NO : " + data.getApplicationNo());
                CashinInputParameter cashinInputParameter = new CashinInputParameter();
                // intValue() narrows the transaction id to int, so only values within int range
                // arrive unchanged.
                cashinInputParameter.setTransactionId(data.getTransactionId().intValue());
                cashinInputParameter.setApplicationNo(data.getApplicationNo());
                CashinInputParameterCollection cashinInputParameterCollection = new CashinInputParameterCollection();
                // Each bean is sent in its own single-element collection, one service call per
                // application.
                cashinInputParameterCollection.getCashinInputParameter().add(cashinInputParameter);
                port.cashinDelProcess(cashinInputParameterCollection);
                log.info("[END] PROCESS DELETE CASHBACK APPLICTION NO : " + data.getApplicationNo());
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }


}
