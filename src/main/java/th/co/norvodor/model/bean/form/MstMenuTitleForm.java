/*
 * Adds nothing to MstMenuTitleBean except declaring the class Serializable.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.MstMenuTitleBean;

public class MstMenuTitleForm extends MstMenuTitleBean implements Serializable{

}
