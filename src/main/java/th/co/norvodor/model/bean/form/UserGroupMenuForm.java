package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.UserGroupMenuBean;

/**
 * Form of the user group menu page.
 */
public class UserGroupMenuForm extends UserGroupMenuBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
