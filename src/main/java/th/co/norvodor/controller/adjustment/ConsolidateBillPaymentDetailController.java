/*
 * Drives a page that gathers several payment transactions into one consolidated payment, keeping
 * the chosen items as a list in the HTTP session under "dataTransformBeanList". The "adding" POST
 * starts a new list from the ticked transactions and "addplus" merges more into the list already
 * there. The GET with "id" removes one item, and the plain GET redisplays the list. These handlers
 * total the items' amounts and copy the first item's data into the form, with the amount replaced
 * by the total. The "saveWait" and "confirmSave" POSTs validate the list and form, then hand both
 * to DataTransformService.saveNewConsolidate and, when the workflow flag is on, notify the
 * workflow service; each mapped handler refills the bank account drop-down from the list's
 * accounts and sale channels.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "adjustment/ConsolidateBillPaymentDetail")
public class ConsolidateBillPaymentDetailController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(ConsolidateBillPaymentDetailController.class);
    /**
     * View name returned by every handler except the non-workflow save paths, which redirect to
     * the consolidate list page instead.
     */
    public static final String MY_PAGE = "/adjustment/ConsolidateBillPaymentDetail";
    /**
     * One instance per controller, shared by all requests it serves; it loads transactions by id
     * and performs the consolidation save.
     */
    private DataTransformService dataTransformService = new DataTransformService();
    /**
     * Used for the broker lookup in methodPOST and methodPOSTPlus; saveWait and confirmSave create
     * their own local SaleChannelService instead.
     */
    private SaleChannelService saleChannelService = new SaleChannelService();
    // Top-up items first (descending flag), then by payment date
    private Comparator<DataTransformForm> COMPARATOR = new Comparator<DataTransformForm>() {
		@Override
		public int compare(DataTransformForm o1, DataTransformForm o2) {
			// A null flag counts as 0, so an item without a flag sorts together with unflagged
			// items.
			int topup1 = VSMUtil.isNotEmpty(o1.getTopupLoanFlag()) ? o1.getTopupLoanFlag() :  new Integer(0);
			int topup2 = VSMUtil.isNotEmpty(o2.getTopupLoanFlag()) ? o2.getTopupLoanFlag() :  new Integer(0);
			// Comparing topup2 to topup1 reverses the natural order: with o1 flag 1 and o2 flag 0
			// this is 0.compareTo(1) = -1, so o1 comes first.
			int r=((Comparable)topup2).compareTo((Comparable)topup1);
			if(r==0){
				// Reached only when both flags are equal; the date order is whatever
				// DateUtil.compareDate returns.
				r= DateUtil.compareDate(o1.getPaymentDate(), o2.getPaymentDate());
			}
			return r;
		}
	};
    
    /**
     * Builds the bank account drop-down: keys are sale channel broker ids, values are the
     * formatted account number, " - " and the channel name, kept in service order by the
     * LinkedHashMap. bankAccounts and saleChannelId are the comma-joined strings from
     * getBankAccountArr and getSaleChannelIdList, passed with the session user to
     * listUserAccountNoDDL4. Any exception is logged and the entries built so far are returned, so
     * the page still renders.
     */
    public Map<BigDecimal, String> getBankAccountList(HttpServletRequest request,String bankAccounts, String saleChannelId, Map<String, Object> model, DataTransformForm bean) {
    	Map<BigDecimal, String> dataModel = new LinkedHashMap<BigDecimal, String>(); 
        try {
            SaleChannelService saleChannelService = new SaleChannelService();
            List<MstSaleChannelBrokerBean> list = saleChannelService.listUserAccountNoDDL4(super.getUserSession(request), bankAccounts, saleChannelId);
            for(MstSaleChannelBrokerBean mstSaleChannelBrokerBean : list){

                // Entries without a sale channel bean are left out of the drop-down, though they
                // can still match the form in the next step.
                if(null!=mstSaleChannelBrokerBean.getMstSaleChannelBean()){
                    dataModel.put(mstSaleChannelBrokerBean.getSaleChannelBrokerId(), VSMUtil.formatBankAccount(mstSaleChannelBrokerBean.getBankAccountNo()) + " - "+mstSaleChannelBrokerBean.getMstSaleChannelBean().getChannelName());
                }
                
                // Preselects the drop-down: when both the form's sale channel and account number
                // equal this entry's, its id goes into the form; with several matches the last one
                // wins.
                if(null!=bean.getSaleChannelId() && null!=bean.getBankAccountNo() && bean.getSaleChannelId().equals(mstSaleChannelBrokerBean.getSaleChannelId()) && bean.getBankAccountNo().equals(mstSaleChannelBrokerBean.getBankAccountNo())){
                    bean.setSaleChannelBrokerId(mstSaleChannelBrokerBean.getSaleChannelBrokerId());
                }
                
            }
            // Stores this same bean under "DataPaymentBean", replacing whatever the caller put
            // there; if the service call threw, this put is skipped.
            model.put("DataPaymentBean",bean);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return dataModel;

    }
    

    /**
     * Runs before every handler of this controller and fills "brokerList" with the brokers found
     * by searching on the session user's broker id, as id to name in search order.
     */
    @ModelAttribute(value = "brokerList")
    public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
        Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
        BrokerService brokerService = new BrokerService();
        MstBrokerBean crit = new MstBrokerBean();
        UserLoginBean userLoginBean = super.getUserSession(request);
        crit.setBrokerId(userLoginBean.getBrokerId());
        List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
        for (MstBrokerBean bean : brokerBeanList) {
            model.put(bean.getBrokerId(), bean.getBrokerName());
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        // Null when no earlier request in this session has stored a list.
        List<DataTransformForm> dataTransformFormList = (ArrayList<DataTransformForm>) request.getSession().getAttribute("dataTransformBeanList");
        try {
            // Consolidate
            if (request.getParameter("p") != null) {
                // With "p" the form starts as a copy of the first item's properties (Spring copies
                // from the first argument into the second); without it the bound form is dropped
                // for an empty one. A null or empty list makes this throw, and the exception is
                // only logged.
                DataTransformForm firstForm = dataTransformFormList.get(0);
                BeanUtils.copyProperties(firstForm, bean);
            } else
                bean = new DataTransformForm();

            if (dataTransformFormList != null) {
                // Total of all item amounts, e.g. 100.00 and 50.50 give 150.50.
                BigDecimal sum = BigDecimal.ZERO;
                for (DataTransformForm data : dataTransformFormList) {
                    sum = sum.add(data.getAmount());
                }
                bean.setAmount(sum); // Sum amount
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        model.put("DataPaymentBean", bean);
        model.put("dataTransformList", dataTransformFormList);
        // getBankAccountList may write a preselected sale channel broker id into bean and puts it
        // under "DataPaymentBean" again.
        model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
        return MY_PAGE;
    }

    /**
     * GET with "id" removes the item with that transaction id from the session list, recomputes
     * the total and rebuilds the header from the new first item.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET, params = "id")
    public String methodGETID(@RequestParam(value = "id") String id, @ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        List<DataTransformForm> dataTransformFormList = (ArrayList<DataTransformForm>) request.getSession().getAttribute("dataTransformBeanList");
        try {

            // Delete transaction id from dataTransformFormList
            for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
            	DataPaymentBean data = (DataTransformForm) iterator.next();
                // Matches on the BigDecimal's string form, so "12" matches 12 but not 12.0.
                if (id.equals(data.getTransactionId().toString())) {
                    // Removing through the list instead of the iterator only works because of the
                    // break; one more iterator.next() would throw ConcurrentModificationException.
                    // An id that matches nothing leaves the list unchanged.
                    dataTransformFormList.remove(data);
                    break;
                }
            }

            // Sum
            if (dataTransformFormList != null && dataTransformFormList.size() > 0) {
                // Sum amount
                BigDecimal sum = BigDecimal.ZERO;
                for (DataTransformForm data : dataTransformFormList) {
                    sum = sum.add(data.getAmount());
                }

                // The header is reloaded from the service for the new first item rather than taken
                // from the session copy, then given the total of the remaining items.
                DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(dataTransformFormList.get(0).getTransactionId());
                dataPaymentBean.setAmount(sum); // Set amount
                BeanUtils.copyProperties(dataPaymentBean, bean);

                model.put("dataTransformList", dataTransformFormList);
                model.put("DataPaymentBean", bean);
            } else
                model.put("DataPaymentBean", new DataTransformForm());

            // The success message is added whether or not an id matched.
            super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);

        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.getMessage(), model);
        } finally {
            // Runs on success and failure alike, so the session keeps the list as modified.
            request.getSession().setAttribute("dataTransformBeanList", dataTransformFormList);
            // getBankAccountList puts bean under "DataPaymentBean" again, so it replaces the empty
            // form put when the last item was removed.
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
        }
        return MY_PAGE;
    }

    /**
     * POST "adding" starts a fresh consolidation from the ticked "transaction" ids, replacing any
     * list already in the session.
     */
    @RequestMapping(method = RequestMethod.POST, params = "adding")
    public String methodPOST(@ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        String[] transactionIds = request.getParameterValues("transaction");
        List<DataTransformForm> dataTransformBeanList = new ArrayList<DataTransformForm>();
        BigDecimal sumAmount = BigDecimal.ZERO;
        try {
            // Without any "transaction" parameter transactionIds is null, the loop throws, and the
            // finally stores an empty list in the session.
            for (int i = 0; i < transactionIds.length; i++) {
                DataTransformForm dataTransformForm = new DataTransformForm();
                // Each id must parse as a BigDecimal; a bad one stops the loop, but items loaded
                // before it are still stored by the finally.
                DataPaymentBean data = dataTransformService.findDataTransformById(new BigDecimal(transactionIds[i]));
                BeanUtils.copyProperties(data, dataTransformForm);
                // Summed from the service data before sorting, so the order does not affect the
                // total.
                sumAmount = sumAmount.add(data.getAmount());
                dataTransformBeanList.add(dataTransformForm);
            }
            // Sort by top-up flag
            Collections.sort(dataTransformBeanList,COMPARATOR);
            // After sorting, the first item (top-up first) supplies the header. It is reloaded,
            // given the total, and copied over the bound form, so values typed on the page are
            // overwritten.
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(dataTransformBeanList.get(0).getTransactionId());
            dataPaymentBean.setAmount(sumAmount); // Sum amount
            BeanUtils.copyProperties(dataPaymentBean, bean);
            
            try{
            	//set broker
            	MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
            	mstSaleChannelBrokerBean.setBankAccountNo(bean.getBankAccountNo());
            	mstSaleChannelBrokerBean.setBankCode(bean.getBankCode());
            	mstSaleChannelBrokerBean.setBrokerId(bean.getBrokerId());
            	mstSaleChannelBrokerBean.setSaleChannelId(bean.getSaleChannelId());
            	

                List<MstSaleChannelBrokerBean> saleChannelBrokerBeanList = saleChannelService.listSaleChannelBroker(mstSaleChannelBrokerBean);
                // The broker id is filled only when account, bank code, broker and sale channel
                // identify exactly one sale channel broker; zero or several matches leave it for
                // the user to pick in the drop-down.
                if(null!=saleChannelBrokerBeanList && saleChannelBrokerBeanList.size()==1){
                    bean.setSaleChannelBrokerId(saleChannelBrokerBeanList.get(0).getSaleChannelBrokerId());
                }
            }catch (Exception ex) {
                // Inner catch, so a failed broker lookup still keeps the loaded list and header.
                log.error(ex.toString(), ex);
            }
            
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            model.put("dataTransformList", dataTransformBeanList);
            model.put("DataPaymentBean", bean);
            // Replaces the session list even if loading stopped partway.
            request.getSession().setAttribute("dataTransformBeanList", dataTransformBeanList);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformBeanList), getSaleChannelIdList(dataTransformBeanList), model, bean));
        }
        return MY_PAGE;
    }

    /**
     * POST "addplus" adds ticked transactions to the list already in the session, skipping ones
     * already present. It expects an earlier request to have stored that list; with none, the
     * size() call throws and the page shows an empty form.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST, params = "addplus")
    public String methodPOSTPlus(@ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        // topupList List ที่ได้Grid
        String[] transactionIds = request.getParameterValues("transaction");
        // New form that becomes the page's "DataPaymentBean"; it stays empty if anything fails
        // before the copy below.
        DataTransformForm paymentForm = new DataTransformForm();
        // ถ้ามีtopupList เดิมอยู่ ให้ดึงมาใส่list เดียวกัน
        List<DataTransformForm> dataTransformFormList = (ArrayList<DataTransformForm>) request.getSession().getAttribute("dataTransformBeanList");
        BigDecimal sum = BigDecimal.ZERO;
        try {
            // ใส่ยอด Session เดิม
            for (int i = 0; i < dataTransformFormList.size(); i++) {
                DataTransformForm dataTransformForm = dataTransformFormList.get(i);
                sum = sum.add(dataTransformForm.getAmount());
            }
            // เพิ่มของใหม่

            for (int i = 0; i < transactionIds.length; i++) {
                DataPaymentBean data = dataTransformService.findDataTransformById(new BigDecimal(transactionIds[i]));
                DataTransformForm dataTransformForm = new DataTransformForm();
                BeanUtils.copyProperties(data, dataTransformForm);

                boolean checkDupTrans = false;
                for (int ti = 0; ti < dataTransformFormList.size(); ti++) {
                    DataTransformForm dataTI = dataTransformFormList.get(ti);
                    // Duplicates are found by comparing the ids' intValue against every item in
                    // the list, including ones added earlier in this same request, because
                    // additions go into the same list. Ticking 7 twice adds it once.
                    if (dataTI.getTransactionId().intValue() == data.getTransactionId().intValue()) {
                        checkDupTrans = true;
                        break;
                    }
                }
                if (checkDupTrans == false) {
                    sum = sum.add(data.getAmount());
                    // The session list is changed in place, so additions made before an exception
                    // remain in the session.
                    dataTransformFormList.add(dataTransformForm);
                }

            }

            // Sort by top-up flag
            Collections.sort(dataTransformFormList,COMPARATOR);
            
            // Unlike "adding", the header comes straight from the session copy of the first item,
            // not reloaded, and goes into the new form. The bound bean is not used, so values
            // typed on the page are dropped.
            DataPaymentBean dataPaymentBean = (DataPaymentBean) dataTransformFormList.get(0);
            BeanUtils.copyProperties(dataPaymentBean, paymentForm);
            paymentForm.setAmount(sum);
            
            try{
            	//set broker
            	MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
            	mstSaleChannelBrokerBean.setBankAccountNo(paymentForm.getBankAccountNo());
            	mstSaleChannelBrokerBean.setBankCode(paymentForm.getBankCode());
            	mstSaleChannelBrokerBean.setBrokerId(paymentForm.getBrokerId());
            	mstSaleChannelBrokerBean.setSaleChannelId(paymentForm.getSaleChannelId());
            	

                List<MstSaleChannelBrokerBean> saleChannelBrokerBeanList = saleChannelService.listSaleChannelBroker(mstSaleChannelBrokerBean);
                if(null!=saleChannelBrokerBeanList && saleChannelBrokerBeanList.size()==1){
                    // Same single-match rule as in methodPOST, applied to the new form.
                    paymentForm.setSaleChannelBrokerId(saleChannelBrokerBeanList.get(0).getSaleChannelBrokerId());
                }
            }catch (Exception ex) {
                log.error(ex.toString(), ex);
            }
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            model.put("dataTransformList", dataTransformFormList);
            request.getSession().setAttribute("dataTransformBeanList", dataTransformFormList);
            model.put("DataPaymentBean", paymentForm);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, paymentForm));
        }
        return MY_PAGE;
    }

    /**
     * POST "saveWait" validates the chosen account, the application number and the list, saves the
     * consolidation, and starts the workflow when enabled.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST, params = "saveWait")
    public String methodPOSTsaveWait(@ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, Map<String, Object> model, HttpServletRequest request) {
        List<DataTransformForm> dataTransformFormList = (ArrayList<DataTransformForm>) request.getSession().getAttribute("dataTransformBeanList");
        
        //set broker
    	MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
    	mstSaleChannelBrokerForm.setSaleChannelBrokerId(bean.getSaleChannelBrokerId());
        SaleChannelService saleChannelService = new SaleChannelService();
        // the sale channel broker must be one of the user's broker's, as the page's list of it is
        if (VSMUtil.isEmpty(bean.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, bean.getSaleChannelBrokerId())) {
            super.genMessageError("ระบุหมายเลขบัญชีธนาคารให้ถูกต้อง ", model);
            model.put("dataTransformList", dataTransformFormList);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
            return MY_PAGE;
        }
        // The chosen sale channel broker's master record replaces the form's broker, account, sale
        // channel and bank code, each with its Init copy; if no record is found the submitted
        // values stay.
        List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
        if(listMstSaleChannelBroker.size()>0){

            MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
            bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
            bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
            bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
            bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
            bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
            bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
            bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
            bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
        }
        // Check have workflow id
        String foundWF = "found";
        try{
	        // Trims the application number before the lookup; null stays null.
	        bean.setApplicationNo(bean.getApplicationNo()==null?null:bean.getApplicationNo().trim());
	        if(isWorkflowFlag(request)){
		        if (!WorkflowWS.checkApplicationNo(bean.getApplicationNo())) {
		            foundWF = "notfound";
		            // The finally still runs after this return, so the model receives foundWF
		            // "notfound" together with the list and the account drop-down.
		            return MY_PAGE;
		        }
	        }
        }catch (Exception ex) {
            // A workflow lookup exception also ends the request, again after the finally has
            // filled the model.
            super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model);
            return MY_PAGE;
        }finally{
        	model.put("foundWF", foundWF);
            model.put("dataTransformList", dataTransformFormList);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
        }

        // Checks the account taken from the master record, or the submitted one if none was found;
        // an empty value ends the request here.
        if (VSMUtil.isEmpty(bean.getBankAccountNo())) {
            super.genMessageError("ระบุหมายเลขบัญชีธนาคารให้ถูกต้อง ", model);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
            return MY_PAGE;
        }

        try {
            // At least two items are required; a null or one-item list falls to the else branch
            // below.
            if (dataTransformFormList != null && dataTransformFormList.size() > 1) {
                boolean checkDate = false;
                boolean checkStatus = false;
                boolean dupTransaction = false;
                List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
                // Payment date must match at least one of the items
                for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {

                	DataPaymentBean chkbean = (DataTransformForm) iterator.next();
                	DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(chkbean.getTransactionId());

                    // Dates are compared as dd/MM/yyyy text, so the time of day is ignored; the
                    // first match stops the loop.
                    if (DateUtil.toFormatString(dataPaymentBean.getPaymentDate(), "dd/MM/yyyy").equals(DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy"))) {
                        checkDate = true;
                        break;
                    }
                }
                // Second on first -> check -> PREPARE + READY FOR CONSO
                if (checkDate) {
                    // Runs only when a date matched. Each item, reloaded from the service, must be
                    // in status PREPARE and state STATE_200_READY_FOR_MATCH_CHECK; the first that
                    // is not sets checkStatus false and stops the loop.
                    for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {

                        DataPaymentBean chkbean = (DataTransformForm) iterator.next();
                        DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(chkbean.getTransactionId());

                        if ("PREPARE".equals(dataPaymentBean.getStatusCode()) && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
                            checkStatus = true;
                        } else {
                            checkStatus = false;
                            break;
                        }
                    }

                    if (checkStatus) {
                    	for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
                    		DataPaymentBean chkbean = (DataTransformForm) iterator.next();
                    		transactionIdList.add(chkbean.getTransactionId());
                    	}
                    	// Sorting puts equal ids next to each other, so one pass comparing each id
                    	// with the one before finds repeats. Ids 5, 3, 5 sort to 3, 5, 5 and the
                    	// third equals the second; trans starts at zero as the value before the
                    	// first id.
                    	Collections.sort(transactionIdList);
                    	BigDecimal trans = BigDecimal.ZERO;
                    	for (BigDecimal  trans2  : transactionIdList) {
                    		if (trans2.equals(trans)) {
                    			dupTransaction = true;
                    			break;
                    		} else {
                    			trans = trans2;
                    		}
                    	}
                    }
                }

                String bankAccountNumber = null;
                boolean transferHas = false;
                boolean differAccount = false;
                boolean checkSysCode = false;
                // This loop runs whatever the date and status results were, and its errors are
                // returned before theirs. Each item is read from the payment view rather than the
                // session copy.
                for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
                	DataPaymentBean chkbean = (DataTransformForm) iterator.next();
                    VwDataPayment vwDataPayment = dataTransformService.findDataTransformFormByIdView(chkbean.getTransactionId());
                    // Each account is compared with the previous item's, not the first item's, and
                    // once differAccount is true it stays true. The first item never sets it,
                    // because bankAccountNumber is still null then.
                    if (VSMUtil.isNotEmpty(bankAccountNumber) && bankAccountNumber.equals(vwDataPayment.getBankAccountNo()) == false && differAccount == false) {
                        differAccount = true;
                    }
                    if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(BigDecimal.ONE) && transferHas == false) {
                        transferHas = true;
                    }
                    if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(new BigDecimal(2))) {
                        checkSysCode = true;
                    }
                    // Tested after each item: with accounts A, A, B and transfer flag 1 on any of
                    // the three, the check fails at the third item.
                    if (differAccount && transferHas) {
                        super.genMessageError("ข้อมูลที่โอนผิดบัญชี ไม่สามารถทำการรวมเงินได้", model);
                        return MY_PAGE;
                    }
                    // A transfer flag of 2 on any item rejects the whole list as soon as that item
                    // is read.
                    if (checkSysCode) {
                        super.genMessageError("ไม่สามารถรวมเงินข้อมูล ที่เกิดจากการรวมเงินโอนผิดบัญชีหรือรวมเงินข้ามบัญชีได้ ", model);
                        return MY_PAGE;
                    }
                    bankAccountNumber = vwDataPayment.getBankAccountNo();
                }

                // Order of the remaining errors: a status failure, then a date with no match, then
                // repeated ids. dupTransaction can only be true when both date and status checks
                // passed.
                if (checkDate && !checkStatus) {
                    super.genMessageError("สถานะของข้อมูล ไม่สามารถทำการรวมเงินได้ ", model);
                    return MY_PAGE;
                } else if (!checkDate) {
                    super.genMessageError("วันที่โอนเงินไม่ถูกต้อง (วันที่โอนเงิน ต้องเป็นข้อมูลของข้อมูลที่ถูกรวม รายการใดรายการหนึ่งเท่านั้น ) !!     ", model);
                    return MY_PAGE;
                } else if (dupTransaction) {
                	super.genMessageError("ไม่สามารถทำรายการต่อได้ เนื่องจากพบข้อมูลที่รวมเงินโอนซ้ำ !!", model);
                	return MY_PAGE;
				}
            } else {
                super.addMessagesError("ต้องมีข้อมูลอย่างน้อย 2 รายการเพื่อทำการรวมเงิน กรุณาเพิ่มข้อมูลก่อนทำการบันทึก !!   ", model);
                return MY_PAGE;
            }

            // Reached only after every check passed; the workflow flag is passed on to the service
            // together with the form, list and session user.
            dataTransformService.saveNewConsolidate(bean, dataTransformFormList, super.getUserSession(request), super.isWorkflowFlag(request));
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);

            // Check workflow
            if(isWorkflowFlag(request)){
	            // Keep session data
	            bean.setUserId(super.getUserSession(request).getUserId());
	            // Start workflow instance
	            try {
	                // Called after the save has returned, so a false result or an exception here
	                // only changes the message shown.
	                boolean sucess = WorkflowWS.consolidateMoney(bean);
	                if(sucess)
						super.addMessagesSuccess("บันทึกข้อมูลและเปลี่ยนสถานะ WorkFlow เรียบร้อยแล้ว  ", model);
					else super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
	            } catch (Exception excep) {
	                super.genMessageError("Workflow Error : " + excep, model);
	            }
	            // Puts "disabled=true" into the model for the page's button and stays on the page.
	            // Without workflow the user is redirected to the consolidate list page with p=1
	            // and c=1.
	            model.put("disbutton", "disabled=true");
				return MY_PAGE;
            }else
            	return "redirect:/adjustment/ConsolidateBillPayment.html?p=1&c=1";
        } catch (Exception ex) {
            // Any exception from the checks or the save becomes a page message; the finally then
            // puts the list, form and drop-down in the model and stores the list in the session
            // again.
            super.genMessage(ex, model);
        } finally {
            model.put("dataTransformList", dataTransformFormList);
            request.getSession().setAttribute("dataTransformBeanList", dataTransformFormList);
            model.put("DataPaymentBean", bean);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
        }
        return MY_PAGE;
    }

    /**
     * POST "confirmSave" runs the same account check, list checks, save and workflow step as
     * saveWait, but without the application number lookup; only the message for a transfer flag of
     * 2 differs.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST, params = "confirmSave")
    public String confirmSave(@ModelAttribute(value = "DataPaymentBean") DataTransformForm bean, Map<String, Object> model, HttpServletRequest request) {
        // Keep session data
        List<DataTransformForm> dataTransformFormList = (ArrayList<DataTransformForm>) request.getSession().getAttribute("dataTransformBeanList");

        //set broker
    	MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
    	mstSaleChannelBrokerForm.setSaleChannelBrokerId(bean.getSaleChannelBrokerId());
        SaleChannelService saleChannelService = new SaleChannelService();
        // the sale channel broker must be one of the user's broker's, as the page's list of it is
        if (VSMUtil.isEmpty(bean.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, bean.getSaleChannelBrokerId())) {
            super.genMessageError("ระบุหมายเลขบัญชีธนาคารให้ถูกต้อง ", model);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
            return MY_PAGE;
        }
        List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
        if(listMstSaleChannelBroker.size()>0){

            MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
            bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
            bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
            bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
            bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
            bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
            bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
            bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
            bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
        }
        
        // The account comes from the master record when one was found, as in saveWait.
        if (VSMUtil.isEmpty(bean.getBankAccountNo())) {
            super.genMessageError("ระบุหมายเลขบัญชีธนาคารให้ถูกต้อง ", model);
            model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
            return MY_PAGE;
        }
        
        try {
        	// Same rules as saveWait: at least two items, a matching payment date, all items
        	// PREPARE and ready, no repeated id, and no cross-account transfer or flag-2 item.
        	if (dataTransformFormList != null && dataTransformFormList.size() > 1) {
        		boolean checkDate = false;
        		boolean checkStatus = false;
        		boolean dupTransaction = false;
        		List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
        		// Payment date must match at least one of the items
        		for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
        			DataPaymentBean chkbean = (DataTransformForm) iterator.next();
        			DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(chkbean.getTransactionId());
        			if (DateUtil.toFormatString(dataPaymentBean.getPaymentDate(), "dd/MM/yyyy").equals(DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy"))) {
        				checkDate = true;
        				break;
        			}
        		}
        		// Second on first -> check -> PREPARE + READY FOR CONSO
        		if (checkDate) {
        			for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
        				
        				DataPaymentBean chkbean = (DataTransformForm) iterator.next();
        				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(chkbean.getTransactionId());
        				
        				if ("PREPARE".equals(dataPaymentBean.getStatusCode()) && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
        					checkStatus = true;
        				} else {
        					checkStatus = false;
        					break;
        				}
        			}
        			
        			if (checkStatus) {
        				for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
        					DataPaymentBean chkbean = (DataTransformForm) iterator.next();
        					transactionIdList.add(chkbean.getTransactionId());
        				}
        				Collections.sort(transactionIdList);
        				BigDecimal trans = BigDecimal.ZERO;
        				for (BigDecimal  trans2  : transactionIdList) {
        					if (trans2.equals(trans)) {
        						dupTransaction = true;
        						break;
        					} else {
        						trans = trans2;
        					}
        				}
        			}
        		}
        		
        		String bankAccountNumber = null;
        		boolean transferHas = false;
        		boolean differAccount = false;
        		boolean checkSysCode = false;
        		for (Iterator iterator = dataTransformFormList.iterator(); iterator.hasNext();) {
        			DataPaymentBean chkbean = (DataTransformForm) iterator.next();
        			VwDataPayment vwDataPayment = dataTransformService.findDataTransformFormByIdView(chkbean.getTransactionId());
        			if (VSMUtil.isNotEmpty(bankAccountNumber) && bankAccountNumber.equals(vwDataPayment.getBankAccountNo()) == false && differAccount == false) {
        				differAccount = true;
        			}
        			if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(BigDecimal.ONE) && transferHas == false) {
        				transferHas = true;
        			}
        			if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(new BigDecimal(2))) {
        				checkSysCode = true;
        			}
        			if (differAccount && transferHas) {
        				super.genMessageError("ข้อมูลที่โอนผิดบัญชี ไม่สามารถทำการรวมเงินได้", model);
        				return MY_PAGE;
        			}
        			if (checkSysCode) {
        				super.genMessageError("ไม่สามารถรวมเงินข้อมูล ที่เกิดจากการรวมเงินคนละ sysCode ได้ ", model);
        				return MY_PAGE;
        			}
        			bankAccountNumber = vwDataPayment.getBankAccountNo();
        		}
        		
        		if (checkDate && !checkStatus) {
        			super.genMessageError("สถานะของข้อมูล ไม่สามารถทำการรวมเงินได้ ", model);
        			return MY_PAGE;
        		} else if (!checkDate) {
        			super.genMessageError("วันที่โอนเงินไม่ถูกต้อง (วันที่โอนเงิน ต้องเป็นข้อมูลของข้อมูลที่ถูกรวม รายการใดรายการหนึ่งเท่านั้น ) !!     ", model);
        			return MY_PAGE;
        		} else if (dupTransaction) {
        			super.genMessageError("ไม่สามารถทำรายการต่อได้ เนื่องจากพบข้อมูลที่รวมเงินโอนซ้ำ !!", model);
        			return MY_PAGE;
        		}
        	} else {
        		super.addMessagesError("ต้องมีข้อมูลอย่างน้อย 2 รายการเพื่อทำการรวมเงิน กรุณาเพิ่มข้อมูลก่อนทำการบันทึก !!   ", model);
        		return MY_PAGE;
        	}
        	
        	// Unlike saveWait, reached without checking the application number against the
        	// workflow service.
        	dataTransformService.saveNewConsolidate(bean, dataTransformFormList, super.getUserSession(request), super.isWorkflowFlag(request));
        	super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
        	
        	// Check workflow
        	if(isWorkflowFlag(request)){
        		// Keep session data
        		bean.setUserId(super.getUserSession(request).getUserId());
        		// Start workflow instance
        		try {
        			boolean sucess = WorkflowWS.consolidateMoney(bean);
        			if(sucess)
        				super.addMessagesSuccess("บันทึกข้อมูลและเปลี่ยนสถานะ WorkFlow เรียบร้อยแล้ว  ", model);
        			else super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
        		} catch (Exception excep) {
        			super.genMessageError("Workflow Error : " + excep, model);
        		}
        		model.put("disbutton", "disabled=true");
        		// Stays on the page with the button disabled; the finally below still refreshes
        		// the model and session before the view renders.
        		return MY_PAGE;
        	}else
            	return "redirect:/adjustment/ConsolidateBillPayment.html?p=1&c=1";
        } catch (Exception ex) {
        	super.genMessage(ex, model);
        } finally {
        	model.put("dataTransformList", dataTransformFormList);
        	request.getSession().setAttribute("dataTransformBeanList", dataTransformFormList);
        	model.put("DataPaymentBean", bean);
        	model.put("bankAccountList", getBankAccountList(request, getBankAccountArr(dataTransformFormList), getSaleChannelIdList(dataTransformFormList), model, bean));
        }
        return MY_PAGE;
    }

    /**
     * Joins the items' bank account numbers with commas for getBankAccountList, e.g. "111" and
     * "222" give "111,222"; a null or empty list gives "". A comma is added only once something
     * has been collected, and a null number is appended as the text "null".
     */
    @SuppressWarnings("unchecked")
    public String getBankAccountArr(List<DataTransformForm> dataTransformFormList) {
        String bankAccountNo = "";
        if (dataTransformFormList != null && dataTransformFormList.size() > 0) {
            for (DataTransformForm dataTransformForm : dataTransformFormList) {
                if (VSMUtil.isNotEmpty(bankAccountNo)) {
                    bankAccountNo += ",";
                }
                bankAccountNo += dataTransformForm.getBankAccountNo();
            }
        }
        return bankAccountNo;
    }

    /**
     * Same joining for the items' sale channel ids, using each id's string form; the result is the
     * saleChannelId argument of getBankAccountList.
     */
    @SuppressWarnings("unchecked")
    public String getSaleChannelIdList(List<DataTransformForm> dataTransformFormList) {
        String saleChannelId = "";
        if (dataTransformFormList != null && dataTransformFormList.size() > 0) {
            for (DataTransformForm dataTransformForm : dataTransformFormList) {
            	if (VSMUtil.isNotEmpty(saleChannelId)) {
                    saleChannelId += ",";
                }
            	saleChannelId += dataTransformForm.getSaleChannelId();
            }
        }
        return saleChannelId;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
