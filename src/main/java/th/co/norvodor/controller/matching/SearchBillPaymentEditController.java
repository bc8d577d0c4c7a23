/*
 * Edits one stored payment record. A GET loads it into the form by its "id" request parameter. A
 * POST with "save" checks the posted values, writes them to the record and saves a log entry that
 * describes the old values. The checks run in order before anything is changed: first a merchant
 * id for certain payment methods, then whether the user may use the posted sale channel broker and
 * the record's current sale channel. Any failure returns the page with an error. When a sale
 * channel broker is chosen, its broker, bank account, sale channel and bank replace the record's
 * own. The lookup methods fill the page's dropdown lists.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/SearchBillPaymentEdit")
public class SearchBillPaymentEditController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(SearchBillPaymentEditController.class);
  public static final String MY_PAGE = "/matching/SearchBillPaymentEdit";
   public static final String MAIN_PAGE = "/matching/SearchBillPaymentEdit";
    private static final String FORM_NAME = "DataTransformForm";
    
    /**
     * Record id read only by search(Map).
     */
    private BigDecimal id;
    
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
    /**
     * One service instance serves both the GET load and save.
     */
    private DataTransformService dataTransformService = new DataTransformService();
           
      
    
    @ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
             SaleChannelService saleChannelService = new SaleChannelService();
            // Banks are filtered by the logged-in user's broker id and broker type.
            return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
           return null;
	}
        
        @ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		// Keyed and labelled by merchant id alone, so the dropdown shows the raw id; a failed
		// lookup is logged and leaves the map empty or partly filled.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
        
         @ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
         @ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
         
         @ModelAttribute("brokerList")
    public Map<BigDecimal,Object> getBrokerList(HttpServletRequest request) {
        Map<BigDecimal,Object> model = new LinkedHashMap<BigDecimal,Object>();
        BrokerService brokerService = new BrokerService();
        // Criteria carry only the user's broker id, so the list holds what search returns for that
        // one broker.
        MstBrokerBean crit = new MstBrokerBean();
        super.getUserSession(request);
        crit.setBrokerId(super.getUserBrokerId(request));
        try {
            List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
            for (MstBrokerBean bean : brokerBeanList) {
                model.put(bean.getBrokerId(), bean.getBrokerName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
           
            String transactionId = request.getParameter("id");
            if(null==form)
            {
              form =new DataTransformForm();  
            }
            // The form bound from the request is replaced by the stored record's form; an "id"
            // that is missing or not numeric makes new BigDecimal throw, as nothing here catches
            // it.
            form=dataTransformService.findDataTransformFormById(new BigDecimal(transactionId));
            model.put(FORM_NAME, form);
		return MY_PAGE;
	}
        
       

     @RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
           
            SaleChannelService saleChannelService = new SaleChannelService();
            
             
            try {
                
                PaymentMethodService paymentMethodService = new PaymentMethodService() ;
                MstPaymentMethodBean crit = new MstPaymentMethodBean();
                // Looks for a payment method with the posted code and type 2; any match makes a
                // merchant id required, and the page returns with an error before the record is
                // loaded.
                crit.setPaymentMethodCode(form.getPaymentMethodCode());
                crit.setPaymentMethodType(2);
                List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
                if (list.size() > 0 && VSMUtil.isEmpty(form.getMerchantId())) {
					super.genMessageError("กรุณากรอกข้อมูลหมายเลขร้านค้า", model);
					model.put(FORM_NAME, form);
					return MY_PAGE;
				}
                // a posted sale channel broker must be one of the user's broker's, as the page's lookup of it is
                if (!isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
                    super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้", model);
                    model.put(FORM_NAME, form);
                    return MY_PAGE;
                }
                Date currentdate=new Date();
                // The record is reloaded from storage by the form's transaction id, so only the
                // fields set below change and other stored values stay as they were.
                DataPaymentBean bean=dataTransformService.findDataTransformById(form.getTransactionId());
                // a normal broker edits only payments of its broker's sale channels, as EditBillPaymentEdit does
                if (!mayUseSaleChannel(request, bean.getSaleChannelId())) {
                    super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้", model);
                    model.put(FORM_NAME, form);
                    return MY_PAGE;
                }
                 DataPaymentBean originalBean=new DataPaymentBean();
                
                // Snapshot taken before any setter runs, so the log entry and its message describe
                // the values before this edit.
                BeanUtils.copyProperties(bean, originalBean);
                bean.setAddnewTypeId(form.getAddnewTypeId());
                bean.setPaymentMethodCode(form.getPaymentMethodCode());
                bean.setFeeAmount(form.getFeeAmount());
                bean.setNetAmount(form.getNetAmount());
                bean.setVatAmount(form.getVatAmount());
                bean.setUpdatedBy(super.getUserId(request));
                bean.setUpdatedDate(currentdate);
                bean.setBankBranchNo(form.getBankBranchNo()); 
                bean.setPaymentDate(form.getPaymentDate());
                bean.setAmount(form.getAmount());
                bean.setCreditCardNo(form.getCreditCardNo());
                bean.setMerchantId(form.getMerchantId());
                bean.setAgencyCode(form.getAgencyCode());
                // Application number is trimmed; null stays null.
                bean.setApplicationNo(form.getApplicationNo() == null ? null : form.getApplicationNo().trim());
                bean.setInsuredName(form.getInsuredName());
                
                MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
                mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
                List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
                MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
                // an empty id keeps the payment's account; it would list every broker's links
                if(VSMUtil.isNotEmpty(form.getSaleChannelBrokerId()) && listMstSaleChannelBroker.size()>0)
                {
                   // Only the first matching link is used.
                   mstSaleChannelBrokerBean= listMstSaleChannelBroker.get(0);              
                   bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
                   bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
                   bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
                   bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
                }
                
                // The form is trimmed too, so the redisplayed page shows the value that was saved.
                form.setApplicationNo(form.getApplicationNo() == null ? null : form.getApplicationNo().trim());
                model.put(FORM_NAME, form);
                // The log is built from the snapshot, not from the edited bean.
                DataPaymentLogBean dataPaymentLogBean=StatusUtil.getDataTransformLog(originalBean);
                dataPaymentLogBean.setAdditionalInfo(getApproveMessage(originalBean));
                
                // The changed record and its log entry go to the service in one call.
                dataTransformService.update(bean, dataPaymentLogBean);
                
               super.addMessagesSuccess("แก้ไขข้อมูลเรียบร้อยแล้ว", model);
            } catch (Exception ex) {
                log.error(ex.toString(), ex);
           // The exception text is appended to the error shown on the page; the form is put back
           // below either way.
           super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้ : "+ex.toString(), model);
            }

            model.put(FORM_NAME, form);
		return MY_PAGE;
	}
        /**
         * Builds an HTML fragment from the record's fields with <br/> between them, each after a
         * Thai label; a null field prints as "null" through string concatenation. Example: amount
         * 1500.00 ends the text with "จำนวนเงิน 1500.00<br/>".
         */
        public String getApproveMessage(DataPaymentBean data) {
               
             String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
             String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
             String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo()+ "<br/>";
             String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
             String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
             String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
             String result = "อัพเดทข้อมูลเงินโอน <br/> ";
   
             result += applicationNo + agencyCode + bankAccountNo + bankCode+ bankBranch + amount ;
    
            return result;
        }
        /**
         * Loads the record with the id field and copies its properties into a new form by matching
         * names, then puts that form under FORM_NAME.
         */
        public void search(Map<String, Object> model) {
             DataTransformService  service = new DataTransformService();
            
		DataPaymentBean bean =service.findDataTransformById(id);
                DataTransformForm form=new DataTransformForm();
                form.setPaymentMethodCode(form.getPaymentMethodCode());
                 BeanUtils.copyProperties(bean, form);
                
                model.put(FORM_NAME, form);
	}
        
        
      

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}
          

	/**
	 * Returns no view; this page's requests are handled by the annotated methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
