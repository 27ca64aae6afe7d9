/*
 * Tags each message with a clamped severity and the subsystem name and passes both to the
 * LogManager, which picks the sinks; the shorthand methods fix the severity, with Log using
 * NOTICE.
 */
package net.lanribex.tools.logging;

/**
* The logger of one subsystem: each event goes to its LogManager
* with the subsystem's name and a severity
*/
public class SubsystemLogger
{
	public static final int DEBUG = 0;
	public static final int INFO = 1;
	public static final int NOTICE = 2;
	public static final int ALERT = 3;
	public static final int ERROR = 4;
	public static final int CRITICAL = 5;
	/**
	 * Indexed by severity, so its order must match the constants above.
	 */
	static final String[] SEVERITY_NAMES = { "debug", "info", "notice", "alert", "error", "critical" };

	private LogManager manager;
	private String subsystem;

	public SubsystemLogger(LogManager manager, String subsystem)
	{
		this.manager = manager;
		this.subsystem = subsystem;
	}

	public void logEvent(int severity, String message)
	{
		// Out-of-range severities are clamped, e.g. 9 becomes CRITICAL and -1 becomes DEBUG,
		// keeping any index into SEVERITY_NAMES in range.
		manager.dispatch(subsystem, Math.max(DEBUG, Math.min(CRITICAL, severity)), message);
	}

	public void Log(String message) { logEvent(NOTICE, message); }
	public void LogDebug(String message) { logEvent(DEBUG, message); }
	public void LogInfo(String message) { logEvent(INFO, message); }
	public void LogAlert(String message) { logEvent(ALERT, message); }
	public void LogError(String message) { logEvent(ERROR, message); }
	public void LogCritical(String message) { logEvent(CRITICAL, message); }
}
