/*
 * Subclasses VwDataIeDailyBalDetailBean without adding members, giving it a separate form type.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwDataIeDailyBalDetailBean;

public class VwDataIeDailyBalDetailForm extends VwDataIeDailyBalDetailBean {

}
