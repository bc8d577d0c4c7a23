/*
 * Empty subclass: carries exactly the fields and accessors of DataMiscAppBean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.DataMiscAppBean;

public class DataMiscAppForm extends DataMiscAppBean {

}
