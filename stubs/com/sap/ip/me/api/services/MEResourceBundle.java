/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): the application's
 * resource bundle, read from the bundle of the given base name.
 */
package com.sap.ip.me.api.services;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

public class MEResourceBundle extends ResourceBundle
{
	private final ResourceBundle bundle;

	public MEResourceBundle(String baseName, ClassLoader loader)
	{
		bundle = ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
	}

	protected Object handleGetObject(String key)
	{
		return bundle.getObject(key);
	}

	public Enumeration getKeys()
	{
		return bundle.getKeys();
	}
}
