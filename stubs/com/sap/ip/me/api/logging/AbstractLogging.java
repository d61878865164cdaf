/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): an application log.
 */
package com.sap.ip.me.api.logging;

public abstract class AbstractLogging
{
	/** Logs the message with {0} filled in by the argument. */
	public abstract void log(int severity, String message, Object argument);
}
