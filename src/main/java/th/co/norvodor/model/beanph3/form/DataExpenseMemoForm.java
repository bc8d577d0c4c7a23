/*
 * Empty subclass: carries exactly the fields and accessors of DataExpenseMemoBean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.DataExpenseMemoBean;

public class DataExpenseMemoForm extends DataExpenseMemoBean {

}
