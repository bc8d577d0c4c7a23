/*
 * Adds nothing to MstBankBean except declaring the class Serializable.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.MstBankBean;

public class MstBankForm extends MstBankBean implements Serializable{

}
