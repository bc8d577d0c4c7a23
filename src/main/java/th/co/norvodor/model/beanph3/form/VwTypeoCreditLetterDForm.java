/*
 * Adds no fields or methods: it is VwTypeoCreditLetterDBean plus the Serializable marker
 * interface.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;

public class VwTypeoCreditLetterDForm extends VwTypeoCreditLetterDBean implements Serializable {
	
}
