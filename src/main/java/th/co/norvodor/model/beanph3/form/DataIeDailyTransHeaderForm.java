/*
 * Empty subclass: carries exactly the fields and accessors of DataIeDailyTransHeaderBean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;

public class DataIeDailyTransHeaderForm extends DataIeDailyTransHeaderBean {

}
