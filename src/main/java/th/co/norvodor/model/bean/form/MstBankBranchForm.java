package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.MstBankBranchBean;

/**
 * Form of the bank branch entry page.
 */
public class MstBankBranchForm extends MstBankBranchBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
