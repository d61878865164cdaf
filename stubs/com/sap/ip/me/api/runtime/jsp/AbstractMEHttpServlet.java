/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): the servlet base
 * class that hands each request's event to doHandleEvent and shows the JSP it returns.
 */
package com.sap.ip.me.api.runtime.jsp;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sap.ip.me.api.services.MEResourceBundle;

public abstract class AbstractMEHttpServlet extends HttpServlet
{
	private static final String EVENT_PREFIX = "_event_";

	private MEResourceBundle resourceBundle;

	public abstract String getApplicationName();

	public abstract void doInitialize() throws ServletException;

	public abstract String doHandleEvent(String eventName, HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException;

	public void init() throws ServletException
	{
		doInitialize();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		handleRequest(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		handleRequest(request, response);
	}

	/**
	 * The event is the name of a "_event_" parameter less that prefix (a button), else the value of
	 * the parameter "event" (a link), else "".
	 */
	private void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		String eventName = null;
		for (Enumeration names = request.getParameterNames(); eventName == null && names.hasMoreElements();)
		{
			String name = (String) names.nextElement();
			if (name.startsWith(EVENT_PREFIX))
			{
				eventName = name.substring(EVENT_PREFIX.length());
			}
		}
		if (eventName == null)
		{
			eventName = request.getParameter("event");
		}
		if (eventName == null)
		{
			eventName = "";
		}
		String nextJSP = doHandleEvent(eventName, request, response);
		getServletContext().getRequestDispatcher(nextJSP).forward(request, response);
	}

	protected void setResourceBundle(String baseName)
	{
		resourceBundle = new MEResourceBundle(baseName, getClass().getClassLoader());
	}

	protected MEResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}
}
