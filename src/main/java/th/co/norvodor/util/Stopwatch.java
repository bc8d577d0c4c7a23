package th.co.norvodor.util;

/**
 * Measures the time since it was created.
 */
public class Stopwatch {

	private final long start;

	public Stopwatch() {
		start = System.currentTimeMillis();
	}

	/**
	 * @return the seconds since this stopwatch was created
	 */
	public double elapsedTime() {
		long now = System.currentTimeMillis();
		return (now - start) / 1000.0;
	}
}
