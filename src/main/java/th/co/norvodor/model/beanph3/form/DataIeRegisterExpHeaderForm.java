package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;

/**
 * Expense register header as the screens use it.
 */
public class DataIeRegisterExpHeaderForm extends DataIeRegisterExpHeaderBean {


}
