/*
 * Declares one lookup that returns a raw, untyped List for a TpUserBean argument.
 */
package th.co.norvodor.model;

import java.util.List;

import th.co.norvodor.model.bean.TpUserBean;

public interface ServiceExampleInterface{

	List getUserLoginByUserId(TpUserBean userId);

}
