/*
 * Builds ten sample HuatoBean records and passes them as one array to
 * SQLArrayDemo.passArrayVarcharToSQL; main runs this once with a new instance.
 */
package th.co.norvodor.controller.demo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.model.SQLArrayDemo;
import th.co.norvodor.model.bean.form.HuatoBean;

public class HuatoController {
	
private SQLArrayDemo demoService;
	
	public HuatoController(){
		demoService = new SQLArrayDemo();
	}
	
	
	public void callProcessProcedureList(){
		try{
			List<HuatoBean> huatoBeanList =  getListOfHuato();
			// Copies the list into an array of the same size, the type passArrayVarcharToSQL
			// takes.
			HuatoBean[] huatoArr = new HuatoBean[huatoBeanList.size()];
			for(int i=0;i<huatoBeanList.size();i++){
				huatoArr[i] = huatoBeanList.get(i);
			}
			demoService.passArrayVarcharToSQL(huatoArr);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public List<HuatoBean> getListOfHuato(){
		List<HuatoBean> huatoBeanList = new ArrayList<HuatoBean>();
		// Counts down from 10 to 1, so the list holds beans 10 first; with dataArrNum 10, high is
		// 183, weight 80, age 11 and fullname "huatobugkiab 10", and the last bean gets 174, 71
		// and 2.
		int dataArrNum = 10;
		while(dataArrNum>0){
			HuatoBean huatoBean  = new HuatoBean();
			huatoBean.setHigh(new BigDecimal(dataArrNum).add(new BigDecimal(173)));
			huatoBean.setWeight(new BigDecimal(dataArrNum).add(new BigDecimal(70)));
			huatoBean.setAge(new BigDecimal(dataArrNum).add(new BigDecimal(1)));
			huatoBean.setFullname("huatobugkiab "+dataArrNum);
			huatoBeanList.add(huatoBean);
			dataArrNum--;
		}
		
		return huatoBeanList;
	}

	public static void main(String[] args) {
		HuatoController huatoController = new HuatoController();
		huatoController.callProcessProcedureList();
		
		
	}

}
