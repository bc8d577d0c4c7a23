/*
 * Empty subclass of DataFeeTransBpHdBean that only adds the Serializable marker interface.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.DataFeeTransBpHdBean;

public class DataFeeTransBpHdForm extends DataFeeTransBpHdBean implements Serializable{

}
