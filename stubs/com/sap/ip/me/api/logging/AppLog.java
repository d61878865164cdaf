/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): the application
 * log, written to the server's log.
 */
package com.sap.ip.me.api.logging;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class AppLog extends AbstractLogging
{
	private final Logger logger;

	private AppLog(String name)
	{
		logger = Logger.getLogger(name);
	}

	public static AbstractLogging getInstance(String name)
	{
		return new AppLog(name);
	}

	public void log(int severity, String message, Object argument)
	{
		logger.info("[" + severity + "] " + MessageFormat.format(message, new Object[] {argument}));
	}
}
