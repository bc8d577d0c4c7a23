/*
 * Adds nothing to VwTeamMappingBean; it inherits that bean's fields and accessors unchanged.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwTeamMappingBean;

public class VwTeamMappingForm extends VwTeamMappingBean {
}
