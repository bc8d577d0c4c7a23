/*
 * Runs one fixed-length import of a single hard-coded file by hand, with a fresh sequence value
 * from HibernateUtil and an empty form.
 */
package th.co.norvodor.model.service.importdata;

import th.co.norvodor.model.hibernate.HibernateUtil;

public class Main {

	public static void main(String args[]) {
		String filename = "F:\\SampleWorks\\V-Smart\\InterfaceFile\\InterfaceFile (AllSet)\\BP\\0123456789_13032012.txt";

		ImportDataForm form = new ImportDataForm();
		ImportDataService importData = new ImportDataFixLengthService(new Integer(1), filename, form, 1,
				"testUserId");

		importData.process(HibernateUtil.getSequence(), form);
	}
}
