/*
 * Command-line entry point whose main does nothing; it only declares a logger.
 */
package th.co.norvodor.model.service.job;

import org.apache.log4j.Logger;

public class ResendMHTO {

	private static Logger log = Logger.getLogger(ResendMHTO.class);

	public static void main(String[] args) {
	}
}
