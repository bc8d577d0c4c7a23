/*
 * Empty subclass: carries exactly the fields and accessors of DataFeeTransAppBean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.DataFeeTransAppBean;

public class DataFeeTransAppForm extends DataFeeTransAppBean {

}
