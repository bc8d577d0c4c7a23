/*
 * Moves data between this application and AS400 through OSB SOAP ports, in three styles. Staging
 * imports clear an MTL table, call a port, copy each returned row into a bean (often putting "" or
 * zero in place of empty values) and save the beans in one Hibernate transaction, committing once
 * and closing the session in finally. Trigger methods only pass dates or ids so the service loads
 * or posts data on its side, then check a return code such as "0" or "completed". Lookup methods
 * turn reply rows into forms, beans, counts or Object arrays that pair a value with "found",
 * "notfound" or "over". The class keeps no state except its logger, each service call builds its
 * own service object and port, and multi-step flows such as the TRB send, the cash-in send and
 * reprtn11 processing rely on their steps running in the order shown.
 */
package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.beanph3.MtlWkch100Bean;
import th.co.norvodor.model.beanph3.MtlWkchq00Bean;
import th.co.norvodor.model.beanph3.MtlWkchq00MBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.expense.ExpensePtt;
import th.co.norvodor.wsclient.osb.expense.ExpensePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.expense.Wkchq00;
import th.co.norvodor.wsclient.osb.expense.Wkchq00Collection;
import th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPtt;
import th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPtt;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.Wkch100;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.Wkch100Collection;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsAdapterInput;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataOrdups.ReturnMessage;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039AdapterInput;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPtt;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2Ptt;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.InputParameter;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.OutputParameter;
import java.util.Date;
import th.co.norvodor.model.beanph3.MtlDep1pfBean;
import th.co.norvodor.model.beanph3.MtlDeppfBean;
import th.co.norvodor.model.beanph3.MtlWkmdc00Bean;
import th.co.norvodor.model.beanph3.MtlWkmps00Bean;
import th.co.norvodor.model.beanph3.MtlWkpa200Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPtt;
import th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseCheque.Wkmdc00;
import th.co.norvodor.wsclient.osb.expenseCheque.Wkmdc00Collection;
import th.co.norvodor.wsclient.osb.incomeByAccount.Deppf;
import th.co.norvodor.wsclient.osb.incomeByAccount.DeppfCollection;
import th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPtt;
import th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.incomeByType.Dep1Pf;
import th.co.norvodor.wsclient.osb.incomeByType.Dep1PfCollection;
import th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePtt;
import th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.mpos.MposPtt;
import th.co.norvodor.wsclient.osb.mpos.MposPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.mpos.Wkmps00;
import th.co.norvodor.wsclient.osb.mpos.Wkmps00Collection;
import th.co.norvodor.wsclient.osb.pa200.Pa200Ptt;
import th.co.norvodor.wsclient.osb.pa200.Pa200PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.pa200.Wkpa200;
import th.co.norvodor.wsclient.osb.pa200.Wkpa200Collection;
import th.co.norvodor.wsclient.osb.writingAgent.OutputParameters;
import th.co.norvodor.wsclient.osb.writingAgent.WritingAgentPpt;
import th.co.norvodor.wsclient.osb.writingAgent.WritingAgentPptSOAP11BindingQSService;
import java.math.BigInteger;
import th.co.norvodor.model.beanph3.MtlDownlf2Bean;
import th.co.norvodor.model.beanph3.MtlMstcdpfBean;
import th.co.norvodor.model.beanph3.MtlMt03fBean;
import th.co.norvodor.model.beanph3.MtlOrdauppBean;
import th.co.norvodor.model.beanph3.MtlRtnrnhiBean;
import th.co.norvodor.model.beanph3.form.DataAs400CashConnectedForm;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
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
import javax.xml.bind.JAXBElement;
import th.co.norvodor.model.beanph3.MtlMt01f1Bean;
import th.co.norvodor.model.beanph3.MtlMt01f2Bean;
import th.co.norvodor.model.beanph3.MtlMt04fBean;
import th.co.norvodor.model.beanph3.MtlMt05fBean;
import th.co.norvodor.model.beanph3.MtlWkdwl00Bean;
import th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPtt;
import th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.download.ObjectFactory;
import th.co.norvodor.wsclient.osb.download.Wkdwl00;
import th.co.norvodor.wsclient.osb.download.Wkdwl00Collection;
import th.co.norvodor.wsclient.osb.payinMt01f1.Mt01F1;
import th.co.norvodor.wsclient.osb.payinMt01f1.Mt01F1Collection;
import th.co.norvodor.wsclient.osb.payinMt01f1.PayinPtt;
import th.co.norvodor.wsclient.osb.payinMt01f1.PayinPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payinMt01f2.Mt01F2;
import th.co.norvodor.wsclient.osb.payinMt01f2.Mt01F2Collection;
import th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2Ptt;
import th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payinMt04f.Mt04F;
import th.co.norvodor.wsclient.osb.payinMt04f.Mt04FCollection;
import th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPtt;
import th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payment5180.Mt05F;
import th.co.norvodor.wsclient.osb.payment5180.Mt05FCollection;
import th.co.norvodor.wsclient.osb.payment5180.Payment5180Ptt;
import th.co.norvodor.wsclient.osb.payment5180.Payment5180PttSOAP11BindingQSService;
import java.util.List;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.MtlMt02fBean;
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
import java.util.ArrayList;
import th.co.norvodor.model.beanph3.DataStatementMt940Bean;
import th.co.norvodor.model.beanph3.MtlBalBean;
import th.co.norvodor.model.beanph3.MtlBapBean;
import th.co.norvodor.model.beanph3.MtlBasBean;
import th.co.norvodor.model.beanph3.form.DataStatementMt940Form;
import th.co.norvodor.wsclient.osb.cashBack.DataCashBackPtt;
import th.co.norvodor.wsclient.osb.cashBack.DataCashBackPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashin.last.CashunInsertDeleteAs400AdapterInput;
import th.co.norvodor.wsclient.osb.cashin.last.UpdateAS400CashunPtt;
import th.co.norvodor.wsclient.osb.cashin.last.UpdateAS400CashunPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterInput;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterOutput;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBal.DataBalPtt;
import th.co.norvodor.wsclient.osb.dataBal.DataBalPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBap.Bap;
import th.co.norvodor.wsclient.osb.dataBap.BapCollection;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBAPAdapterSelectParamBppdteParamAccount;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBap;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBapBindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterOutput;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBas.DataBasPtt;
import th.co.norvodor.wsclient.osb.dataBas.DataBasPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.Bas;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.BasCollection;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasAction;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasActionBindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DeleteDataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataMhmash01.MhQueryMhmash01AdapterInput;
import th.co.norvodor.wsclient.osb.dataMhmash01.MhQueryMhmash01AdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataMhmash01.SearchDataMhmas01;
import th.co.norvodor.wsclient.osb.dataMhmash01.SearchDataMhmas01BindingQSService;
import java.util.HashSet;
import java.util.Set;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import th.co.norvodor.wsclient.osb.chkupdatertn11.RequestParamType;
import th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11Pt;
import th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11PtSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataCashal.delete.Cashal;
import th.co.norvodor.wsclient.osb.dataCashal.delete.CashalCollection;
import th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashal;
import th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashalSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataCashal.send.DataCashal;
import th.co.norvodor.wsclient.osb.dataCashal.send.DataCashalBindingQSService;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterOutput;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduet;
import th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduetBindingQSService;
import th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPtt;
import th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataTRB.QueryDataTRBAdapterInput;
import th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11Ptt;
import th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processReprtn11.QueryReprtn11MTRAMInput;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406Ptt;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406QueryInput;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLRequest;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLResponse;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult_Service;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.wsclient.osb.batracking.DataTrackingPtt;
import th.co.norvodor.wsclient.osb.batracking.DataTrackingPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtn;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtnSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ResponseParamType;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPtt;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttyp;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttypCollection;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.QueryMHRPTTYPAdapterSelectPRPTTYP;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterOutput;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPtt;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.dsa.DataDSAPtt;
import th.co.norvodor.wsclient.osb.dsa.DataDSAPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dsa.Dsadtl01;
import th.co.norvodor.wsclient.osb.dsa.InputDSA;
import th.co.norvodor.wsclient.osb.dsa.InputKBN;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterInput;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterPtt;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.pendingremark.PendingRemarkPtt;
import th.co.norvodor.wsclient.osb.pendingremark.PendingRemarkPttSOAP11BindingQSService;
import java.util.Collections;
import java.util.Comparator;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryInput;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutput;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutputCollection;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPpt;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPptSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPtt;
import th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterInput;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterInput;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterOutput;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPtt;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterInput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterOutput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPtt;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPtt;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutput;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPtt;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPttSOAP11BindingQSService;

/**
 * Wraps the OSB SOAP services for AS400 data. The expense imports stage the returned rows into MTL
 * tables through Hibernate. The other imports ask the service to load data on its side and only
 * check its reply.
 *
 * Pulls AS400 data through OSB web-service ports and saves it into
 * the local MTL tables with Hibernate.
 *
 * Pulls AS400 data through OSB SOAP services into local mtl_* tables. Each method opens its own
 * Hibernate session and closes it when done.
 *
 * Client wrapper around the OSB web services that move payment, RC code and cash-in data between
 * MTRAM and AS400. Every call builds a fresh service and port.
 *
 * Calls to the OSB web services that read and write AS400 data.
 *
 * The Class AS400OSBService ให้บริการเรียกของ OSBService
 *
 * Calls the remote AS400 and OSB web services to read and write MHRPTTYP
 * report types, look up DSA and RC code details, fetch pending remarks,
 * import tracking data, check process status and retrieve Orduha entry
 * amounts.
 */
public class AS400OSBService {

	/** The log. */
	private static Logger log = Logger.getLogger(AS400OSBService.class);

    /**
     * Refreshes the cheque expense staging data for one payment date. Both deletes, the service
     * call and all inserts share one transaction, so a failure anywhere leaves MTL_WKCHQ00 and
     * DATA_AS400_EXPENSE as they were. effectiveDateFrom must be an 8-digit yyyymmdd string such
     * as "20240115", because to_date parses it and the service receives it unchanged. Errors are
     * logged and rethrown as RuntimeException.
     */
    public void importDataExpense(String accountNo , String effectiveDateFrom , String userId , BigDecimal dataGroupId) {
        // The service and port are built before the try block, so a failure here reaches the
        // caller directly and skips the error log and rollback below.
        ExpensePttSOAP11BindingQSService expensePttSOAP11BindingQSService = new ExpensePttSOAP11BindingQSService();

        ExpensePtt port = expensePttSOAP11BindingQSService.getExpensePttSOAP11BindingQSPort();

        Session session = null;
        Transaction tx = null;
        try {
            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            // clear previously imported rows before loading the new ones
            String sql = "delete from MTL_WKCHQ00";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            
            // Only rows of the given payment date are cleared. Rows whose expense_sys_code is OLP
            // or REGIONAL are kept, because importDataExpenseOnlinePlus clears those over its own
            // date range, so the two imports do not remove each other's rows. Rows with a null
            // expense_sys_code are also kept, since NOT IN never evaluates to true for null.
            sql = "delete from DATA_AS400_EXPENSE t  where t.payment_date = to_date(:effectiveDateFrom , 'yyyymmdd') and t.expense_sys_code not in ('OLP', 'REGIONAL') ";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString("effectiveDateFrom", effectiveDateFrom);
            updateQueryTransform.executeUpdate();

            InputParameters inputParameters = new InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATE(effectiveDateFrom);

            // The port is called after the deletes but inside the same transaction, so a failed
            // call rolls the deletes back instead of leaving the tables empty.
            Wkchq00Collection wkchq00Collection = port.expenseRules(inputParameters);
            for (Wkchq00 data : wkchq00Collection.getWkchq00()) {
                MtlWkchq00Bean bean = new MtlWkchq00Bean();
                // Each field goes through VSMUtil.isNotEmpty. A missing text value is stored as ""
                // and a missing number as BigDecimal.ZERO, so these columns get a value for every
                // returned row instead of null.
                bean.setChqacc(VSMUtil.isNotEmpty(data.getChqacc()) ? data.getChqacc() : "");
                bean.setChqbrn(VSMUtil.isNotEmpty(data.getChqbrn()) ? data.getChqbrn() : "");
                bean.setChqno(VSMUtil.isNotEmpty(data.getChqno()) ? data.getChqno() : "");
                bean.setChqchd(VSMUtil.isNotEmpty(data.getChqchd()) ? data.getChqchd() : BigDecimal.ZERO);
                bean.setChqpmd(VSMUtil.isNotEmpty(data.getChqpmd()) ? data.getChqpmd() : BigDecimal.ZERO);
                bean.setChqcld(VSMUtil.isNotEmpty(data.getChqcld()) ? data.getChqcld() : BigDecimal.ZERO);
                bean.setChqnam(VSMUtil.isNotEmpty(data.getChqnam()) ? data.getChqnam() : "");
                bean.setChqamt(VSMUtil.isNotEmpty(data.getChqamt()) ? data.getChqamt() : BigDecimal.ZERO);
                bean.setChqtyp(VSMUtil.isNotEmpty(data.getChqtyp()) ? data.getChqtyp() : "");
                bean.setChqptn(VSMUtil.isNotEmpty(data.getChqptn()) ? data.getChqptn() : "");
                bean.setChqpno(VSMUtil.isNotEmpty(data.getChqpno()) ? data.getChqpno() : "");
                bean.setChqpol(VSMUtil.isNotEmpty(data.getChqpol()) ? data.getChqpol() : "");
                bean.setChqdpt(VSMUtil.isNotEmpty(data.getChqdpt()) ? data.getChqdpt() : "");
                bean.setChqdpn(VSMUtil.isNotEmpty(data.getChqdpn()) ? data.getChqdpn() : "");
                bean.setChqvou(VSMUtil.isNotEmpty(data.getChqvou()) ? data.getChqvou() : "");
                bean.setChqsys(VSMUtil.isNotEmpty(data.getChqsys()) ? data.getChqsys() : "");
                bean.setChqflg(VSMUtil.isNotEmpty(data.getChqflg()) ? data.getChqflg() : "");
                bean.setChqusr(VSMUtil.isNotEmpty(data.getChqusr()) ? data.getChqusr() : "");
                bean.setChqdte(VSMUtil.isNotEmpty(data.getChqdte()) ? data.getChqdte() : BigDecimal.ZERO);
                bean.setChqtme(VSMUtil.isNotEmpty(data.getChqtme()) ? data.getChqtme() : BigDecimal.ZERO);
                // Every row of this run carries the caller's dataGroupId, which lets later steps
                // select the rows of this import.
                bean.setDataGroupId(dataGroupId);
                session.save(bean);
            }
            // One commit after the loop means the reloaded rows become visible together, or not at
            // all if any save fails.
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Asks the service to load ORDUPS data for the date range into the given data group; nothing
     * is written locally. A return code of "0" means success, and any other code is logged and
     * raised.
     */
    public void importDataOrdups(String dateBegin , String dateEnd , BigDecimal datagroupId) {
        try {
            DataOrdupsPttSOAP11BindingQSService ordupsPttSOAP11BindingQSService = new DataOrdupsPttSOAP11BindingQSService();

            DataOrdupsPtt ptt = ordupsPttSOAP11BindingQSService.getDataOrdupsPttSOAP11BindingQSPort();

            DataOrdupsAdapterInput ordupsQueryAdapterInput = new DataOrdupsAdapterInput();
            ordupsQueryAdapterInput.setDateBegin(dateBegin);
            ordupsQueryAdapterInput.setDateEnd(dateEnd);
            ordupsQueryAdapterInput.setDATAGROUPID(datagroupId);

            ReturnMessage returnMessage = ptt.dataOrdupsCollection(ordupsQueryAdapterInput);
            // This RuntimeException is thrown inside the try, so the catch below logs it again and
            // wraps it once more; callers see a RuntimeException whose cause is this one. A reply
            // with a null return code fails with NullPointerException and is handled the same way.
            if (!returnMessage.getReturnCode().equals("0")) {
                log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
                throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same contract as importDataOrdups. dateBegin is sent as the creation date, and any return
     * code other than "0" is logged and raised as RuntimeException.
     */
    public void importDataWK9039(String dateBegin , BigDecimal dataGroupId) {
        try {
            ProcessDataWK9039FormPttSOAP11BindingQSService processDataWK9039FormPttSOAP11BindingQSService = new ProcessDataWK9039FormPttSOAP11BindingQSService();

            ProcessDataWK9039FormPtt ptt = processDataWK9039FormPttSOAP11BindingQSService.getProcessDataWK9039FormPttSOAP11BindingQSPort();

            ProcessDataWK9039AdapterInput processDataWK9039AdapterInput = new ProcessDataWK9039AdapterInput();
            processDataWK9039AdapterInput.setPCREATEDATE(dateBegin);
            processDataWK9039AdapterInput.setPDATAGROUPID(dataGroupId);

            log.info("processDataWK9039Collection...");
            // ReturnMessage is written with its full package name because the simple name is
            // already imported from the importDataOrdups client package.
            th.co.norvodor.wsclient.osb.importDataWK9039.ReturnMessage returnMessage = ptt.processDataWK9039Collection(processDataWK9039AdapterInput);
            if (!returnMessage.getReturnCode().equals("0")) {
                log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
                throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Only a null reply counts as failure here. The return code and message are logged but not
     * tested, so a reply with a non-zero code still returns normally.
     */
    public void importDataWK9039Version2(String dateBegin , BigDecimal dataGroupId) {
        try {
            DataWK9039V2PttSOAP11BindingQSService dataService = new DataWK9039V2PttSOAP11BindingQSService();
            DataWK9039V2Ptt ptt = dataService.getDataWK9039V2PttSOAP11BindingQSPort();
            
            InputParameter input = new InputParameter();
            input.setPCreateDate(dateBegin);
            input.setPDataGroupId(dataGroupId);
            log.info("processDataWK9039Collection...");
            OutputParameter returnMessage = ptt.importDataWK9039V2(input);
            if (null == returnMessage) {
                throw new RuntimeException("processDataWK9039Collection ReturnCode null value");
            }
            log.info("ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnMessage());
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }


    }

    /**
     * Reloads the Online Plus expense staging data for a date range. It empties MTL_WKCH100,
     * deletes the DATA_AS400_EXPENSE rows in the range whose expense_sys_code is OLP or REGIONAL
     * (the rows importDataExpense leaves alone), then saves one MtlWkch100Bean per returned row,
     * all in one transaction. Both dates must be yyyymmdd strings.
     */
    public void importDataExpenseOnlinePlus(String accountNo , String effectiveDateFrom , String effectiveDateTo , String userId , BigDecimal dataGroupId) {
        Session session = null;
        Transaction tx = null;
        try {
            // Unlike importDataExpense, the service is built inside the try, so a construction
            // failure is also logged and rethrown as RuntimeException.
            ExpenseOnlinePlusPttSOAP11BindingQSService expenseOnlinePlusPttSOAP11BindingQSService = new ExpenseOnlinePlusPttSOAP11BindingQSService();

            ExpenseOnlinePlusPtt port = expenseOnlinePlusPttSOAP11BindingQSService.getExpenseOnlinePlusPttSOAP11BindingQSPort();

            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            // clear previously imported rows before loading the new ones
            String sql = "delete from MTL_WKCH100";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            
            // BETWEEN includes both ends. With "20240101" and "20240131", rows dated the 1st and
            // the 31st are removed as well.
            sql = "delete from DATA_AS400_EXPENSE t \n" +
"where t.payment_date between to_date(:effectiveDateFrom , 'yyyymmdd') and to_date(:effectiveDateTo , 'yyyymmdd') and t.expense_sys_code in ('OLP', 'REGIONAL') ";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString("effectiveDateFrom", effectiveDateFrom);
            updateQueryTransform.setString("effectiveDateTo", effectiveDateTo);
            updateQueryTransform.executeUpdate();

            // Written with its full package name because InputParameters is imported from the
            // daily expense client package.
            th.co.norvodor.wsclient.osb.expenseOnlinePlus.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseOnlinePlus.InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
            inputParameters.setEFFECTIVEDATETO(effectiveDateTo);

            Wkch100Collection wkch100Collection = port.expenseOnlinePlusRule(inputParameters);
            for (Wkch100 data : wkch100Collection.getWkch100()) {
                MtlWkch100Bean bean = new MtlWkch100Bean();
                // Text fields fall back to "" and numeric fields to BigDecimal.ZERO whenever
                // VSMUtil.isNotEmpty rejects the service value.
                bean.setCh1acc(VSMUtil.isNotEmpty(data.getCh1Acc()) ? data.getCh1Acc() : "");
                bean.setCh1brn(VSMUtil.isNotEmpty(data.getCh1Brn()) ? data.getCh1Brn() : "");
                bean.setCh1no(VSMUtil.isNotEmpty(data.getCh1No()) ? data.getCh1No() : "");
                bean.setCh1chd(VSMUtil.isNotEmpty(data.getCh1Chd()) ? data.getCh1Chd() : BigDecimal.ZERO);
                bean.setCh1pmd(VSMUtil.isNotEmpty(data.getCh1Pmd()) ? data.getCh1Pmd() : BigDecimal.ZERO);
                bean.setCh1cld(VSMUtil.isNotEmpty(data.getCh1Cld()) ? data.getCh1Cld() : BigDecimal.ZERO);
                bean.setCh1nam(VSMUtil.isNotEmpty(data.getCh1Nam()) ? data.getCh1Nam() : "");
                bean.setCh1amt(VSMUtil.isNotEmpty(data.getCh1Amt()) ? data.getCh1Amt() : BigDecimal.ZERO);
                bean.setCh1typ(VSMUtil.isNotEmpty(data.getCh1Typ()) ? data.getCh1Typ() : "");
                bean.setCh1ptn(VSMUtil.isNotEmpty(data.getCh1Ptn()) ? data.getCh1Ptn() : "");
                bean.setCh1pno(VSMUtil.isNotEmpty(data.getCh1Pno()) ? data.getCh1Pno() : "");
                bean.setCh1pol(VSMUtil.isNotEmpty(data.getCh1Pol()) ? data.getCh1Pol() : "");
                bean.setCh1dpt(VSMUtil.isNotEmpty(data.getCh1Dpt()) ? data.getCh1Dpt() : "");
                bean.setCh1dpn(VSMUtil.isNotEmpty(data.getCh1Dpn()) ? data.getCh1Dpn() : "");
                bean.setCh1vou(VSMUtil.isNotEmpty(data.getCh1Vou()) ? data.getCh1Vou() : "");
                bean.setCh1sys(VSMUtil.isNotEmpty(data.getCh1Sys()) ? data.getCh1Sys() : "");
                bean.setCh1flg(VSMUtil.isNotEmpty(data.getCh1Flg()) ? data.getCh1Flg() : "");
                bean.setCh1usr(VSMUtil.isNotEmpty(data.getCh1Usr()) ? data.getCh1Usr() : "");
                bean.setCh1dte(VSMUtil.isNotEmpty(data.getCh1Dte()) ? data.getCh1Dte() : BigDecimal.ZERO);
                bean.setCh1tme(VSMUtil.isNotEmpty(data.getCh1Tme()) ? data.getCh1Tme() : BigDecimal.ZERO);
                bean.setCh1DataGroupId(dataGroupId);

                session.save(bean);
            }
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            // tx is still null if getting the session or beginning the transaction failed, so
            // rollback is only attempted once a transaction exists.
            if (tx != null) {
                tx.rollback();
            }
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Loads monthly expense rows for a date range into MtlWkchq00MBean under the given data group.
     * Unlike the other expense imports it deletes nothing first, so each call adds rows to
     * whatever the table already holds. All saves share one transaction and are rolled back
     * together on error.
     */
    public void importDataExpenseMonthly(String accountNo , String effectiveDateFrom , String effectiveDateTo , String userId , BigDecimal dataGroupId) {
        Session session = null;
        Transaction tx = null;
        try {
            ExpenseMonthlyPttSOAP11BindingQSService expenseMonthlyPttSOAP11BindingQSService = new ExpenseMonthlyPttSOAP11BindingQSService();

            ExpenseMonthlyPtt port = expenseMonthlyPttSOAP11BindingQSService.getExpenseMonthlyPttSOAP11BindingQSPort();

            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            th.co.norvodor.wsclient.osb.expenseMonthly.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseMonthly.InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
            inputParameters.setEFFECTIVEDATETO(effectiveDateTo);

            // The monthly service returns its own generated Wkchq00 types, so they are written
            // with full package names to keep them apart from the daily expense classes imported
            // above.
            th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00Collection wkch100Collection = port.expenseMonthlyRules(inputParameters);
            for (th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00 data : wkch100Collection.getWkchq00()) {
                MtlWkchq00MBean bean = new MtlWkchq00MBean();
                bean.setChqacc(VSMUtil.isNotEmpty(data.getChqacc()) ? data.getChqacc() : "");
                bean.setChqbrn(VSMUtil.isNotEmpty(data.getChqbrn()) ? data.getChqbrn() : "");
                bean.setChqno(VSMUtil.isNotEmpty(data.getChqno()) ? data.getChqno() : "");
                bean.setChqchd(VSMUtil.isNotEmpty(data.getChqchd()) ? data.getChqchd() : BigDecimal.ZERO);
                bean.setChqpmd(VSMUtil.isNotEmpty(data.getChqpmd()) ? data.getChqpmd() : BigDecimal.ZERO);
                bean.setChqcld(VSMUtil.isNotEmpty(data.getChqcld()) ? data.getChqcld() : BigDecimal.ZERO);
                bean.setChqnam(VSMUtil.isNotEmpty(data.getChqnam()) ? data.getChqnam() : "");
                bean.setChqamt(VSMUtil.isNotEmpty(data.getChqamt()) ? data.getChqamt() : BigDecimal.ZERO);
                bean.setChqtyp(VSMUtil.isNotEmpty(data.getChqtyp()) ? data.getChqtyp() : "");
                bean.setChqptn(VSMUtil.isNotEmpty(data.getChqptn()) ? data.getChqptn() : "");
                bean.setChqpno(VSMUtil.isNotEmpty(data.getChqpno()) ? data.getChqpno() : "");
                bean.setChqpol(VSMUtil.isNotEmpty(data.getChqpol()) ? data.getChqpol() : "");
                bean.setChqdpt(VSMUtil.isNotEmpty(data.getChqdpt()) ? data.getChqdpt() : "");
                bean.setChqdpn(VSMUtil.isNotEmpty(data.getChqdpn()) ? data.getChqdpn() : "");
                bean.setChqvou(VSMUtil.isNotEmpty(data.getChqvou()) ? data.getChqvou() : "");
                bean.setChqsys(VSMUtil.isNotEmpty(data.getChqsys()) ? data.getChqsys() : "");
                bean.setChqflg(VSMUtil.isNotEmpty(data.getChqflg()) ? data.getChqflg() : "");
                bean.setChqusr(VSMUtil.isNotEmpty(data.getChqusr()) ? data.getChqusr() : "");
                bean.setChqdte(VSMUtil.isNotEmpty(data.getChqdte()) ? data.getChqdte() : BigDecimal.ZERO);
                bean.setChqtme(VSMUtil.isNotEmpty(data.getChqtme()) ? data.getChqtme() : BigDecimal.ZERO);

                bean.setDataGroupId(dataGroupId);

                session.save(bean);
            }
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            if (tx != null) {
                tx.rollback();
            }
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	/**
	 * Reloads MDC cheque expense data for a date range. It empties MTL_WKMDC00, deletes the
	 * DATA_AS400_EXPENSE_MDC rows whose cheque_date is in the range, then saves one MtlWkmdc00Bean
	 * per returned row in the same transaction. Dates are yyyymmdd strings, and empty service
	 * values become "" or zero.
	 */
	public void importDataExpenseCheque(String effectiveDateFrom , String effectiveDateTo , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			ExpenseChequeMdcPttSOAP11BindingQSService  expenseChequeMdcPttSOAP11BindingQSService = new ExpenseChequeMdcPttSOAP11BindingQSService();
			ExpenseChequeMdcPtt port = expenseChequeMdcPttSOAP11BindingQSService.getExpenseChequeMdcPttSOAP11BindingQSPort();
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			
			String sql = "delete from MTL_WKMDC00";
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();
			
			sql = "delete from DATA_AS400_EXPENSE_MDC t "
				  +"\nwhere t.cheque_date between to_date(:effectiveDateFrom , 'yyyymmdd') and to_date(:effectiveDateTo , 'yyyymmdd')";		
			
			updateQueryTransform =session.createSQLQuery(sql);
			// Both dates are bound as parameters and converted by to_date in the SQL. A string not
			// in yyyymmdd form fails here, which rolls the transaction back.
			updateQueryTransform.setParameter("effectiveDateFrom", effectiveDateFrom);
			updateQueryTransform.setParameter("effectiveDateTo", effectiveDateTo);
			updateQueryTransform.executeUpdate();
			
			
			th.co.norvodor.wsclient.osb.expenseCheque.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseCheque.InputParameters();
			inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
			inputParameters.setEFFECTIVEDATETO(effectiveDateTo);
			
			Wkmdc00Collection wkmdc00Collection = port.expenseChequeMdcRules(inputParameters);
			
			for (Wkmdc00 data : wkmdc00Collection.getWkmdc00()) {
				MtlWkmdc00Bean bean = new MtlWkmdc00Bean();
				bean.setMdcacc(VSMUtil.isNotEmpty(data.getMdcacc())?data.getMdcacc():"");
				bean.setMdcbrn(VSMUtil.isNotEmpty(data.getMdcbrn())?data.getMdcbrn():"");
				bean.setMdctyp(VSMUtil.isNotEmpty(data.getMdctyp())?data.getMdctyp():"");
				bean.setMdcdat(VSMUtil.isNotEmpty(data.getMdcdat())?data.getMdcdat():BigDecimal.ZERO);
				bean.setMdcamt(VSMUtil.isNotEmpty(data.getMdcamt())?data.getMdcamt():BigDecimal.ZERO);
				bean.setMdcfee(VSMUtil.isNotEmpty(data.getMdcfee())?data.getMdcfee():BigDecimal.ZERO);
				bean.setMdctax(VSMUtil.isNotEmpty(data.getMdctax())?data.getMdctax():BigDecimal.ZERO);
				bean.setMdcbat(VSMUtil.isNotEmpty(data.getMdcbat())?data.getMdcbat():"");
				bean.setMdcoff(VSMUtil.isNotEmpty(data.getMdcoff())?data.getMdcoff():"");
				bean.setMdcitm(VSMUtil.isNotEmpty(data.getMdcitm())?data.getMdcitm():BigDecimal.ZERO);
				bean.setMdcsys(VSMUtil.isNotEmpty(data.getMdcsys())?data.getMdcsys():"");
				bean.setMdcerr(VSMUtil.isNotEmpty(data.getMdcerr())?data.getMdcerr():"");
				bean.setMdcpol(VSMUtil.isNotEmpty(data.getMdcpol())?data.getMdcpol():"");
				bean.setMdcefd(VSMUtil.isNotEmpty(data.getMdcefd())?data.getMdcefd():BigDecimal.ZERO);
				bean.setMdcnam(VSMUtil.isNotEmpty(data.getMdcnam())?data.getMdcnam():"");
				bean.setMdcsys(VSMUtil.isNotEmpty(data.getMdcsys())?data.getMdcsys():"");
				bean.setMdcac1(VSMUtil.isNotEmpty(data.getMdcac1())?data.getMdcac1():"");
				bean.setMdcty1(VSMUtil.isNotEmpty(data.getMdcty1())?data.getMdcty1():"");
				bean.setMdcdte(VSMUtil.isNotEmpty(data.getMdcdte())?data.getMdcdte():BigDecimal.ZERO);
				bean.setMdctme(VSMUtil.isNotEmpty(data.getMdctme())?data.getMdctme():BigDecimal.ZERO);
				// Each row is tagged with the caller's data group id before it is saved.
				bean.setMdcDataGroupId(dataGroupId);
				session.save(bean);
			}

			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	
	
	/**
	 * Appends account income rows for one effective date into MtlDeppfBean under the given data
	 * group. No delete runs first, so a second call for the same date adds the returned rows
	 * again. The saves share one transaction, which is rolled back on any error.
	 */
	public void importIncomeByAccount(Date effectiveDate , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			IncomeByAccountPttSOAP11BindingQSService incomeByAccountPttSOAP11BindingQSService = new IncomeByAccountPttSOAP11BindingQSService();
			IncomeByAccountPtt port = incomeByAccountPttSOAP11BindingQSService.getIncomeByAccountPttSOAP11BindingQSPort();
			
			// The Date is turned into the service's date string by
			// DateUtil.convertedToYMDSubToNumber with the constant 18000000. The App/CCP imports
			// use the same conversion for their match dates.
			String strEffectiveDate = DateUtil.convertedToYMDSubToNumber(effectiveDate, 18000000);
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			
			th.co.norvodor.wsclient.osb.incomeByAccount.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.incomeByAccount.InputParameters();
			inputParameters.setEFFECTIVEDATEFROM(strEffectiveDate);
			
			DeppfCollection deppfCollection = port.incomeByAccountRules(inputParameters);
			
			for (Deppf data : deppfCollection.getDeppf()) {
				MtlDeppfBean bean = new MtlDeppfBean();
				bean.setBkAccno(VSMUtil.isNotEmpty(data.getBkAccno())?data.getBkAccno():"");
				// bkDate is numeric, so its fallback is 0 rather than BigDecimal.ZERO.
				bean.setBkDate(VSMUtil.isNotEmpty((data.getBkDate()))?data.getBkDate() : 0);
				bean.setBkMtbnk(VSMUtil.isNotEmpty(data.getBkMtbnk())?data.getBkMtbnk():"");
				bean.setBkDept(VSMUtil.isNotEmpty(data.getBkDept())?data.getBkDept():"");
				bean.setBkType(VSMUtil.isNotEmpty(data.getBkType())?data.getBkType():"");
				bean.setBkAmt(VSMUtil.isNotEmpty(data.getBkAmt())?data.getBkAmt():BigDecimal.ZERO);
				bean.setBkBankCharge(VSMUtil.isNotEmpty(data.getBkBankCharge())?data.getBkBankCharge():BigDecimal.ZERO);
				bean.setBkPostage(VSMUtil.isNotEmpty(data.getBkPostage())?data.getBkPostage():BigDecimal.ZERO);
				bean.setBkOthExp(VSMUtil.isNotEmpty(data.getBkOthExp())?data.getBkOthExp():BigDecimal.ZERO);
				bean.setBkOthInc(VSMUtil.isNotEmpty(data.getBkOthInc())?data.getBkOthInc():BigDecimal.ZERO);
				bean.setBkBankChargeM(VSMUtil.isNotEmpty(data.getBkBankChargeM())?data.getBkBankChargeM():BigDecimal.ZERO);
				bean.setBkDataGroupId(dataGroupId);
				session.save(bean);
			}

			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	
	
	/**
	 * Appends income-by-type rows into MtlDep1pfBean under the given data group, inside one
	 * transaction that is rolled back on any error. The request passed to the port is null, so the
	 * call carries no date filter.
	 */
	public void importIncomeByType(Date effectiveDate , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			IncomeByTypePttSOAP11BindingQSService incomeByTypePttSOAP11BindingQSService = new IncomeByTypePttSOAP11BindingQSService();
			IncomeByTypePtt port = incomeByTypePttSOAP11BindingQSService.getIncomeByTypePttSOAP11BindingQSPort();
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();

			
			Dep1PfCollection dep1PfCollection = port.incomeByTypeRules(null);
			
			for (Dep1Pf data : dep1PfCollection.getDep1Pf()) {
				MtlDep1pfBean bean = new MtlDep1pfBean();
				bean.setBk1Amt(VSMUtil.isNotEmpty(data.getBk1Amt())?data.getBk1Amt():BigDecimal.ZERO);
				bean.setBk1Date(VSMUtil.isNotEmpty((data.getBk1Date()))?data.getBk1Date() : 0);
				bean.setBk1Type(VSMUtil.isNotEmpty(data.getBk1Type())?data.getBk1Type():"");
				bean.setBk1DataGroupId(dataGroupId);
				session.save(bean);
			}

			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	/**
	 * Replaces mtl_wkpa200 with the PA200 rows for the form's payment date range and tags them
	 * with the form's data group id. The session is taken before the try, so finally closes it
	 * even when the service call fails.
	 */
	public void importPa200AS400(DataPaymentExtForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			Pa200PttSOAP11BindingQSService pa200PttSOAP11BindingQSService = new Pa200PttSOAP11BindingQSService();
			Pa200Ptt pa200Ptt = pa200PttSOAP11BindingQSService.getPa200PttSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.pa200.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.pa200.InputParameters();
			// Dates go to the service as yyyyMMdd strings; for example, 15 Jan 2024 becomes
			// "20240115".
			inputParameters.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
			inputParameters.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
			Wkpa200Collection  wkpa200Collection = pa200Ptt.getDataPa200List(inputParameters);
			// The transaction begins only after the reply arrives, so a failed service call leaves
			// the staging table untouched and there is nothing to roll back.
			transaction = session.beginTransaction();

			String sql = "delete from mtl_wkpa200";		
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();

			// commit is reached only inside this branch, so the delete and the inserts are
			// committed only when the reply holds at least one row.
			if(null != wkpa200Collection && null != wkpa200Collection.getWkpa200() && wkpa200Collection.getWkpa200().size()>0) {
					for (Wkpa200 data : wkpa200Collection.getWkpa200()) {											
							MtlWkpa200Bean bean = new MtlWkpa200Bean();
							// Values are copied as returned, with no empty-value defaults, unlike
							// the expense imports.
							bean.setPa2id(data.getPa2Id());									
							bean.setPa2acc(data.getPa2Acc());
							bean.setPa2brn(data.getPa2Brn());
							bean.setPa2pdt(data.getPa2Pdt());
							bean.setPa2pcd(data.getPa2Pcd());
							bean.setPa2tsk(data.getPa2Tsk());
							bean.setPa2mfg(data.getPa2Mfg());
							bean.setPa2cfg(data.getPa2Cfg());
							bean.setPa2ono(data.getPa2Ono());
							bean.setPa2amt(data.getPa2Amt());
							bean.setPa2emt(data.getPa2Emt());
							bean.setPa2tmt(data.getPa2Tmt());
							bean.setPa2nmt(data.getPa2Nmt());
							bean.setPa2flg(data.getPa2Flg());
							bean.setPa2ref(data.getPa2Ref());
							bean.setPa2pol(data.getPa2Pol());
							bean.setPa2mer(data.getPa2Mer());
							bean.setPa2crd(data.getPa2Crd());		
							bean.setPa2ddt(data.getPa2Ddt());		
							bean.setPa2fil(data.getPa2Fil());	
							bean.setPa2dte(data.getPa2Dte());	
							bean.setPa2tme(data.getPa2Tme());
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
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	
	/**
	 * Same flow as importPa200AS400 for mPOS rows. It calls the service for the payment date
	 * range, then, in one transaction, empties mtl_wkmps00 and saves one MtlWkmps00Bean per row
	 * with the form's data group id.
	 */
	public void importMPosAS400(DataPaymentExtForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			MposPttSOAP11BindingQSService mposPttSOAP11BindingQSService = new MposPttSOAP11BindingQSService();
			MposPtt mposPtt = mposPttSOAP11BindingQSService.getMposPttSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.mpos.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.mpos.InputParameters();
			inputParameters.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
			inputParameters.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
			Wkmps00Collection  wkmps00Collection = mposPtt.getMpostDataAs400List(inputParameters);
			transaction = session.beginTransaction();
			
			String sql = "delete from mtl_wkmps00";		
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();

			// As in importPa200AS400, the commit sits inside this branch, so it happens only when
			// rows came back.
			if(null != wkmps00Collection && null != wkmps00Collection.getWkmps00() && wkmps00Collection.getWkmps00().size()>0) {
					for (Wkmps00 data : wkmps00Collection.getWkmps00()) {											
							MtlWkmps00Bean bean = new MtlWkmps00Bean();
							bean.setMpsid(data.getMpsid());									
							bean.setMpsacc(data.getMpsacc());
							bean.setMpsbrn(data.getMpsbrn());
							bean.setMpspdt(data.getMpspdt());
							bean.setMpspcd(data.getMpspcd());
							bean.setMpstsk(data.getMpstsk());
							bean.setMpsmfg(data.getMpsmfg());
							bean.setMpscfg(data.getMpscfg());
							bean.setMpsono(data.getMpsono());
							bean.setMpsamt(data.getMpsamt());
							bean.setMpsemt(data.getMpsemt());
							bean.setMpstmt(data.getMpstmt());
							bean.setMpsnmt(data.getMpsnmt());
							bean.setMpsflg(data.getMpsflg());
							bean.setMpsref(data.getMpsref());
							bean.setMpspol(data.getMpspol());
							bean.setMpsmer(data.getMpsmer());
							bean.setMpscrd(data.getMpscrd());
							bean.setMpssts(data.getMpssts());
							bean.setMpsmdt(data.getMpsmdt());
							bean.setMpssdt(data.getMpssdt());
							bean.setMpsdte(data.getMpsdte());
							bean.setMpstme(data.getMpstme());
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
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	/**
	 * Returns the writing agent code the service gives for the insurance, branch and agent branch
	 * codes, or "" when the reply's value is null. Errors are logged and rethrown as
	 * RuntimeException.
	 */
	public String getWritingWS(String insuranceCode,String branchCode,String agentBranchCode){
		String writingAgent = "";
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			WritingAgentPptSOAP11BindingQSService writingAgentPptSOAP11BindingQSService = new WritingAgentPptSOAP11BindingQSService();
			WritingAgentPpt ppt = writingAgentPptSOAP11BindingQSService.getWritingAgentPptSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.writingAgent.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.writingAgent.InputParameters();
			inputParameters.setPINSURANCECODE(insuranceCode);
			inputParameters.setPBRANCHCODE(branchCode);
			inputParameters.setPAGENTBRANCHCODE(agentBranchCode);
			OutputParameters outputParameters = ppt.getWritingAgent(inputParameters);
			
			// If the FNGETWRITINGAGENTWS element is missing, getValue throws NullPointerException,
			// which is rethrown as RuntimeException. If the element is present but its value is
			// null, the result stays "".
			if(null != outputParameters.getFNGETWRITINGAGENTWS().getValue()) {
				writingAgent = outputParameters.getFNGETWRITINGAGENTWS().getValue();	
			} 
			
		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return writingAgent;
		
	}
	

	/**
	 * Replaces mtl_downlf2 with the DOWNLF2 rows between the form's match dates, keeping only
	 * banks AB2 and AC2, and tags them with the form's data group id. The delete runs before the
	 * service call inside the same transaction, so a failed call rolls the delete back.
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
			// Both dates go through DateUtil.convertedToYMDSubToNumber with 18000000 and are sent
			// as BigInteger, so the converted string must contain only digits or new BigInteger
			// throws.
			input.setAdate(new BigInteger(DateUtil.convertedToYMDSubToNumber(form.getMatchDateFrom(), 18000000)));
			input.setBdate(new BigInteger(DateUtil.convertedToYMDSubToNumber(form.getMatchDateTo(), 18000000)));
			
			transaction = session.beginTransaction();

			String sql = "delete from mtl_downlf2";
			// Create delete query transform
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			AppCcpDownlf22QueryAdapterOutputCollection collection = port.getDownlf2Ph2List(input);
			
			log.info("[END] service getAppCcpDownlf2 and next step update MTRAM side");

			
			// The commit is inside this check, so the delete is committed only when the reply has
			// rows. If every row is filtered out by bank, the commit still runs and the table ends
			// up empty.
			if(null != collection.getAppCcpDownlf22QueryAdapterOutput() && collection.getAppCcpDownlf22QueryAdapterOutput().size() > 0){
				for (AppCcpDownlf22QueryAdapterOutput data : collection.getAppCcpDownlf22QueryAdapterOutput()) {
					// DWBANK is trimmed before the test, so "AB2 " passes. A null DWBANK throws
					// NullPointerException and rolls the whole import back.
					if(data.getDWBANK().trim().equals("AB2") || data.getDWBANK().trim().equals("AC2")){
						MtlDownlf2Bean bean = new MtlDownlf2Bean();
						bean.setDwdatx(data.getDwdatx());
						bean.setDwefbk(data.getDwefbk());
						bean.setDwamtr(data.getDWAMTR());
						bean.setDwfee(data.getDWFEE());
						bean.setDwnamt(data.getDWNAMT());
						bean.setDwbank(data.getDWBANK());
						bean.setDwDatagroupId(form.getDataGroupId());
						// The bank account number is taken from the reply's EtValueDesc field.
						bean.setDwBankAccountNo(data.getEtValueDesc());
						bean.setDwno(data.getDwno());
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
	 * Replaces mtl_mstcdpf with the MSTCDPF rows between the form's match dates and tags them with
	 * the form's data group id. It uses the same delete, call, save and conditional commit order
	 * as importAppCcpDownlf2, without a bank filter.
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
			// The match dates are sent as the strings that DateUtil.convertedToYMDSubToNumber
			// produces, not as numbers.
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

			
			// The commit is reached only when the reply has rows; otherwise the delete is not
			// committed here.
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
					// The item count arrives as a string. An empty value becomes zero, while
					// non-numeric text throws NumberFormatException and rolls back every row of
					// the run.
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
	 * Replaces MTL_ORDAUPP with the ORDUAPP rows between the form's match dates, in the same order
	 * of steps as the other App/CCP imports.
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
			// Here the converted date string is parsed to int, so it must contain only digits and
			// fit an int. Otherwise NumberFormatException aborts the call before the transaction
			// starts, so there is nothing to roll back.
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

			
			// The commit happens only when the reply holds at least one row.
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
	 * Replaces mtl_rtnrnhi with summed return rows for the form's match date range. Only the two
	 * source codes tested below are kept, and they are stored as "APP" or "CCP".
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
			// Year, month and day are sent as separate BigIntegers, with 543 added to the year. A
			// from-date of 5 Mar 2024 gives year 2567, month 3 ("03" parses to 3) and date 5.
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

			
			// The commit is reached only when the reply has rows. If every row fails the source
			// filter, the commit still runs and mtl_rtnrnhi is left empty.
			if(null != collection.getAppCcpReprtnhiQueryAdapterOutput() && collection.getAppCcpReprtnhiQueryAdapterOutput().size() > 0){
				for (AppCcpReprtnhiQueryAdapterOutput data : collection.getAppCcpReprtnhiQueryAdapterOutput()) {
					// This filter compares RTNSOURCE untrimmed, so a value with surrounding spaces
					// is dropped here even though the mapping below trims. A null RTNSOURCE throws
					// NullPointerException and rolls the import back.
					if(data.getRTNSOURCE().equals("\u0e35") || data.getRTNSOURCE().equals("\u0e2d")){
						MtlRtnrnhiBean bean = new MtlRtnrnhiBean();
						// The count and the date parts arrive as BigInteger and are narrowed with
						// intValue, which keeps only the low 32 bits of larger values.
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
						// Maps the first tested source code to "APP" and the second to "CCP".
						// Because the filter above already matched one of them, every saved row
						// gets one of these two labels.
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
	 * Replaces mtl_mt03f with cash-connected rows for the form's match date range and deletes the
	 * data_as400_cash_connected rows in the same range, all in one transaction. A fresh data group
	 * id is drawn for the run and written back to the form when rows are saved.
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
			
			
			// The dates are formatted as yyyyMMdd, placed into the SQL text and read by to_date.
			// For 1 to 31 Jan 2024, rows with match_date from 20240101 through 20240131 inclusive
			// are removed.
			sql = "delete from data_as400_cash_connected t \n"
					+ "where t.match_date between to_date('"+DateUtil.toFormatString(form.getMatchDateFrom(), "yyyyMMdd")+"' , 'yyyymmdd') and to_date('"+DateUtil.toFormatString(form.getMatchDateTo(), "yyyyMMdd")+"' , 'yyyymmdd')";
			// Create delete query transform
			updateQueryTransform = session.createSQLQuery(sql);
			// Execute update
			updateQueryTransform.executeUpdate();
			
			Mt03FCollection collection = port.importDataCatchConnected(input);
			
			log.info("[END] service importCashConnected and next step update MTRAM side");

			// The sequence value is taken before the row check, so a run with no rows still uses
			// up one id.
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_CASH_CONNECTED_SEQ");

			// As in the other App/CCP imports, the commit is reached only when rows return;
			// otherwise neither delete is committed here.
			if(null != collection.getMt03F() && collection.getMt03F().size() > 0){
				for (Mt03F data : collection.getMt03F()) {
					MtlMt03fBean bean = new MtlMt03fBean();
					bean.setM3acct(data.getM3Acct());
					// Date fields arrive as strings and become BigDecimal, or zero when empty.
					// Non-numeric text aborts and rolls back the run.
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
				// The form receives the new id only after a successful commit with rows. With an
				// empty reply the form keeps its old data group id.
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

    /**
     * Saves the WKDWL00 rows the service returns for one effective date into MtlWkdwl00Bean under
     * the given data group. Nothing is deleted first. The transaction is begun before the try, so
     * a failure in beginTransaction reaches the caller without a rollback.
     */
    public void importDownloadAS400ToMTRAM(String date, String userId, BigDecimal dataGroupId) {
        log.info("[BEGIN] service importDownloadAS400ToMTRAM : " + date + " : " + userId);

        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = session.beginTransaction();

        try {
            DownloadAS400ToMtramPttSOAP11BindingQSService exampleWebservice = new DownloadAS400ToMtramPttSOAP11BindingQSService();
            DownloadAS400ToMtramPtt port = exampleWebservice.getDownloadAS400ToMtramPttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.download.InputParameters input = new th.co.norvodor.wsclient.osb.download.InputParameters();

            ObjectFactory factory = new ObjectFactory();
            // The effective date is wrapped in a JAXBElement from the generated ObjectFactory
            // because the input type holds that field as an element rather than as a plain string.
            JAXBElement<String> inputParametersEFFECTIVEDATE = factory.createInputParametersEFFECTIVEDATE(date);
            input.setEFFECTIVEDATE(inputParametersEFFECTIVEDATE);

            Wkdwl00Collection collection = port.importDataAS400ToMtram(input);

            log.info("Saving to table.");

            if (null != collection.getWkdwl00() && collection.getWkdwl00().size() > 0) {
                for (Wkdwl00 data : collection.getWkdwl00()) {
                    MtlWkdwl00Bean bean = new MtlWkdwl00Bean();
                    bean.setDwlid(data.getDwlid());
                    bean.setDwlacc(data.getDwlacc());
                    bean.setDwlbrn(data.getDwlbrn());
                    bean.setDwlpdt(data.getDwlpdt());
                    bean.setDwlpcd(data.getDwlpcd());
                    bean.setDwltsk(data.getDwltsk());
                    bean.setDwlmfg(data.getDwlmfg());
                    bean.setDwlcfg(data.getDwlcfg());
                    bean.setDwlono(data.getDwlono());
                    bean.setDwlamt(data.getDwlamt());
                    bean.setDwlemt(data.getDwlemt());
                    bean.setDwltmt(data.getDwltmt());
                    bean.setDwlnmt(data.getDwlnmt());
                    bean.setDwlflg(data.getDwlflg());
                    bean.setDwlref(data.getDwlref());
                    bean.setDwlpol(data.getDwlpol());
                    bean.setDwlmer(data.getDwlmer());
                    bean.setDwlcrd(data.getDwlcrd());
                    bean.setDwlddt(data.getDwlddt());
                    bean.setDwlfil(data.getDwlfil());
                    bean.setDwllog(data.getDwllog());
                    bean.setDwldte(data.getDwldte());
                    bean.setDwltme(data.getDwltme());
                    bean.setDwlcnm(data.getDwlcnm());
                    bean.setDwlptm(data.getDwlptm());
                    bean.setDwlDatagroupId(dataGroupId);
                    session.save(bean);
                }
                // The commit happens only when the reply has rows.
                transaction.commit();
            }
        } catch (Exception ex) {
            // This import reports the error with printStackTrace instead of the logger, then rolls
            // back and rethrows.
            ex.printStackTrace();
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
            log.info("[END] service importDownloadAS400ToMTRAM and next step update to MTRAM");
        }
    }

    /**
     * Replaces mtl_mt01f1 with pay-in rows for the form's payment date range, tagged with the
     * form's data group id. The delete and inserts share one transaction, which is committed only
     * when rows return.
     */
    public void importPayinMt01f1(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt01f1 : user id : " + userId);

        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;

        try {
            log.info("importPayinMt01f1 : date : " + DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd") + " - "
                    + DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
            // init input
            PayinPttSOAP11BindingQSService exampleWebservice = new PayinPttSOAP11BindingQSService();
            PayinPtt port = exampleWebservice.getPayinPttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.payinMt01f1.InputParameters input = new th.co.norvodor.wsclient.osb.payinMt01f1.InputParameters();

            th.co.norvodor.wsclient.osb.payinMt01f1.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.payinMt01f1.ObjectFactory();
            // Both dates are sent in yyyyMMdd form, wrapped as JAXBElements from the generated
            // ObjectFactory.
            JAXBElement dateFrom = objectFactory
                    .createInputParametersEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            JAXBElement dateTo = objectFactory.createInputParametersEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
            input.setEFFECTIVEDATEFROM(dateFrom);
            input.setEFFECTIVEDATETO(dateTo);
            // end init

            transaction = session.beginTransaction();

            String sql = "delete from mtl_mt01f1";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();

            Mt01F1Collection collection = port.getPayinByDate(input);

            log.info("[END] service importPayinMt01f1 and next step update MTRAM side");
            // The commit sits inside this check, so an empty reply leaves the delete uncommitted
            // here.
            if (null != collection.getMt01F1() && collection.getMt01F1().size() > 0) {
                for (Mt01F1 data : collection.getMt01F1()) {

                    MtlMt01f1Bean bean = new MtlMt01f1Bean();
                    // Numeric fields arrive as strings and are converted with new BigDecimal.
                    // Empty values become zero, and non-numeric text aborts and rolls back the
                    // run.
                    bean.setM1rnno(VSMUtil.isNotEmpty(data.getM1Rnno()) ? new BigDecimal(data.getM1Rnno()) : BigDecimal.ZERO);
                    bean.setM1acct(data.getM1Acct());
                    bean.setM1effd(VSMUtil.isNotEmpty(data.getM1Effd()) ? new BigDecimal(data.getM1Effd()) : BigDecimal.ZERO);
                    bean.setM1entd(VSMUtil.isNotEmpty(data.getM1Entd()) ? new BigDecimal(data.getM1Entd()) : BigDecimal.ZERO);
                    bean.setM1amnt(data.getM1Amnt());
                    bean.setM1pflg(data.getM1Pflg());
                    bean.setM1aflg(data.getM1Aflg());
                    bean.setM1brnh(data.getM1Brnh());
                    bean.setM1poln(data.getM1Poln());
                    bean.setDataGroupId(form.getDataGroupId());
                    // M1Tlno is trimmed, and an empty value is stored as "".
                    bean.setM1tlno(VSMUtil.isNotEmpty(data.getM1Tlno()) ? data.getM1Tlno().trim() : "");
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
     * Replaces mtl_mt01f2 with the rows the service returns. No dates are sent; only the form's
     * data group id is used, to tag the saved rows. The commit runs only when rows come back.
     */
    public void importPayinMt01F2(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt01F2 ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            // init input
            PayinMt01F2PttSOAP11BindingQSService exampleWebservice = new PayinMt01F2PttSOAP11BindingQSService();
            PayinMt01F2Ptt port = exampleWebservice.getPayinMt01F2PttSOAP11BindingQSPort();
            transaction = session.beginTransaction();

            String sql = "delete from mtl_mt01f2";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            // set no input
            Mt01F2Collection collection = port.getPayinMt01F2(null);
            log.info("[END] service importPayinMt01F2 and next step update MTRAM side");
            // The delete is committed only together with at least one returned row.
            if (null != collection.getMt01F2() && collection.getMt01F2().size() > 0) {
                for (Mt01F2 data : collection.getMt01F2()) {

                    MtlMt01f2Bean bean = new MtlMt01f2Bean();
                    bean.setM2rnno(VSMUtil.isNotEmpty(data.getM2Rnno()) ? new BigDecimal(data.getM2Rnno()) : BigDecimal.ZERO);
                    bean.setM2acct(data.getM2Acct());
                    bean.setM2atfg(data.getM2Atfg());
                    bean.setM2entd(VSMUtil.isNotEmpty(data.getM2Entd()) ? new BigDecimal(data.getM2Entd()) : BigDecimal.ZERO);
                    bean.setM2prcd(VSMUtil.isNotEmpty(data.getM2Prcd()) ? new BigDecimal(data.getM2Prcd()) : BigDecimal.ZERO);
                    bean.setM2amnt(data.getM2Amnt());
                    bean.setM2brnh(data.getM2Brnh());
                    bean.setM2poln(data.getM2Poln());

                    bean.setDataGroupId(form.getDataGroupId());
                    bean.setM2tlno(VSMUtil.isNotEmpty(data.getM2Tlno()) ? data.getM2Tlno().trim() : "");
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
     * Saves MT04F pay-in rows into MtlMt04fBean with the form's data group id. The request is null
     * and nothing is deleted first, so each call adds to the table. The transaction is committed
     * only when rows come back.
     */
    public void importPayinMt4F(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt4F ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            // init input
            PayinMt4FPttSOAP11BindingQSService exampleWebservice = new PayinMt4FPttSOAP11BindingQSService();
            PayinMt4FPtt port = exampleWebservice.getPayinMt4FPttSOAP11BindingQSPort();

            transaction = session.beginTransaction();

            // set no input
            Mt04FCollection collection = port.getPayinMt4F(null);
            log.info("[END] service importPayinMt4F and next step update MTRAM side");
            if (null != collection.getMt04F() && collection.getMt04F().size() > 0) {
                for (Mt04F data : collection.getMt04F()) {
                    MtlMt04fBean bean = new MtlMt04fBean();
                    bean.setM4trno(data.getM4Trno());
                    // Numeric string fields become BigDecimal, with zero for empty values. Text
                    // fields such as M4Trno and M4Mtbk are copied unchanged.
                    bean.setM4ctid(VSMUtil.isNotEmpty(data.getM4Ctid()) ? new BigDecimal(data.getM4Ctid()) : BigDecimal.ZERO);
                    bean.setM4rcvd(VSMUtil.isNotEmpty(data.getM4Rcvd()) ? new BigDecimal(data.getM4Rcvd()) : BigDecimal.ZERO);
                    bean.setM4mtbk(data.getM4Mtbk());
                    bean.setM4btch(VSMUtil.isNotEmpty(data.getM4Btch()) ? new BigDecimal(data.getM4Btch()) : BigDecimal.ZERO);
                    bean.setM4btsq(VSMUtil.isNotEmpty(data.getM4Btsq()) ? new BigDecimal(data.getM4Btsq()) : BigDecimal.ZERO);
                    bean.setM4pays(VSMUtil.isNotEmpty(data.getM4Pays()) ? new BigDecimal(data.getM4Pays()) : BigDecimal.ZERO);
                    bean.setM4cdty(data.getM4Cdty());
                    bean.setM4seq(VSMUtil.isNotEmpty(data.getM4Seq()) ? new BigDecimal(data.getM4Seq()) : BigDecimal.ZERO);
                    bean.setM4pamt(data.getM4Pamt());
                    bean.setM4pyid(VSMUtil.isNotEmpty(data.getM4Pyid()) ? new BigDecimal(data.getM4Pyid()) : BigDecimal.ZERO);
                    bean.setM4prnf(data.getM4Prnf());
                    bean.setM4rcnf(data.getM4Rcnf());
                    bean.setM4rnno(VSMUtil.isNotEmpty(data.getM4Rnno()) ? new BigDecimal(data.getM4Rnno()) : BigDecimal.ZERO);
                    bean.setM4sdte(VSMUtil.isNotEmpty(data.getM4Sdte()) ? new BigDecimal(data.getM4Sdte()) : BigDecimal.ZERO);
                    bean.setM4stme(VSMUtil.isNotEmpty(data.getM4Stme()) ? new BigDecimal(data.getM4Stme()) : BigDecimal.ZERO);
                    bean.setDataGroupId(form.getDataGroupId());
                    bean.setM4mont(data.getM4Mont());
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
     * Clears mtl_mt02f, mtl_mt05f and the data_payment_ext rows whose matched_date falls in the
     * form's payment date range, in one transaction. Errors are printed and rolled back but not
     * rethrown, so the caller cannot tell from this method whether the deletes took place.
     */
    public void importDataPaymentBrchOff(DataPaymentExtForm form, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            String sql = "delete from mtl_mt02f";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            sql = "delete from mtl_mt05f";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            // The range is inclusive and built into the SQL text from yyyyMMdd strings of the
            // form's two dates.
            sql = " delete from data_payment_ext t \n" + " where t.matched_date between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd")
                    + "' , 'yyyymmdd') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd") + "' , 'yyyymmdd')";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            // No exception leaves this method; after the rollback the three tables keep their
            // earlier rows.
            transaction.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Replaces the contents of mtl_mt05f with the service rows for the form's payment date range.
     * Errors are rolled back and passed to the caller.
     */
    public void importPayment5180(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayment5180 ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            // The delete comes first in the transaction, so a failing service call rolls it back
            // and mtl_mt05f keeps its earlier rows.
            transaction = session.beginTransaction();
            String sql = "delete from mtl_mt05f";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();

            // init input
            Payment5180PttSOAP11BindingQSService exampleWebservice = new Payment5180PttSOAP11BindingQSService();
            Payment5180Ptt port = exampleWebservice.getPayment5180PttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.payment5180.InputParameters input = new th.co.norvodor.wsclient.osb.payment5180.InputParameters();
            input.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            input.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));

            Mt05FCollection collection = port.importDataPayment5180(input);

            log.info("[END] service importPayment5180 and next step update MTRAM side");
            if (null != collection.getMt05F() && collection.getMt05F().size() > 0) {
                for (Mt05F data : collection.getMt05F()) {
                    MtlMt05fBean bean = new MtlMt05fBean();
                    bean.setM5trno(data.getM5Trno());
                    // Numeric string fields become BigDecimal, or zero when empty. Text fields
                    // such as M5Card and M5Mont are copied unchanged.
                    bean.setM5ctid(VSMUtil.isNotEmpty(data.getM5Ctid()) ? new BigDecimal(data.getM5Ctid()) : BigDecimal.ZERO);
                    bean.setM5rcvd(VSMUtil.isNotEmpty(data.getM5Rcvd()) ? new BigDecimal(data.getM5Rcvd()) : BigDecimal.ZERO);
                    bean.setM5mont(data.getM5Mont());
                    bean.setM5mtbk(data.getM5Mtbk());
                    bean.setM5btch(VSMUtil.isNotEmpty(data.getM5Btch()) ? new BigDecimal(data.getM5Btch()) : BigDecimal.ZERO);
                    bean.setM5btsq(VSMUtil.isNotEmpty(data.getM5Btsq()) ? new BigDecimal(data.getM5Btsq()) : BigDecimal.ZERO);
                    bean.setM5pays(VSMUtil.isNotEmpty(data.getM5Pays()) ? new BigDecimal(data.getM5Pays()) : BigDecimal.ZERO);
                    bean.setM5cdty(data.getM5Cdty());
                    bean.setM5card(data.getM5Card());
                    bean.setM5amnt(data.getM5Amnt());
                    bean.setM5sdte(VSMUtil.isNotEmpty(data.getM5Sdte()) ? new BigDecimal(data.getM5Sdte()) : BigDecimal.ZERO);
                    bean.setM5stme(VSMUtil.isNotEmpty(data.getM5Stme()) ? new BigDecimal(data.getM5Stme()) : BigDecimal.ZERO);
                    bean.setM5DatagroupId(form.getDataGroupId());
                    session.save(bean);
                }
            }
            // The commit is outside the row check, so an empty reply still commits the delete and
            // leaves mtl_mt05f empty.
            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Replaces mtl_mt02f with MT02F rows for the form's payment date range, tagged with the form's
     * data group id. The delete and inserts share one transaction.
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
            // Dates go to the service as yyyyMMdd strings, for example "20240115".
            input.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            input.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));

            Mt02FCollection collection = port.importDataPayment9555(input);
            log.info("[END] service importPayment9555 and next step update MTRAM side");

            if (null != collection.getMt02F() && collection.getMt02F().size() > 0) {
                for (Mt02F data : collection.getMt02F()) {
                    MtlMt02fBean bean = new MtlMt02fBean();
                    bean.setM2acct(data.getM2Acct());
                    // Numeric strings become BigDecimal, with zero for empty values. Text fields
                    // such as M2Logt and M2Logn are copied unchanged.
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
                    bean.setDataGroupId(form.getDataGroupId());
                    session.save(bean);
                }
            }

            // The commit runs even when the reply has no rows, so the delete alone takes effect
            // and mtl_mt02f is left empty.
            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is rethrown to the caller. After a rollback
            // mtl_mt02f keeps whatever it held before this call.
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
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
            // Sends the admin user name and password fields, wrapped as JAXBElements, and asks the
            // service to post the prepared data to AS400. Only the return code is read back.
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
            // Success means the exact, case-sensitive value "completed"; any other value returns
            // false. A missing return code element throws NullPointerException at the log line
            // above, which surfaces as RuntimeException.
            if ("completed".equals(outputParameters.getReturnCode().getValue())) {
                return true;
            }
            // This line is reached only on the false path; a successful call returns before it.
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
        // Looks up the RC code for the form's agency code and returns a new form that holds only
        // rcCode and rcCodeLabel. If the reply does not contain exactly one row with a non-empty
        // code, an empty new form is returned.
        DataTransformForm dataTransformForm = new DataTransformForm();
        try {
            int agencyCodeNum = 0;
            // An empty agency code sends 0. A non-numeric code throws NumberFormatException, which
            // is rethrown as RuntimeException.
            if (VSMUtil.isNotEmpty(form.getAgencyCode()))
                agencyCodeNum = Integer.parseInt(form.getAgencyCode());
            RcCodeEmpPttSOAP11BindingQSService rcCodeEmpPttSOAP11BindingQSService = new RcCodeEmpPttSOAP11BindingQSService();
            // Get port
            RcCodeEmpPtt port = rcCodeEmpPttSOAP11BindingQSService.getRcCodeEmpPttSOAP11BindingQSPort();
            // Call Web Service Operation
            RcCodeQueryEmpAdapterSelectPAgencyCode input = new RcCodeQueryEmpAdapterSelectPAgencyCode();
            input.setPAgencyCode(agencyCodeNum);
            Kbnkar13Collection kbnkar13Collection = port.getRcCodeByAgencyCode(input);
            // Exactly one row is required; zero or several rows give an empty result rather than
            // an error.
            if (null != kbnkar13Collection.getKbnkar13() && kbnkar13Collection.getKbnkar13().size() == 1) {
                Kbnkar13 kbnkar13 = kbnkar13Collection.getKbnkar13().get(0);
                if (VSMUtil.isNotEmpty(kbnkar13.getAreb13())) {
                    // The code is trimmed, but the label is stored as returned.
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
     * Same lookup as getRcCodeByAgencyCode, but it reads agencyCodeIntro and fills rcCodeIntro and
     * rcCodeIntroLabel instead.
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

    /**
     * Resolves a partial RC code to a full one. One reply row with a code fills rcCode and
     * rcCodeLabel; several rows or none set only a message in rcCodeLabel.
     */
    public DataTransformForm getRcCodeByDeptCode(DataTransformForm form) {
        DataTransformForm dataTransformForm = new DataTransformForm();
        // A code of exactly "0" skips the service and returns the fixed code "0.000.000000000"
        // with no label.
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
            // The code is wrapped in % on both sides, so "1234" is sent as "%1234%". A null code
            // becomes "%null%" through string concatenation.
            input.setPRcCode("%" + form.getRcCode() + "%");
            Kbnkb13Collection kbnkb13Collection = port.getRcCodebyDeptPart(input);
            if (null != kbnkb13Collection.getKbnkb13() && kbnkb13Collection.getKbnkb13().size() == 1) {
                Kbnkb13 kbnkb13 = kbnkb13Collection.getKbnkb13().get(0);
                if (VSMUtil.isNotEmpty(kbnkb13.getAreb13())) {
                    dataTransformForm.setRcCode(kbnkb13.getAreb13().trim());
                    dataTransformForm.setRcCodeLabel(kbnkb13.getNams13());
                }
            } else if (null != kbnkb13Collection.getKbnkb13() && kbnkb13Collection.getKbnkb13().size() != 0) {
                dataTransformForm.setRcCodeLabel("พบข้อมูล RC-CODE มากกว่า 1 ข้อมูล กรุณาระบุเงื่อนไขเพิ่มเติม");
            } else {
                // With no rows, or a null list, only this second message is set.
                dataTransformForm.setRcCodeLabel("ไม่พบข้อมูล RC-CODE กรุณาระบุเงื่อนไขใหม่");
            }
        } catch (Exception ex) {
            dataTransformForm.setRcCodeLabel("พบปัญหาการเชื่อมต่อ service");
            throw new RuntimeException(ex.toString(), ex);
        }
        return dataTransformForm;
    }


    /**
     * Sends TRB data from MTRAM to AS400 in two steps. Stage one asks the service to generate the
     * MTL data, and stage two, which sends it, is called only when stage one reports "completed".
     * Returns false if stage one gives no reply or any other code, or if stage two does not return
     * "completed". Exceptions are logged and rethrown.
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
            // The report date becomes a yyyyMMdd number and 5430000 is added, which raises only
            // the year part: 20240115 + 5430000 = 25670115. A null date leaves the string empty,
            // and new BigDecimal("") then throws NumberFormatException, which surfaces as
            // RuntimeException.
            String reportDateString = "";
            if (VSMUtil.isNotEmpty(p_reportDate))
                reportDateString = DateUtil.toFormatString(p_reportDate, "yyyyMMdd");
            JAXBElement<String> programId = objectFactory.createInputParametersPPROGRAMID(p_programId);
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
            if (null == outputParameters) {
                return false;
            }
            log.info(outputParameters.getPOUTRESULT().getValue());
            log.info(outputParameters.getPOUTDESCRIPTION().getValue());
            log.info(outputParameters.getPOUTDESCRIPTION2().getValue());

            String returnCode = outputParameters.getPOUTRESULT().getValue();
            // The result is trimmed before the comparison, so "completed " passes. A null or empty
            // result fails.
            if (!VSMUtil.isNotEmpty(returnCode)
                    || !returnCode.trim().equals("completed")) {
                return false;
            }

            // start call step 2 send mtl data
            returnCode = processSentTRBMTRAMTOAS400Stage2(parameterType);
            // Stage two's value is compared untrimmed and case-sensitively, unlike the stage-one
            // check above.
            if (!(returnCode.equals("completed"))) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            log.error(ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }


    /**
     * Runs stage two of the TRB send. Only the type element from stage one carries data: program
     * id, user id and workstation are sent as "" and the report date as zero. Returns the
     * service's result, or "notcompleted" when the reply is null.
     */
    public String processSentTRBMTRAMTOAS400Stage2(JAXBElement<String> parameterType) {
        String returnCode = "notcompleted";
        try {
            SentTRB2AS400Stage2PttSOAP11BindingQSService service2 = new SentTRB2AS400Stage2PttSOAP11BindingQSService();
            // Get port
            SentTRB2AS400Stage2Ptt portStage2 = service2.getSentTRB2AS400Stage2PttSOAP11BindingQSPort();
            // input param
            th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.InputParameters();
            // set param for web service
            th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400.ObjectFactory();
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
                // A reply without POUTRESULT throws NullPointerException, which the catch turns
                // into RuntimeException.
                returnCode = outpus.getPOUTRESULT().getValue();
            }
        } catch (Exception ex) {
            // The new exception keeps only the message text and does not carry the original
            // exception as its cause.
            throw new RuntimeException(ex.toString());
        }
        return returnCode;
    }


    /**
     * Sends an empty request to the cash-in pre-send port. Any failure is rethrown as a
     * RuntimeException that carries only the message text.
     */
    public void preSentCashin() {
        try {
            // Initial service
            CashunPreSentPttSOAP11BindingQSService cashunPreSentPttSOAP11BindingQSService = new CashunPreSentPttSOAP11BindingQSService();
            // Get Port
            CashunPreSentPtt port = cashunPreSentPttSOAP11BindingQSService.getCashunPreSentPttSOAP11BindingQSPort();
            // Call Web Service Operation
            CashunDeleteMTLAdapterInput input = new CashunDeleteMTLAdapterInput();
            port.cashPresent(input);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }


    /**
     * Asks the service to insert cash-in data for the given id, sent as the data group id, and
     * then runs updateCashunAS400. If the insert call throws, the update is skipped.
     */
    public void sentCashin(BigDecimal matchingHeaderId) {
        try {
            // init service
            CashinInsertProcPttSOAP11BindingQSService cashinInsertProcPttSOAP11BindingQSService = new CashinInsertProcPttSOAP11BindingQSService();
            // Get Port
            CashinInsertProcPtt port = cashinInsertProcPttSOAP11BindingQSService.getCashinInsertProcPttSOAP11BindingQSPort();
            // Call Web Service Operation
            CashinInsertQueryAdapterInput input = new CashinInsertQueryAdapterInput();
            input.setPDataGroupId(matchingHeaderId);
            port.cashinInsert(input);

            // start update cashback as400 --> mtram
            updateCashunAS400();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Deletes cash-in entries one application at a time: each bean becomes a one-entry collection
     * sent in its own service call. A failure stops the loop, so entries before it have already
     * been sent and the rest have not.
     */
    public void deleteCashin(List<DataPaymentBean> tmpCashinBeanList) {
        try {
            // init service
            CashinDelProcessPttSOAP11BindingQSService cashinDelProcessPttSOAP11BindingQSService = new CashinDelProcessPttSOAP11BindingQSService();
            CashinDelProcessPtt port = cashinDelProcessPttSOAP11BindingQSService.getCashinDelProcessPttSOAP11BindingQSPort();
            for (DataPaymentBean data : tmpCashinBeanList) {
                log.info("[BEGIN] PROCESS DELETE CASHBACK APPLICTION NO : " + data.getApplicationNo());
                CashinInputParameter cashinInputParameter = new CashinInputParameter();
                // The transaction id is narrowed to int with intValue. A null id throws
                // NullPointerException and stops the loop.
                cashinInputParameter.setTransactionId(data.getTransactionId().intValue());
                cashinInputParameter.setApplicationNo(data.getApplicationNo());
                CashinInputParameterCollection cashinInputParameterCollection = new CashinInputParameterCollection();
                cashinInputParameterCollection.getCashinInputParameter().add(cashinInputParameter);
                port.cashinDelProcess(cashinInputParameterCollection);
                log.info("[END] PROCESS DELETE CASHBACK APPLICTION NO : " + data.getApplicationNo());
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
    }

	/**
	 * Sends an empty input. Exceptions are printed and rethrown as RuntimeException, so
	 * callers can tell whether the update ran.
	 */
	public void updateCashunAS400() {
		try {
			UpdateAS400CashunPttSOAP11BindingQSService updateAS400CashunPttSOAP11BindingQSService = new UpdateAS400CashunPttSOAP11BindingQSService();
			UpdateAS400CashunPtt port = updateAS400CashunPttSOAP11BindingQSService.getUpdateAS400CashunPttSOAP11BindingQSPort();
			CashunInsertDeleteAs400AdapterInput input = new CashunInsertDeleteAs400AdapterInput();
			// sentCashin calls this right after its insert request, so the AS400 cash-in update
			// follows each insert that did not throw.
			port.updateAS400Cashun(input);

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Service connect osb for send cashback matching to AS400
	public String sentCashback2AS400(BigDecimal param_matchingHeaderId, String param_userId) {
		log.info("[BEGIN] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
		// Stays "notcompleted" unless the reply carries a result. Any exception is only logged, so
		// a failed call also returns this value.
		String returnCode = "notcompleted";
		try {

			DataCashBackPttSOAP11BindingQSService dataCashBackPttSOAP11BindingQSService = new DataCashBackPttSOAP11BindingQSService();
			DataCashBackPtt port = dataCashBackPttSOAP11BindingQSService.getDataCashBackPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.cashBack.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.cashBack.InputParameters();
			th.co.norvodor.wsclient.osb.cashBack.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.cashBack.ObjectFactory();

			// The cash date is today's date from DateUtil.getDateThai in yyyyMMdd form, parsed to
			// int.
			String reportDateString = DateUtil.getDateThai(new Date(), "yyyyMMdd");
			inputParameters.setCASHDATE(Integer.parseInt(reportDateString));

			JAXBElement<BigDecimal> matchingHeaderId = objectFactory.createInputParametersPMATCHHEADERID(param_matchingHeaderId);
			JAXBElement<String> userId = objectFactory.createInputParametersPUSERID(param_userId);
			inputParameters.setPMATCHHEADERID(matchingHeaderId);
			inputParameters.setPUSERID(userId);

			th.co.norvodor.wsclient.osb.cashBack.OutputParameters outputParameters = port.dataCashbackProcess(inputParameters);

			// A reply without PRESULT keeps "notcompleted". A null reply throws
			// NullPointerException, which the catch only logs.
			if (null != outputParameters.getPRESULT()) {
				returnCode = outputParameters.getPRESULT().getValue();
			}

			if ("completed".equals(returnCode)) {
				log.info("[END COMPLETED] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
			} else {
				log.info("[END NOT COMPLETED] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return returnCode;
	}

	// flag "1" inserts the given statements into BAS, flag "2" deletes BAS data of the form's account and date
	public static void dataBasActionService(String flag, List<DataStatementMt940Bean> dataBasCollection, DataStatementMt940Form form) {
		// This line runs before the try, so a null flag throws NullPointerException directly
		// instead of the wrapped RuntimeException used in the rest of the method.
		String processInfo = (flag.equals("1") ? "INSERT " : (flag.equals("2") ? "DELETE " : "NO PROCESS RETURN "));
		log.info("[BEGIN] PROCESS : " + processInfo + "DATA BAS");
		try {
			DataBasActionBindingQSService dataBasActionBindingQSService = new DataBasActionBindingQSService();
			DataBasAction dataBasAction = dataBasActionBindingQSService.getDataBasActionBindingQSPort();
			// This freshly created ReturnMessage stays the result for any flag other than "1" or
			// "2"; such calls send no request and log only this object's description.
			th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage();
			if ("1".equals(flag)) {
				BasCollection basCollection = new BasCollection();
				for (DataStatementMt940Bean data : dataBasCollection) {
					Bas bas = new Bas();
					// The MT940 statement id becomes the BAS record number, narrowed to int.
					bas.setBsrnno(data.getDataStatementMt940Id().intValue());
					bas.setBsaccn(data.getAccountNo());
					bas.setBsacct("S");
					// Dates go through DateUtil.toFormatStringYearEnToTh with "th" and are parsed
					// to int. The entry date is always today.
					bas.setBseffd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(data.getEffectiveDate(), "yyyyMMdd", "th")));
					bas.setBsentd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyyyMMdd", "th")));
					bas.setBssvbr(data.getServiceBranchNo());
					bas.setBstrcd(data.getTransactionCode());
					bas.setBstlno(data.getTellerNo());
					// An empty transaction serial number is sent as a single space, while other
					// blank text fields are sent as "".
					bas.setBstrsn(VSMUtil.isEmpty(data.getTransactionSerialNo()) ? " " : data.getTransactionSerialNo());
					bas.setBsauus("");
					bas.setBsaulv("");
					bas.setBsdamt(VSMUtil.isEmpty(data.getDebitAmount()) ? BigDecimal.ZERO : data.getDebitAmount());
					bas.setBscamt(VSMUtil.isEmpty(data.getCreditAmount()) ? BigDecimal.ZERO : data.getCreditAmount());
					bas.setBsbamt(VSMUtil.isEmpty(data.getBalance()) ? BigDecimal.ZERO : data.getBalance());

					// Cheque numbers keep only digits and dots before Integer.parseInt, so the
					// remainder must be digits only. "CHQ00123" gives 123, but a value that keeps
					// a dot or ends up empty throws NumberFormatException and aborts the whole
					// batch.
					String tmpChq = VSMUtil.isEmpty(data.getChequeNo()) ? "0" : data.getChequeNo();
					tmpChq = tmpChq.replaceAll("[^\\d.]", "");
					bas.setBschqn(Integer.parseInt(tmpChq));
					bas.setBsstat("");
					bas.setBsuusr("");
					bas.setBsuprg(form.getUserId());
					bas.setBsudte(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyMMdd", "th")));
					bas.setBsudte(0);
					bas.setBsutme(0);
					bas.setBsuwst("");

					basCollection.getBas().add(bas);
				}
				// All rows go to the service in one collection and one call.
				returnMessage = dataBasAction.insertDataBas(basCollection);
			}
			if ("2".equals(flag)) {
				DeleteDataBasAdapterInput inputParam = new DeleteDataBasAdapterInput();
				inputParam.setParamBsaccn(form.getAccountNo());
				inputParam.setParamBseffd(new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th")));
				// Deletion is by the form's account number and by its effective date, converted
				// the same way as the insert dates.
				returnMessage = dataBasAction.deleteDataBas(inputParam);
			}
			// A code of "0" is logged as completed and any other non-empty code as notcompleted.
			// The code is neither thrown nor returned by this method.
			if (null != returnMessage && VSMUtil.isNotEmpty(returnMessage.getReturnCode())) {
				log.info("[dataBasActionService] : " + (returnMessage.getReturnCode().equals("0") ? "completed" : "notcompleted"));
			}
			log.info("[dataBasActionService] : " + returnMessage.getReturnDescription());
			log.info("[END] PROCESS : " + processInfo + "DATA BAS");
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Same as dataBasActionService, but returns the service's return code
	public static String dataBasActionServiceForManual(String flag, List<DataStatementMt940Bean> dataBasCollection, DataStatementMt940Form form) {
		// Sends the same requests as dataBasActionService but returns the reply's return code, so
		// a manual caller can check for "0". A flag other than "1" or "2" sends nothing and
		// returns the code of a freshly created ReturnMessage.
		String processInfo = (flag.equals("1") ? "INSERT " : (flag.equals("2") ? "DELETE " : "NO PROCESS RETURN "));
		log.info("[BEGIN] PROCESS : " + processInfo + "DATA BAS");
		try {
			DataBasActionBindingQSService dataBasActionBindingQSService = new DataBasActionBindingQSService();
			DataBasAction dataBasAction = dataBasActionBindingQSService.getDataBasActionBindingQSPort();
			th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage();
			if ("1".equals(flag)) {
				BasCollection basCollection = new BasCollection();
				for (DataStatementMt940Bean data : dataBasCollection) {
					Bas bas = new Bas();
					bas.setBsrnno(data.getDataStatementMt940Id().intValue());
					bas.setBsaccn(data.getAccountNo());
					bas.setBsacct("S");
					bas.setBseffd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(data.getEffectiveDate(), "yyyyMMdd", "th")));
					bas.setBsentd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyyyMMdd", "th")));
					bas.setBssvbr(data.getServiceBranchNo());
					bas.setBstrcd(data.getTransactionCode());
					bas.setBstlno(data.getTellerNo());
					bas.setBstrsn(VSMUtil.isEmpty(data.getTransactionSerialNo()) ? " " : data.getTransactionSerialNo());
					bas.setBsauus("");
					bas.setBsaulv("");
					bas.setBsdamt(VSMUtil.isEmpty(data.getDebitAmount()) ? BigDecimal.ZERO : data.getDebitAmount());
					bas.setBscamt(VSMUtil.isEmpty(data.getCreditAmount()) ? BigDecimal.ZERO : data.getCreditAmount());
					bas.setBsbamt(VSMUtil.isEmpty(data.getBalance()) ? BigDecimal.ZERO : data.getBalance());

					String tmpChq = VSMUtil.isEmpty(data.getChequeNo()) ? "0" : data.getChequeNo();
					tmpChq = tmpChq.replaceAll("[^\\d.]", "");
					bas.setBschqn(Integer.parseInt(tmpChq));
					bas.setBsstat("");
					bas.setBsuusr("");
					bas.setBsuprg(form.getUserId());
					bas.setBsudte(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyMMdd", "th")));
					bas.setBsudte(0);
					bas.setBsutme(0);
					bas.setBsuwst("");

					basCollection.getBas().add(bas);
				}
				returnMessage = dataBasAction.insertDataBas(basCollection);
			}
			if ("2".equals(flag)) {
				DeleteDataBasAdapterInput inputParam = new DeleteDataBasAdapterInput();
				inputParam.setParamBsaccn(form.getAccountNo());
				inputParam.setParamBseffd(new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th")));
				returnMessage = dataBasAction.deleteDataBas(inputParam);
			}
			if (null != returnMessage && VSMUtil.isNotEmpty(returnMessage.getReturnCode())) {
				log.info("[dataBasActionService] : " + (returnMessage.getReturnCode().equals("0") ? "completed" : "notcompleted"));
			}
			log.info("[dataBasActionService] : " + returnMessage.getReturnDescription());
			log.info("[END] PROCESS : " + processInfo + "DATA BAS");
			// For flag "1" or "2" this is the service's code; as the log line above shows, "0"
			// means completed.
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Fetches all BAL rows through an empty request and returns them as MtlBalBean objects with
	 * text fields trimmed. Every trimmed field must be present: a null one throws
	 * NullPointerException, which is rethrown as RuntimeException.
	 */
	public List<MtlBalBean> getDataBal() {
		try {
			log.info("Start... getDataBal");
			DataBalPttSOAP11BindingQSService dataBalPttSOAP11BindingQSService = new DataBalPttSOAP11BindingQSService();
			DataBalPtt dataBalPtt = dataBalPttSOAP11BindingQSService.getDataBalPttSOAP11BindingQSPort();
			DataBalAdapterInput input = new DataBalAdapterInput();

			DataBalAdapterOutputCollection dataCollection = dataBalPtt.dataBalCollection(input);
			List<MtlBalBean> returnList = new ArrayList<MtlBalBean>();
			DataBalAdapterOutput data;
			MtlBalBean bean;
			for (DataBalAdapterOutput dataAdapterOutput : dataCollection.getDataBalAdapterOutput()) {
				data = dataAdapterOutput;
				bean = new MtlBalBean();
				bean.setBlaccn(data.getBLACCN().trim());
				bean.setBlstat(data.getBLSTAT().trim());
				bean.setBluusr(data.getBLUUSR().trim());
				bean.setBluprg(data.getBLUPRG().trim());
				bean.setBludte(data.getBLUDTE());
				bean.setBlutme(data.getBLUTME());
				bean.setBluwst(data.getBLUWST().trim());
				returnList.add(bean);
			}
			log.info("End... getDataBal");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Fetches the BAS rows for one bank account and effective date and returns them as MtlBasBean
	 * objects. Text fields are trimmed and numeric ones copied; a null text field aborts the whole
	 * call with RuntimeException.
	 */
	public List<MtlBasBean> getDataBas(String bankAccountNO, BigDecimal effectiveDate) {
		List<MtlBasBean> returnList = new ArrayList<MtlBasBean>();
		try {
			log.info("Start... getDataBas");
			DataBasPttSOAP11BindingQSService dataBasPttSOAP11BindingQSService = new DataBasPttSOAP11BindingQSService();
			DataBasPtt dataBasPtt = dataBasPttSOAP11BindingQSService.getDataBasPttSOAP11BindingQSPort();
			DataBasAdapterInput input = new DataBasAdapterInput();
			input.setPBsaccn(bankAccountNO);
			input.setPBseffd(effectiveDate);
			log.info("bankAccountNO ---> " + bankAccountNO);
			log.info("effectiveDate ---> " + effectiveDate);

			DataBasAdapterOutputCollection dataCollection = dataBasPtt.dataBasCollection(input);

			DataBasAdapterOutput data;
			MtlBasBean bean;
			for (DataBasAdapterOutput dataAdapterOutput : dataCollection.getDataBasAdapterOutput()) {
				data = dataAdapterOutput;
				bean = new MtlBasBean();
				bean.setBsrnno(data.getBSRNNO());
				bean.setBsaccn(data.getBSACCN().trim());
				bean.setBsacct(data.getBSACCT().trim());
				bean.setBseffd(data.getBSEFFD());
				bean.setBsentd(data.getBSENTD());
				bean.setBstrsn(data.getBSTRSN().trim());
				bean.setBstrcd(data.getBSTRCD().trim());
				bean.setBstlno(data.getBSTLNO().trim());
				bean.setBssvbr(data.getBSSVBR().trim());
				bean.setBsauus(data.getBSAUUS().trim());
				bean.setBsaulv(data.getBSAULV().trim());
				bean.setBsdamt(data.getBSDAMT());
				bean.setBscamt(data.getBSCAMT());
				bean.setBsbamt(data.getBSBAMT());
				bean.setBschqn(data.getBSCHQN());
				bean.setBsstat(data.getBSSTAT().trim());
				bean.setBsuusr(data.getBSUUSR().trim());
				bean.setBsuprg(data.getBSUPRG().trim());
				bean.setBsudte(data.getBSUDTE());
				bean.setBsutme(data.getBSUTME());
				bean.setBsuwst(data.getBSUWST().trim());
				returnList.add(bean);
			}
			log.info("End... getDataBas");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Returns the number of BAP records for the account and date
	public Integer getDataBap(String bankAccountNO, BigDecimal effectiveDate) {
		try {
			log.info("Start... getDataBap");
			QueryDataBapBindingQSService queryDataBapBindingQSService = new QueryDataBapBindingQSService();
			QueryDataBap dataBapPtt = queryDataBapBindingQSService.getQueryDataBapBindingQSPort();
			QueryDataBAPAdapterSelectParamBppdteParamAccount input = new QueryDataBAPAdapterSelectParamBppdteParamAccount();
			input.setParamAccount(bankAccountNO);
			// The effective date is sent as an int through intValue, so any fraction is dropped.
			input.setParamBppdte(effectiveDate.intValue());

			BapCollection dataCollection = dataBapPtt.getDataBap(input);
			List<Object> returnObject = new ArrayList<Object>();
			// Rows are collected only to be counted; an empty reply gives 0.
			for (Bap data : dataCollection.getBap()) {
				returnObject.add(data);
			}
			log.info("End... getDataBap");
			return returnObject.size();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Returns the BAP rows for an account and date as MtlBapBean objects, using the same port and
	 * request as getDataBap. Text fields are trimmed, so a null one aborts the call with
	 * RuntimeException.
	 */
	public List<MtlBapBean> getListDataBap(String bankAccountNO, BigDecimal effectiveDate) {
		List<MtlBapBean> returnList = new ArrayList<MtlBapBean>();
		try {
			log.info("Start... getListDataBap");
			QueryDataBapBindingQSService queryDataBapBindingQSService = new QueryDataBapBindingQSService();
			QueryDataBap dataBapPtt = queryDataBapBindingQSService.getQueryDataBapBindingQSPort();
			QueryDataBAPAdapterSelectParamBppdteParamAccount input = new QueryDataBAPAdapterSelectParamBppdteParamAccount();
			input.setParamAccount(bankAccountNO);
			input.setParamBppdte(effectiveDate.intValue());
			log.info("bankAccountNO ---> " + bankAccountNO);
			log.info("effectiveDate ---> " + effectiveDate);

			BapCollection dataCollection = dataBapPtt.getDataBap(input);
			Bap data;
			MtlBapBean bean;
			for (Bap dataBap : dataCollection.getBap()) {
				data = dataBap;
				bean = new MtlBapBean();
				bean.setBpaccn(data.getBpaccn().trim());
				bean.setBppdte(data.getBppdte());
				bean.setBpuusr(data.getBpuusr().trim());
				bean.setBpuprg(data.getBpuprg().trim());
				bean.setBpudte(data.getBpudte());
				bean.setBputme(data.getBputme());
				bean.setBpuwst(data.getBpuwst().trim());
				returnList.add(bean);
			}
			log.info("End... getListDataBap");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Returns true when MHMAS holds a record for the transaction and application number
	public boolean searchDataMhmast01(String applicationNo, String transactionId) {
		try {
			log.info("Start... searchDataMhmast01 : " + transactionId);
			boolean flag = false;
			SearchDataMhmas01BindingQSService searchDataMhmas01BindingQSService = new SearchDataMhmas01BindingQSService();
			SearchDataMhmas01 port = searchDataMhmas01BindingQSService.getSearchDataMhmas01BindingQSPort();
			MhQueryMhmash01AdapterInput mhQueryMhmash01AdapterInput = new MhQueryMhmash01AdapterInput();
			// The transaction id is sent as the msmbno parameter and the application number as
			// ref2.
			mhQueryMhmash01AdapterInput.setParamMsmbno(transactionId);
			mhQueryMhmash01AdapterInput.setParamRef2(applicationNo);
			MhQueryMhmash01AdapterOutputCollection dataCollection = port.searchMhmash01(mhQueryMhmash01AdapterInput);
			// Any returned row counts as a match; the contents of the rows are not read.
			if (dataCollection.getMhQueryMhmash01AdapterOutput().size() > 0) {
				flag = true;
			}
			log.info("End... searchDataMhmast01");
			return flag;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * search data orduet. 
	 *
	 * @param etValue the e t value
	 * @param etValueType the e t value type
	 * @return the string
	 */
	public String searchDataOrduet(String etValue, String etValueType) {
		try {
			log.info("Start... searchDataOrduet");
			String dataReturn = "";

			SearchOrduetBindingQSService searchOrduetBindingQSService = new SearchOrduetBindingQSService();
			SearchOrduet port = searchOrduetBindingQSService.getSearchOrduetBindingQSPort();

			OrQueryOrduetAdapterInput orQueryOrduetAdapterInput = new OrQueryOrduetAdapterInput();
			orQueryOrduetAdapterInput.setPEtValue(etValue);
			orQueryOrduetAdapterInput.setPEtValueType(etValueType);

			OrQueryOrduetAdapterOutputCollection dataCollection = port.searhOrduet(orQueryOrduetAdapterInput);

			// If several rows come back, the trimmed description of the last row wins. With no
			// rows the result is "".
			for (OrQueryOrduetAdapterOutput data : dataCollection.getOrQueryOrduetAdapterOutput()) {
				dataReturn = data.getETVALUEDESC().trim();
			}
			
			log.info("End... searchDataOrduet");
			return dataReturn;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

	}

	/**
	 * Handle message.
	 *
	 * @param messageContext the message context
	 * @return true, if successful
	 */
	public boolean handleMessage(SOAPMessageContext messageContext) {
		// For outbound messages, adds a SOAP header with two empty elements named username and
		// password. saveChanges runs for every message. Errors are printed and the method still
		// returns true, so message processing continues.
		SOAPMessage soapMessage = messageContext.getMessage();
		try {
			Boolean outboundProperty = (Boolean) messageContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			// The property is unboxed here, so a missing value throws NullPointerException, which
			// the catch below prints.
			if (outboundProperty) {
				// outbound
				SOAPHeader header = soapMessage.getSOAPHeader();
				SOAPPart soapPart = soapMessage.getSOAPPart();
				SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
				header = soapEnvelope.addHeader();
				header.addHeaderElement(soapEnvelope.createName("username"));
				header.addHeaderElement(soapEnvelope.createName("password"));
			}

			soapMessage.saveChanges();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;

	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.soap.SOAPHandler#handleFault(javax.xml.ws.handler.soap.SOAPMessageContext)
	 */
	public boolean handleFault(SOAPMessageContext messageContext) {
		// Returns true so fault processing continues.
		return true;
	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.Handler#close(javax.xml.ws.handler.MessageContext)
	 */
	public void close(MessageContext messageContext) {
	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.soap.SOAPHandler#getHeaders()
	 */
	public Set getHeaders() {
		// Reports a single header, username, in the namespace given here.
		Set headers = new HashSet();
		headers.add(new QName("https://ws.service.com/", "username"));
		return headers;
	}

	/**
	 * ส่งข้อมูล Cashal ไปยัง AS400
	 *
	 * @param param_matchingHeaderId the param_matching header id
	 * @param param_userId the param_user id
	 * @return the string
	 */
	public String sendDataCashal(BigDecimal param_matchingHeaderId, String param_userId) {
		// Sends the cashal data for a matching header id to AS400, using today's date from
		// DateUtil.getDateThai as the cash date. Returns the service's result; if any exception
		// occurs, it is printed and the method returns "notcompleted".
		String resultCode = "notcompleted";

		try {
			log.info("[BEGIN sendDataCashal] start...");

			String reportDateString = DateUtil.getDateThai(new Date(), "yyyyMMdd");

			DataCashalBindingQSService dataCashalBindingQSService = new DataCashalBindingQSService();
			DataCashal dataCashal = dataCashalBindingQSService.getDataCashalBindingQSPort();

			th.co.norvodor.wsclient.osb.dataCashal.send.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.dataCashal.send.InputParameters();
			inputParameters.setPMATCHHEADERID(param_matchingHeaderId);
			inputParameters.setPUSERID(param_userId);
			inputParameters.setCASHDATE(Integer.parseInt(reportDateString));

			th.co.norvodor.wsclient.osb.dataCashal.send.OutputParameters outputParameters = dataCashal.sendDataCashal2AS400(inputParameters);

			// The result is taken as returned, so a reply without one gives null rather than
			// "notcompleted".
			resultCode = outputParameters.getPRESULT();

			log.info("[END sendDataCashal] finish... >> " + resultCode);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return resultCode;
	}

	/**
	 * ลบข้อมูล Cashal ตามรายการ transaction id
	 *
	 * @param transactionIdList the transaction id list
	 * @return the string
	 */
	public String deleteDataCashal(List<BigDecimal> transactionIdList) {
		// Deletes cashal rows by transaction id in one request: each id becomes a Cashal entry
		// with cassuq set, narrowed to int. Returns the service's result string; errors are
		// rethrown as RuntimeException.
		String resultCode = "notcompleted";

		try {
			log.info("[BEGIN deleteDataCashal] start...");

			DeleteDataCashalSOAP11BindingQSService deleteDataCashalSOAP11BindingQSService = new DeleteDataCashalSOAP11BindingQSService();
			DeleteDataCashal deleteDataCashal = deleteDataCashalSOAP11BindingQSService.getDeleteDataCashalSOAP11BindingQSPort();

			CashalCollection parameterRequest = new CashalCollection();

			for (BigDecimal transactionId : transactionIdList) {
				Cashal cashal = new Cashal();
				cashal.setCassuq(transactionId.intValue());

				parameterRequest.getCashal().add(cashal);
			}

			resultCode = deleteDataCashal.deleteDataCashalByGroup(parameterRequest);

			log.info("[END deleteDataCashal] finish... >> " + resultCode);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

		return resultCode;
	}
	
	/**
	 * ส่งข้อมูลเพื่อให้ทำ file TRB ของ มท
	 *
	 * @param p_userId the p_user id
	 * @param p_reportDate the p_report date
	 * @param p_type the p_type
	 * @param p_programId the p_program id
	 * @param p_workStation the p_work station
	 * @return true, if successful
	 */
		public boolean processSentTRBMTRAMTOAS400New(String p_userId, Date p_reportDate, String p_type , String  p_programId,String p_workStation ){
		// Newer three-step TRB send. Stage one generates the MTL data and must report "completed";
		// stages two and three then run with the same type, and stage three also receives the user
		// id. Their results are not read, so true means that stage one completed and the later
		// calls did not throw.
		try {
				th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPttSOAP11BindingQSService serviceQSService = new  th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPttSOAP11BindingQSService();
				th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPtt port = serviceQSService.getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort();
				th.co.norvodor.wsclient.osb.trb.stage1.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.trb.stage1.InputParameters();
				th.co.norvodor.wsclient.osb.trb.stage1.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.trb.stage1.ObjectFactory();
				
				String reportDateString = "";
				if(VSMUtil.isNotEmpty(p_reportDate)){
					reportDateString = DateUtil.toFormatString(p_reportDate, "yyyyMMdd");
				}
				
				JAXBElement<String>  programId = objectFactory.createInputParametersPPROGRAMID(p_programId);
				// Same year shift as processSentTRBMTRAMTOAS400: 20240115 + 5430000 = 25670115. A
				// null date leaves "" and fails in new BigDecimal.
				JAXBElement<BigDecimal>  reportDate = objectFactory.createInputParametersPREPORTDATE(new BigDecimal(reportDateString).add(new BigDecimal("5430000") ));
				JAXBElement<String> parameterType = objectFactory.createInputParametersPTYPE(p_type);
				JAXBElement<String> workStation = objectFactory.createInputParametersPWORKSTATION(p_workStation);
				JAXBElement<String> userId  = objectFactory.createInputParametersPUSERID(p_userId);
				inputParameters.setPPROGRAMID(programId);
			    inputParameters.setPREPORTDATE(reportDate);
				inputParameters.setPTYPE(parameterType);
			    inputParameters.setPUSERID(userId);
			    inputParameters.setPWORKSTATION(workStation);
			    
			    th.co.norvodor.wsclient.osb.trb.stage1.OutputParameters outputParameters =  port.generateMTLData2PrepareSent(inputParameters);
			    if(null == outputParameters ){
			    	return false;
			    }
			    
			    log.info(outputParameters.getPOUTRESULT().getValue());
			    log.info(outputParameters.getPOUTDESCRIPTION().getValue());
			    log.info(outputParameters.getPOUTDESCRIPTION2().getValue());
			   
			    String returnCode =outputParameters.getPOUTRESULT().getValue();
			    // The result is trimmed and must equal "completed"; null, empty or any other value
			    // returns false before stages two and three run.
			    if(VSMUtil.isNotEmpty(returnCode)){
			    	if(!returnCode.trim().equals("completed")){
			    		return false;
			    	}
			    }else{
			    	return false;
			    }
			    
			    
			    // Stage two must run before stage three. Each throws RuntimeException on failure,
			    // which the catch below logs and wraps again.
			    processSentTRBMTRAMTOAS400Stage2New(parameterType);
			    processSentTRBMTRAMTOAS400Stage3New(parameterType,userId);
			    
			return true;
		} catch (Exception ex) {
			log.error(ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Process sent trbmtram toas400 stage2 new.
	 *
	 * @param parameterType the parameter type
	 */
	public void processSentTRBMTRAMTOAS400Stage2New(JAXBElement<String> parameterType){
		// Stage two of the newer TRB send; it carries only the type. The reply is ignored, and
		// failures are rethrown as RuntimeException without their cause.
		try {
			th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2PttSOAP11BindingQSService 	service = new th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2PttSOAP11BindingQSService();
			th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2Ptt portStage2 = service.getSentTRB2AS400Stage2PttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.trb.stage2.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.trb.stage2.ObjectFactory();
			th.co.norvodor.wsclient.osb.trb.stage2.InputParameters inputParameters = objectFactory.createInputParameters();
			inputParameters.setPTYPE(parameterType);
			portStage2.sentTRB2AS400(inputParameters);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Process sent trbmtram toas400 stage3 new.
	 *
	 * @param parameterType the parameter type
	 * @param userId the user id
	 */
	public void processSentTRBMTRAMTOAS400Stage3New(JAXBElement<String> parameterType , JAXBElement<String> userId){
		// Stage three passes the type and user id values taken from stage one's elements to the
		// TRB form service. The reply is ignored.
		try {
			DataTRBFormPttSOAP11BindingQSService dataTRBFormPttSOAP11BindingQSService = new DataTRBFormPttSOAP11BindingQSService();
			DataTRBFormPtt ptt = dataTRBFormPttSOAP11BindingQSService.getDataTRBFormPttSOAP11BindingQSPort();
			
			QueryDataTRBAdapterInput input = new QueryDataTRBAdapterInput();
			input.setPRNDCTY(parameterType.getValue());
			input.setPUSERID(userId.getValue());
			
			ptt.dataTRBFormCollection(input);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Import data wk406.
	 *
	 * @param dateBegin the date begin
	 * @param dateEnd the date end
	 * @param datagroupId the datagroup id
	 */
	public void importDataWk406(String dateBegin,String dateEnd,BigDecimal datagroupId){
		// Asks the service to process WK406 data for the receive date range into the given data
		// group. A return code other than "0" is logged and thrown; the catch then logs it again
		// and rethrows a RuntimeException carrying only the message.
		try {
			ProcessWK406PttSOAP11BindingQSService processDataWK406Service = new ProcessWK406PttSOAP11BindingQSService();

			ProcessWK406Ptt ptt = processDataWK406Service.getProcessWK406PttSOAP11BindingQSPort();
			
			
			   ProcessWK406QueryInput processWK406QueryInput  = new ProcessWK406QueryInput ();
			   processWK406QueryInput.setPRECEIVEDATEFORM(dateBegin);
			   processWK406QueryInput.setPRECEIVEDATETO(dateEnd);
			   processWK406QueryInput.setPDATAGROUPID(datagroupId);
			   
			   
			   th.co.norvodor.wsclient.osb.processWK406.ReturnMessage returnMessage =ptt.processWK406Collection(processWK406QueryInput);
			   if(!returnMessage.getReturnCode().equals("0")){
				   log.error("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   throw new RuntimeException("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   
			   }
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Process reprtn11.
	 *
	 * @param processId
	 *            the process id
	 */
	public void processReprtn11(BigDecimal processId) {
		// Runs reprtn11 processing for one process id in three ordered steps: the OSB service
		// prepares the data, the AS400 matching program runs, and the updrtn11 service is called
		// with the same id. A return code other than "0" from the first step throws before the
		// program or the update runs.
		try {
			log.info("Start.. processReprtn11 [ProcessId : "+processId+"]");
			

			ProcessReprtn11PttSOAP11BindingQSService processReprtn11 = new ProcessReprtn11PttSOAP11BindingQSService();

			ProcessReprtn11Ptt ptt = processReprtn11.getProcessReprtn11PttSOAP11BindingQSPort();
			
			 QueryReprtn11MTRAMInput queryReprtn11MTRAMInput  = new QueryReprtn11MTRAMInput ();
			   // The id is sent in string form, so 1024 is sent as "1024". A null id throws
			   // NullPointerException here.
			   queryReprtn11MTRAMInput.setPROCESSID(processId.toString());
			   
			    th.co.norvodor.wsclient.osb.processReprtn11.ReturnMessage returnMessage =ptt.processReprtn11Collection(queryReprtn11MTRAMInput);
			   if(!returnMessage.getReturnCode().equals("0")){
				   log.error("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   throw new RuntimeException("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   
			   }
			   
			   //call procedure
			   AS400ProgramService service =new   AS400ProgramService();
			   // The AS400 program runs only after the first service reported "0", and the update
			   // call below runs only if the program call returns without throwing.
			   service.callProgramMatchingNF();
			   
			   Updrtn11PtSOAP11BindingQSService binding = new Updrtn11PtSOAP11BindingQSService();
			   Updrtn11Pt pt = binding.getUpdrtn11PtSOAP11BindingQSPort();
			  RequestParamType input = new RequestParamType();
			  input.setProcessId(processId.toString());
			  
			  pt.updrtn11Response(input);
			   
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		} finally {
			// The end log is written on both success and failure.
			log.info("End.. processReprtn11 [ProcessId : "+processId+"]");
		}

	}

	/**
	 * ส่งข้อมูล listApp ใน DataPayment เพื่อเช็คกับ service  GetPreUnderwriteKL
	 * ถ้าตรวจสอบ application แล้ว return กลับมา  "Y" หรือ "y" จะ set PreUwStatusCode = A
	 * ถ้าตรวจสอบ application แล้ว return กลับมา  "N" หรือ "n" จะ set PreUwStatusCode = W
	 * 
	 * @param listData ข้อมูลจ่ายเงินทั้งหมด
	 * @param listApp ข้อมูลชนิด List ที่ใช้ส่งไปอ่าน PreUnderwriteKL
	 * @return List<DataPaymentBean> ข้อมูลจ่ายเงินทั้งหมด และมีการ set ค่า  PreUwStatusCode ใน listData
	 */
	public List<DataPaymentBean> getPreUnderwriteByListData(List<DataPaymentBean> listData,List<String> listApp ) {
		// Sends all application numbers in one request and copies the pre-underwrite result onto
		// the matching beans of listData. A value other than Y/y or N/n leaves the status
		// unchanged but still copies preApprove. The returned list holds the same bean objects in
		// the same order.
		try {
			log.info("[BEGIN getPreUnderwriteByListData] start...");
			log.info("list start..."+listData.size());
			List<DataPaymentBean> listDataReturn = new ArrayList<DataPaymentBean>();
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();
			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();
			//set body request
			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();
			for(String appNo : listApp){
				GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();
				applicationList.setApplicationNumber(appNo);
				bodyRequest.getApplicationList().add(applicationList);
			}
			
			request.setBody(bodyRequest);
			
			GetPreUnderwriteKLResponse response  = ptt.mtlBpmMtramOwGetPreUnderwriteKLResult(request);
			// The return code and description are only logged, so a failed check still reaches the
			// matching loop with whatever list came back.
			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();
			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();
			log.info("getReturnCode >> "+response.getBody().getReturnCode());
			log.info("getReturnDescription >> "+ response.getBody().getReturnDescription());
			for(DataPaymentBean dataPaymentBean : listData){
				for(GetPreUnderwriteKLResponse.Body.ApplicationList appChk: appl){
					// Matching uses equals on the reply's application number, so a null number
					// there throws NullPointerException and the whole call fails.
					if(appChk.getApplicationNumber().equals(dataPaymentBean.getApplicationNo())){
						if("Y".equals(appChk.getUnderWrite()) || "y".equals(appChk.getUnderWrite())){
							dataPaymentBean.setPreUwStatusCode("A");
						}else if("N".equals(appChk.getUnderWrite()) || "n".equals(appChk.getUnderWrite())){
							dataPaymentBean.setPreUwStatusCode("W");
						}
						
						dataPaymentBean.setPreUwPreApprove(appChk.getPreApprove());
						// Only the first matching reply entry is applied to each bean.
						break;
					}
				}
				
				// Beans with no matching entry are added unchanged, so the result is as long as
				// listData.
				listDataReturn.add(dataPaymentBean);
			}
			log.info("[END getPreUnderwriteByListData] finish... ");
			log.info("list return..."+listDataReturn.size());
			return listDataReturn;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}
	
	/**
	 * check PreUnderwrite ถ้าส่ง application เข้าไป แล้ว getUnderWrite return กลับมา "Y" หรือ "y"
	 * method นี้จะ return กลับไป true
	 * 
	 * @param bean ข้อมูลจ่ายเงิน
	 * 
	 * @return boolean true ตรวจแล้ว เป็น Y , false = ไม่เป็น Y
	 */
	public boolean getPreUnderwriteByBean(DataPaymentBean bean ) {
		try {
			log.info("[BEGIN getPreUnderwriteByBean] start...");
			boolean flag = false;
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();
			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();
			//set body request
			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();
			
				GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();
				applicationList.setApplicationNumber(bean.getApplicationNo());
				bodyRequest.getApplicationList().add(applicationList);
			
			
			request.setBody(bodyRequest);
			
			GetPreUnderwriteKLResponse response  = ptt.mtlBpmMtramOwGetPreUnderwriteKLResult(request);
			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();
			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();
			log.info("getReturnCode >> "+response.getBody().getReturnCode());
			log.info("getReturnDescription >> "+ response.getBody().getReturnDescription());
			
			
			
			// Any entry with a non-empty application number and "Y" or "y" makes the result true,
			// whatever the other entries say. An empty reply list gives false.
			if(appl.size()!=0){
				for(GetPreUnderwriteKLResponse.Body.ApplicationList appChk: appl){
					log.info("getApplicationNumber >> "+ appChk.getApplicationNumber());
					log.info("getUnderWrite >> "+appChk.getUnderWrite());
					
					if(VSMUtil.isNotEmpty(appChk.getApplicationNumber()) && ("Y".equals(appChk.getUnderWrite()) || "y".equals(appChk.getUnderWrite())) ){
						flag = true;
					}
				}
			}
			log.info("[END getPreUnderwriteByBean] finish... ");
			return flag;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Checks one application and writes the service's raw underwrite value and preApprove onto the
	 * given form, which is then returned. Unlike getPreUnderwriteByListData, the value is stored
	 * as returned and is not mapped to A or W.
	 */
	public DataTransformForm getPreUnderwriteKLFullStatus(DataTransformForm bean) {
		try {
			log.info("[BEGIN getPreUnderwriteKLFullStatus] start...");
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();

			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();

			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();

			GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();

			applicationList.setApplicationNumber(bean.getApplicationNo());

			bodyRequest.getApplicationList().add(applicationList);

			request.setBody(bodyRequest);

			GetPreUnderwriteKLResponse response = ptt
					.mtlBpmMtramOwGetPreUnderwriteKLResult(request);

			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();

			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();

			log.info("getReturnCode >> " + response.getBody().getReturnCode());
			log.info("getReturnDescription >> " + response.getBody().getReturnDescription());
			
			if (appl.size() != 0) {
				for (GetPreUnderwriteKLResponse.Body.ApplicationList appChk : appl) {
					log.info("getApplicationNumber >> " + appChk.getApplicationNumber());
					log.info("getUnderWrite >> " + appChk.getUnderWrite());
					// Entries with an empty application number are skipped. If several entries
					// qualify, the values of the last one remain on the form.
					if (VSMUtil.isNotEmpty(appChk.getApplicationNumber())) {
						bean.setPreUwPreApprove(appChk.getPreApprove());
						bean.setPreUwStatusCode(appChk.getUnderWrite());
						
					}
				}
			}

			log.info("[END getPreUnderwriteKLFullStatus] finish... ");
			return bean;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Reads the MHRPTTYP rows for one report type and returns them as MtlMhrpttypBean objects.
	 * Every field except rpttyp comes wrapped in a JAXBElement and is unwrapped with getValue, so
	 * a missing element throws NullPointerException, which is rethrown as RuntimeException.
	 */
	public List<MtlMhrpttypBean> queryDataMhrpttypFromAs400(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			MtlMhrpttypCollection pttData = ptt.dataMHRPTTYPCollection(queryMHRPTTYPAdapterSelectPRPTTYP);

			List<MtlMhrpttypBean> dataReturn = new ArrayList<>();

			for (MtlMhrpttyp data : pttData.getMtlMhrpttyp()) {
				MtlMhrpttypBean dataSet = new MtlMhrpttypBean();
				dataSet.setRpttyp(data.getRpttyp());
				dataSet.setRptdes(data.getRptdes().getValue());
				dataSet.setGrprpt(data.getGrprpt().getValue());
				dataSet.setFinins(data.getFinins().getValue());
				dataSet.setWrtagt(data.getWrtagt().getValue());
				dataSet.setChanal(data.getChanal().getValue());
				dataSet.setIsslct(data.getIsslct().getValue());
				dataSet.setUpdyy(data.getUpdyy().getValue());
				dataSet.setUpdmm(data.getUpdmm().getValue());
				dataSet.setUpddd(data.getUpddd().getValue());
				dataSet.setCrtyy(data.getCrtyy().getValue());
				dataSet.setCrtmm(data.getCrtmm().getValue());
				dataSet.setCrtdd(data.getCrtdd().getValue());
				dataReturn.add(dataSet);
			}
			return dataReturn;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Asks the service to insert the MHRPTTYP entry for the given report type, sending only that
	 * code, and returns the reply's return code after logging its description.
	 */
	public String insertMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPInsert(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[insertMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Sends the same request as insertMHRPTTYP to the update operation and returns the reply's
	 * return code.
	 */
	public String updateMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPUpdate(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[updateMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Sends the same request as insertMHRPTTYP to the merge operation and returns the reply's
	 * return code.
	 */
	public String mergeMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPMerge(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[mergeMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Fills the form's RC code, department RC code and label from the DSA detail of its agency
	 * code. The defaults are set before any service call, so every early return leaves the form
	 * with the placeholder code and the not-found label.
	 */
	public void searchDSADetailByRef1(DataTransformForm dataTransformForm) {
		String tmpRCCode = "0.000.000000000";
		try {
			// An empty agency code throws inside the try, so the caller receives it wrapped in
			// another RuntimeException.
			if (VSMUtil.isEmpty(dataTransformForm.getAgencyCode())) {
				throw new RuntimeException("please re-check your input for REF1");
			}

			dataTransformForm.setRcCode(tmpRCCode);
			dataTransformForm.setRcCodeDept(tmpRCCode);
			dataTransformForm.setRcCodeLabel("ไม่พบข้อมูล RC_CODE");

			// call AS400
			DataDSAPttSOAP11BindingQSService dataDSAPttSOAP11BindingQSService = new DataDSAPttSOAP11BindingQSService();
			DataDSAPtt dataDSAPtt = dataDSAPttSOAP11BindingQSService.getDataDSAPttSOAP11BindingQSPort();
			InputDSA inputDSA = new InputDSA();
			inputDSA.setCode(dataTransformForm.getAgencyCode());
			// Only status "A" is requested.
			inputDSA.setStatus("A");
			Dsadtl01 dsadtl01 = dataDSAPtt.queryDSADetail(inputDSA);

			if (null == dsadtl01 || VSMUtil.isEmpty(dsadtl01.getDetail())) {
				return;
			}

			// build the RC code from the first four characters of the detail
			tmpRCCode = "0.0" + dsadtl01.getDetail().substring(0, 2) + ".0000000" + dsadtl01.getDetail().substring(2, 4);
			// With a detail such as "1234XYZ", characters 0-1 and 2-3 produce "0.012.000000034". A
			// detail shorter than four characters throws StringIndexOutOfBoundsException, which is
			// rethrown as RuntimeException after the defaults have been set.
			dataTransformForm.setRcCode(tmpRCCode);
			dataTransformForm.setRcCodeDept(tmpRCCode);

			InputKBN inputKBN = new InputKBN();
			inputKBN.setAreb13(tmpRCCode);
			// The built code is then looked up for its name. A missing reply or an empty name
			// keeps the not-found label, while the code stays filled.
			th.co.norvodor.wsclient.osb.dsa.Kbnkb13 kbnkb13 = dataDSAPtt.queryDSAKBNKB13(inputKBN);

			if (null == kbnkb13 || VSMUtil.isEmpty(kbnkb13.getNams13())) {
				return;
			}
			// The label is trimmed before it is stored.
			dataTransformForm.setRcCodeLabel(kbnkb13.getNams13().trim());

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	public void xxx() {
		Object a = 0;
		a = null;
		
	}
	/**
	 * Returns the pending remarks for a policy number. Errors are logged but not rethrown, so a
	 * failed call returns the empty OutputParameter created at the start.
	 */
	public th.co.norvodor.wsclient.osb.pendingremark.OutputParameter getPendingRemarkCollection(String policyNo) {
		th.co.norvodor.wsclient.osb.pendingremark.OutputParameter outputParameter = new th.co.norvodor.wsclient.osb.pendingremark.OutputParameter();
		try {
			// select pendingremark
			PendingRemarkPttSOAP11BindingQSService pendingRemarkPttSOAP11BindingQSService = new PendingRemarkPttSOAP11BindingQSService();
			PendingRemarkPtt pendingRemarkPtt = pendingRemarkPttSOAP11BindingQSService
					.getPendingRemarkPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.pendingremark.InputParameter inputParameter = new th.co.norvodor.wsclient.osb.pendingremark.InputParameter();
			th.co.norvodor.wsclient.osb.pendingremark.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.pendingremark.InputParameters();
			inputParameters.setParamPolicy(policyNo);
			inputParameter.setInputParam(inputParameters);
			outputParameter = pendingRemarkPtt.findPendingRemarkBPolicyNo(inputParameter);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return outputParameter;
	}
	
	/**
	 * Returns the pending remark rows for a policy from the second pending-remark service. On
	 * error it logs and returns the empty collection created at the start.
	 */
	public Pending2QueryAdapterOutputCollection getPendingRemarkByPolicy(String policyNo) {
		Pending2QueryAdapterOutputCollection outputCollection = new Pending2QueryAdapterOutputCollection();
		try {
			Pending2QueryAdapterPttBindingQSService pending2QueryAdapterPttBindingQSService = new Pending2QueryAdapterPttBindingQSService();
			Pending2QueryAdapterPtt port = pending2QueryAdapterPttBindingQSService.getPending2QueryAdapterPttBindingQSPort();
			Pending2QueryAdapterInput pending2QueryAdapterInput = new Pending2QueryAdapterInput();
			pending2QueryAdapterInput.setParamPolicy(policyNo);
			outputCollection = port.pending2QueryAdapter(pending2QueryAdapterInput);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return outputCollection;
	}
	

	/**
	 * Asks the tracking service to import data for the date range into the given data group. Dates
	 * are sent as yyyyMMdd numbers, so 31 Jan 2024 is sent as 20240131. Errors are only logged, so
	 * the caller is not told of a failure.
	 */
	public void importDataBaTracking(Date dateFrom, Date dateTo, BigDecimal dataGroupId) {
		try {
			DataTrackingPttSOAP11BindingQSService dataTrackingPttSOAP11BindingQSService = new DataTrackingPttSOAP11BindingQSService();
			DataTrackingPtt dataTrackingPtt = dataTrackingPttSOAP11BindingQSService.getDataTrackingPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.batracking.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.batracking.InputParameters();
			inputParameters.setFromDate(new BigDecimal(DateUtil.toFormatString(dateFrom, "yyyyMMdd")));
			inputParameters.setToDate(new BigDecimal(DateUtil.toFormatString(dateTo, "yyyyMMdd")));
			inputParameters.setDataGroupId(dataGroupId);
			dataTrackingPtt.importDataTracking(inputParameters);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Sends the same request as importDataBaTracking through the client classes of the
	 * data-group-id package. Errors are likewise only logged.
	 */
	public void importDataBaTrackingDataId(Date dateFrom, Date dateTo, BigDecimal dataGroupId) {
		try {
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPttSOAP11BindingQSService dataTrackingPttSOAP11BindingQSService = new th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPttSOAP11BindingQSService();
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPtt dataTrackingPtt = dataTrackingPttSOAP11BindingQSService.getDataTrackingPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.batrackingdatagroupid.InputParameters();
			inputParameters.setFromDate(new BigDecimal(DateUtil.toFormatString(dateFrom, "yyyyMMdd")));
			inputParameters.setToDate(new BigDecimal(DateUtil.toFormatString(dateTo, "yyyyMMdd")));
			inputParameters.setDataGroupId(dataGroupId);
			dataTrackingPtt.importDataTracking(inputParameters);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Returns the status code the service reports for a process id, or "" when the reply is null.
	 * Errors are logged and rethrown as RuntimeException.
	 */
	public String chkDataNonaReprtn6(String processId) {
		log.info("Begin call chkDataNonaReprtn6 [ProcessId : " + processId + "]");
		String returnMessage = "";
		try {
			ChkeckProcessUpdateRtnSOAP11BindingQSService chkeckProcessUpdateRtnSOAP11BindingQSService = new ChkeckProcessUpdateRtnSOAP11BindingQSService();
			ChkeckProcessUpdateRtn port = chkeckProcessUpdateRtnSOAP11BindingQSService.getChkeckProcessUpdateRtnSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.chkupdatertn6.RequestParamType requestParamType = new th.co.norvodor.wsclient.osb.chkupdatertn6.RequestParamType();
			requestParamType.setProcessId(processId);
			ResponseParamType responseParamType = port.chkeckProcessUpdateRtn(requestParamType);
			if (null != responseParamType) {
				returnMessage = responseParamType.getStatusCode();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		log.info("End call chkDataNonaReprtn6 [ProcessId : " + processId + "][returnMessage : " + returnMessage + "]");
		return returnMessage;
	}
	
	/**
	 * Sums the entry amounts that the ORDUHA service returns for a policy under the fixed entry
	 * account and transaction name set below. Returns {total, "found"} when rows come back, or
	 * {BigDecimal.ZERO, "notfound"} when none do.
	 */
	public Object[] getDataOrduha(String policyNo) {
		try {
			log.info("Start... getDataOrduha policyNo : "+ policyNo);
			BigDecimal dataReturn = BigDecimal.ZERO;
			String textMsg = "";
			

			DataOrduhaAdapterPttBindingQSService dataOrduhaAdapterPttBindingQSService = new DataOrduhaAdapterPttBindingQSService();
			DataOrduhaAdapterPtt ptt = dataOrduhaAdapterPttBindingQSService.getDataOrduhaAdapterPttBindingQSPort();
			DataOrduhaAdapterInput dataOrduhaAdapterInput = new DataOrduhaAdapterInput();
			dataOrduhaAdapterInput.setPHAENTRYACCOUNT("897000");
			dataOrduhaAdapterInput.setPHATRANSNAME("SPPT");
			dataOrduhaAdapterInput.setPHAENTRYPOLICY(policyNo);

			DataOrduhaAdapterOutputCollection dataOrduhaAdapterOutputCollection = ptt.dataOrduhaAdapter(dataOrduhaAdapterInput);

			log.info("Data Size : "+ dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput().size());
			if (dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput().size() > 0) {
				textMsg = "found";
				for (DataOrduhaAdapterOutput data : dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput()) {
					if (VSMUtil.isNotEmpty(data.getHAENTRYAMOUNT())) {
						// Empty amounts are skipped, so rows of 100.50, null and 20 give 120.50.
						dataReturn = dataReturn.add(data.getHAENTRYAMOUNT());
					}
				}
				log.info("Data Return : "+ dataReturn);
			} else {
				textMsg = "notfound";
			}
			log.info("End... getDataOrduha");
			return new Object[] { dataReturn, textMsg };
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Looks up policy details for an application number and copies them into a VwDataPayment; an
	 * empty reply returns a blank one. Every row overwrites the same object, so with several rows
	 * the fields of the last one remain.
	 */
	public VwDataPayment searchPolicyByApplicationNumber(String applicationNo) {
		log.info("[BEGIN AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailByAppPttSOAP11BindingQSService searchPolicyDetailByAppPttSOAP11BindingQSService = new SearchPolicyDetailByAppPttSOAP11BindingQSService();
			SearchPolicyDetailByAppPtt searchPolicyDetailByAppPtt = searchPolicyDetailByAppPttSOAP11BindingQSService
					.getSearchPolicyDetailByAppPttSOAP11BindingQSPort();
			
			SearchPolicyDetailByAppAdapterInput searchPolicyDetailAdapterInput = new SearchPolicyDetailByAppAdapterInput();
			
			searchPolicyDetailAdapterInput.setPApplicationNo(applicationNo);
			
			SearchPolicyDetailByAppAdapterOutputCollection outputCollection = searchPolicyDetailByAppPtt
					.searchPolicyDetailByAppProcess(searchPolicyDetailAdapterInput);
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailByAppAdapterOutput()) {
				
				for (SearchPolicyDetailByAppAdapterOutput data : outputCollection
						.getSearchPolicyDetailByAppAdapterOutput()) {
					vwDataPayment.setPolicyNo(data.getPOLICYNUMBER());
					vwDataPayment.setApplicationNo(data.getAPPLICATIONNO());
					// The status is the code and description joined with ":", for example "X:"
					// when the description is empty. A null code is written as "null" by string
					// concatenation.
					vwDataPayment.setPolicyStatus(data.getSTATUSCODE() + ":"
							+ (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					vwDataPayment.setFpo(data.getISSUESTATE());
					vwDataPayment.setPolicyInsuredName(data.getINSURE()); 
					vwDataPayment.setPolicyAmount(data.getMODEPREMIUM());
					
					
					// The policy date is set only when ISSUEDATE is present, so with several rows
					// it can keep the date of an earlier row. The date text is read as dd/MM/yyyy.
					if (VSMUtil.isNotEmpty(data.getISSUEDATE())) {
						vwDataPayment.setPolicyDate(DateUtil.toDate(data.getISSUEDATE(), "dd/MM/yyyy"));
					}
				}
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		}
		return vwDataPayment;
	}
	
	/**
	 * Picks one policy for an application number. Rows with an empty status code or with status
	 * "A" or "5" are dropped, the rest are sorted by policy date, newest first, and the first is
	 * returned. If no rows remain, a blank VwDataPayment is returned.
	 */
	public VwDataPayment searchPolicyByApplicationOne(String applicationNo) {
		log.info("[BEGIN AS400OSBService.searchPolicyByApplicationOne] applicationNo : "+applicationNo);

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailByAppPttSOAP11BindingQSService searchPolicyDetailByAppPttSOAP11BindingQSService = new SearchPolicyDetailByAppPttSOAP11BindingQSService();
			SearchPolicyDetailByAppPtt searchPolicyDetailByAppPtt = searchPolicyDetailByAppPttSOAP11BindingQSService
					.getSearchPolicyDetailByAppPttSOAP11BindingQSPort();
			
			SearchPolicyDetailByAppAdapterInput searchPolicyDetailAdapterInput = new SearchPolicyDetailByAppAdapterInput();
			
			searchPolicyDetailAdapterInput.setPApplicationNo(applicationNo);
			
			SearchPolicyDetailByAppAdapterOutputCollection outputCollection = searchPolicyDetailByAppPtt
					.searchPolicyDetailByAppProcess(searchPolicyDetailAdapterInput);
			
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailByAppAdapterOutput()) {
				List<VwDataPayment> vwDataPaymentList = new ArrayList<VwDataPayment>();
				for (SearchPolicyDetailByAppAdapterOutput data : outputCollection
						.getSearchPolicyDetailByAppAdapterOutput()) {
					
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyNo : "+data.getPOLICYNUMBER());
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyStatus : "+data.getSTATUSCODE() + ":" + (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getFpo : "+data.getISSUESTATE());
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyInsuredName : "+data.getINSURE());
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyAmount : "+data.getMODEPREMIUM());
					log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyDate : "+data.getISSUEDATE());
					log.info("[AS400OSBService.searchPolicyByApplicationOne] --------------------------------------------------------");
					
					if(VSMUtil.isEmpty(data.getSTATUSCODE()) || "A".equals(data.getSTATUSCODE()) || "5".equals(data.getSTATUSCODE())){
						continue;
					}
					
					VwDataPayment view = new VwDataPayment();
					view.setPolicyNo(data.getPOLICYNUMBER());
					view.setApplicationNo(data.getAPPLICATIONNO());
					view.setPolicyStatus(data.getSTATUSCODE() + ":"
							+ (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					view.setFpo(data.getISSUESTATE());
					view.setPolicyInsuredName(data.getINSURE()); 
					view.setPolicyAmount(data.getMODEPREMIUM());
					
					
					if (VSMUtil.isNotEmpty(data.getISSUEDATE())) {
						view.setPolicyDate(DateUtil.toDate(data.getISSUEDATE(), "dd/MM/yyyy"));
					}
					
					vwDataPaymentList.add(view);
				}
				
				//Sort Policy Date, newest first
				Collections.sort(vwDataPaymentList, new Comparator<VwDataPayment>() {
					@Override
				    public int compare(VwDataPayment o1, VwDataPayment o2) {
				        // A null date sorts after any real date, and two nulls compare equal.
				        // Otherwise o2 is compared with o1 to get descending order, so 2024-03-01
				        // comes before 2023-07-15.
				        if (o1.getPolicyDate() == null) {
				            return o2.getPolicyDate() == null ? 0 : 1;
				        }
				        if (o2.getPolicyDate() == null) {
				            return -1;
				        }
				        return o2.getPolicyDate().compareTo(o1.getPolicyDate());
				    }
				});
				
				//Show Log Debug
				if(vwDataPaymentList.size()>0) {
					for (VwDataPayment data : vwDataPaymentList) {
						log.info("[AS400OSBService.searchPolicyByApplicationOne] applicationNo : "+applicationNo+" ----------------------------");
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyNo : "+data.getPolicyNo());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyStatus : "+data.getPolicyStatus());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getFpo : "+data.getFpo());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyInsuredName : "+data.getPolicyInsuredName());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyAmount : "+data.getPolicyAmount());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] getPolicyDate : "+data.getPolicyDate());
						log.info("[AS400OSBService.searchPolicyByApplicationOne] --------------------------------------------------------");
					}	
				}
				
				//Return the newest policy
				if (vwDataPaymentList.size() > 0) {
					// Entries with the same policy date keep the reply's order, because
					// Collections.sort is stable.
					vwDataPayment = vwDataPaymentList.get(0);
				}
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END AS400OSBService.searchPolicyByApplicationOne] applicationNo : "+applicationNo);

		}
		return vwDataPayment;
	}
	
	/**
	 * Looks up policy details by policy number. Each row replaces the result with a new
	 * VwDataPayment, so the last row is returned, or a blank object when there are none. Errors
	 * are rethrown as RuntimeException.
	 */
	public VwDataPayment searchPolicyDetailByPolicyNo(String policyNo) {

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailPttSOAP11BindingQSService searchPolicyDetailPttSOAP11BindingQSService = new SearchPolicyDetailPttSOAP11BindingQSService();
			SearchPolicyDetailPtt port = searchPolicyDetailPttSOAP11BindingQSService
					.getSearchPolicyDetailPttSOAP11BindingQSPort();
			SearchPolicyDetailAdapterInput input = new SearchPolicyDetailAdapterInput();
			input.setPPolicyNo(policyNo);
			SearchPolicyDetailAdapterOutputCollection outputCollection = port.searchPolicyDetailProcess(input);
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailAdapterOutput()
					&& outputCollection.getSearchPolicyDetailAdapterOutput().size() > 0) {
				for (SearchPolicyDetailAdapterOutput output : outputCollection.getSearchPolicyDetailAdapterOutput()) {
					vwDataPayment = new VwDataPayment();
					vwDataPayment.setPolicyNo(output.getPOLICYNUMBER());
					vwDataPayment.setApplicationNo(output.getAPPLICATIONNO());
					vwDataPayment.setPolicyStatus(output.getSTATUSCODE() + ":" + (VSMUtil.isNotEmpty(output.getPOLICYSTATUS()) ? output.getPOLICYSTATUS() : ""));
					vwDataPayment.setFpo(output.getISSUESTATE());
					vwDataPayment.setPolicyInsuredName(output.getINSURE()); 
					vwDataPayment.setPolicyAmount(output.getMODEPREMIUM());
					if (VSMUtil.isNotEmpty(output.getISSUEDATE())) {
						vwDataPayment.setPolicyDate(DateUtil.toDate(output.getISSUEDATE(), "dd/MM/yyyy"));
					}
				}
			}
			return vwDataPayment;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Lists the manual-add payment entries AS400 holds for a policy as VwPaymentAppForm objects.
	 * Returns {list, "found"} when entries exist, or {empty list, "notfound"} otherwise. Each
	 * entry's merchant id comes from the local merchant mapping.
	 */
	public Object[] queryAddManualByPolicyFromAs400(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.queryAddManualByPolicyFromAs400] policyNo : "+policyNo);
			String textMsg="";
			// One form object is reused for every row's mapping query. All three criteria are
			// overwritten before each query, so no values carry over between rows.
			MerchantMappingService serviceMerchantMapping = new MerchantMappingService();
			MstMerchantMappingForm mstMerchantMappingForm = new MstMerchantMappingForm();
			
			th.co.norvodor.wsclient.osb.queryAddManualByPolicy.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.queryAddManualByPolicy.ObjectFactory();
			
			QueryAddManualByPolicyAdapterPttBindingQSService qsService = new QueryAddManualByPolicyAdapterPttBindingQSService();
			QueryAddManualByPolicyAdapterPtt ptt =qsService.getQueryAddManualByPolicyAdapterPttBindingQSPort();
			
			QueryAddManualByPolicyAdapterInput input = objectFactory.createQueryAddManualByPolicyAdapterInput();
			QueryAddManualByPolicyAdapterOutputCollection pttData = objectFactory.createQueryAddManualByPolicyAdapterOutputCollection();
			
			input.setPPolicyNumber(policyNo);
			pttData = ptt.queryAddManualByPolicyAdapter(input);
			
			List<VwPaymentAppForm> dataReturn = new ArrayList<VwPaymentAppForm>();
			
			// Any row at all gives "found"; the rows' contents do not affect that label.
			if(pttData.getQueryAddManualByPolicyAdapterOutput().size()>0){
				textMsg="found";
				for(QueryAddManualByPolicyAdapterOutput data : pttData.getQueryAddManualByPolicyAdapterOutput()){
					VwPaymentAppForm dataSet = new VwPaymentAppForm();
					dataSet.setPolicyNo(data.getHKPOLICY());
					// Dashes are removed from the account number, so "123-4-56789-0" becomes
					// "1234567890". A null value throws NullPointerException and fails the whole
					// call.
					dataSet.setBankAccountNo(data.getHKFILLER().replace("-", ""));
					// The debit date text is read as ddMMyyyy, so "15012024" becomes 15 Jan 2024.
					dataSet.setPaymentDate(DateUtil.toDate(data.getHKDEBITDATE(),"ddMMyyyy"));
					dataSet.setBillAmount(data.getHKAMOUNT());
					dataSet.setCreditCardNo(data.getHKNO());
					dataSet.setCreditCardHolder(data.getHKACCNAME());
					dataSet.setPaymentMethodCode(data.getHKRECORDCODE());
					mstMerchantMappingForm.setBankAccountNo(dataSet.getBankAccountNo());
					mstMerchantMappingForm.setPaymentMethodCode(dataSet.getPaymentMethodCode());
					mstMerchantMappingForm.setInstrMerchantId(data.getHKMERCHANT());
					List<MstMerchantMappingBean> list = serviceMerchantMapping.listMstMerchantMapping(mstMerchantMappingForm);
					// The merchant id is set only when exactly one mapping matches; no match or
					// several matches leave it unset.
					if(list.size()==1){
						dataSet.setMerchantId(list.get(0).getMerchantId());
					}
					dataReturn.add(dataSet);
				}
				log.info("Data Return : " + dataReturn.size());
			}else{
				textMsg="notfound";
			}
			return new Object[] { dataReturn, textMsg};
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.queryAddManualByPolicyFromAs400] policyNo : "+policyNo);
		}
	}
	
	/**
	 * Reads the expense amounts ORDUCO holds for a policy. Returns {form, "found"} with empty
	 * amounts set to zero, or {blank form, "notfound"} when VSMUtil.isNotEmpty rejects the reply.
	 */
	public Object[] queryDataExpensePolicyFromAS400(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.queryDataExpensePolicyFromAS400] policyNo : "+policyNo);
			String textMsg="";
			VwPaymentAppForm dataReturn = new VwPaymentAppForm();
			
			th.co.norvodor.wsclient.osb.queryDataExpensePolicy.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.queryDataExpensePolicy.ObjectFactory();
			
			QueryOrducoAdapterPttBindingQSService qsService = new QueryOrducoAdapterPttBindingQSService();
			QueryOrducoAdapterPtt ptt = qsService.getQueryOrducoAdapterPttBindingQSPort();
			
			
			QueryOrducoAdapterInput input = objectFactory.createQueryOrducoAdapterInput();
			QueryOrducoAdapterOutput output = objectFactory.createQueryOrducoAdapterOutput();
			
			
			input.setPPolicyNumber(policyNo);
			output = ptt.queryOrducoAdapter(input);
			if (VSMUtil.isNotEmpty(output)) {
				textMsg = "found";
				dataReturn.setTotalAnticAmount(VSMUtil.isEmpty(output.getCONEXTANTICAMT()) ? BigDecimal.ZERO : output.getCONEXTANTICAMT());
				dataReturn.setClaimPolicyAmount(VSMUtil.isEmpty(output.getCLAIMSPOLICYLIFE()) ? BigDecimal.ZERO : output.getCLAIMSPOLICYLIFE());
				dataReturn.setPremiumOverAmount(VSMUtil.isEmpty(output.getHAENTRYAMOUNT()) ? BigDecimal.ZERO : output.getHAENTRYAMOUNT());
			} else {
				textMsg = "notfound";
			}
			return new Object[] { dataReturn, textMsg };
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.queryDataExpensePolicyFromAS400] policyNo : "+policyNo);
		}
	}
	
	/**
	 * Reads the media account number, bank code and account name that POLIB holds for a policy.
	 * Returns "found" for exactly one row with an account number, "notfound" for no rows or a row
	 * without one, and "over" with a blank form when several rows come back.
	 */
	public Object[] getMediaAccountNoFormQueryPOLIB(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.getMediaAccountNoFormQueryPOLIB] policyNo : "+policyNo);
			String textMsg="";
			VwPaymentAppForm dataReturn = new VwPaymentAppForm();
			
			 th.co.norvodor.wsclient.lof4nb.queryPOLIB.ObjectFactory objectFactory = new  th.co.norvodor.wsclient.lof4nb.queryPOLIB.ObjectFactory();
			
			 POLIBQueryPptSOAP11BindingQSService qsService = new POLIBQueryPptSOAP11BindingQSService();
			 POLIBQueryPpt ptt = qsService.getPOLIBQueryPptSOAP11BindingQSPort();
			 
			 DbAdapterPOLIBQueryInput input = objectFactory.createDbAdapterPOLIBQueryInput();
			
			 input.setPOLICYNUMBER(policyNo);
			 DbAdapterPOLIBQueryOutputCollection outputCollection = ptt.queryPOLIBCollection(input);
			 
			 // Only a single-row reply is copied, and each value is trimmed and copied only when
			 // present.
			 if(outputCollection.getDbAdapterPOLIBQueryOutput().size()==1){
				 textMsg="found";
				 for(DbAdapterPOLIBQueryOutput data : outputCollection.getDbAdapterPOLIBQueryOutput()){
					 if(VSMUtil.isNotEmpty(data.getMEDIAACCOUNTNO())) {
						 dataReturn.setMediaAccountNo(data.getMEDIAACCOUNTNO().trim());
					 }
					 if(VSMUtil.isNotEmpty(data.getMEDIABANKCODE())) {
						 dataReturn.setMediaBankCode(data.getMEDIABANKCODE().trim());
					 }
					 if(VSMUtil.isNotEmpty(data.getMEDIAACCOUNTNAME())) {
						 dataReturn.setMediaAccountName(data.getMEDIAACCOUNTNAME().trim());
					 }
				 }
				// A row without an account number counts as not found, even if the bank code or
				// name was copied.
				if(VSMUtil.isEmpty(dataReturn.getMediaAccountNo())) {
					 textMsg="notfound";
				}
			 }else if(outputCollection.getDbAdapterPOLIBQueryOutput().size()==0){
				 textMsg="notfound";
			 }else if(outputCollection.getDbAdapterPOLIBQueryOutput().size()>1){
				 textMsg="over";
			 }
			 log.info("Data Return : " + dataReturn);
			 log.info("Data textMsg : " + textMsg);
			 return new Object[] { dataReturn , textMsg};
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.getMediaAccountNoFormQueryPOLIB] policyNo : "+policyNo);
		}
	}	
	
	/**
	 * Returns the bank branch address rows for a branch code, or throws RuntimeException if the
	 * call fails.
	 */
	public QueryAddrBankBranchAdapterOutputCollection queryAddressBankBranch(String branchCode) {
		QueryAddrBankBranchAdapterOutputCollection output = new QueryAddrBankBranchAdapterOutputCollection();
		try {
			AddressBankBranchPttSOAP11BindingQSService addressBankBranchPttSOAP11BindingQSService = new AddressBankBranchPttSOAP11BindingQSService();
			AddressBankBranchPtt port = addressBankBranchPttSOAP11BindingQSService.getAddressBankBranchPttSOAP11BindingQSPort();
			
			QueryAddrBankBranchAdapterInput input = new QueryAddrBankBranchAdapterInput();
			input.setPBRANCHCODE(branchCode);
			output = port.addressBankBranch(input);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return output;
	}
	
	/**
	 * Shows the cheque-number cleanup used by the BAS actions: removing every character except
	 * digits and dots turns "QREL290.594" into "290.594".
	 */
	public static void main(String[] args) {
        String tmpChq = VSMUtil.isEmpty("QREL290.594") ? "0" : "QREL290.594";
        tmpChq = tmpChq.replaceAll("[^\\d.]", "");
        System.out.println(tmpChq);
	}

}
