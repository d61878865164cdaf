/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/** The SyncBO definitions that the runtime receives when it synchronises, read from syncbos.properties. */
public class SyncBoDescriptorFacade
{
	private final Properties definitions = new Properties();

	SyncBoDescriptorFacade()
	{
		try
		{
			InputStream in = getClass().getResourceAsStream("syncbos.properties");
			definitions.load(in);
			in.close();
		}
		catch (IOException e)
		{
			throw new IllegalStateException("SyncBO definitions can't be read: " + e);
		}
	}

	public SyncBoDescriptor getSyncBoDescriptor(String syncBoName)
	{
		StringTokenizer names = new StringTokenizer(definitions.getProperty(syncBoName), ",");
		FieldDescriptor[] fields = new FieldDescriptor[names.countTokens()];
		for (int i = 0; i < fields.length; i++)
		{
			fields[i] = new FieldDescriptor(names.nextToken().trim());
		}
		return new SyncBoDescriptor(syncBoName, new RowDescriptor(fields));
	}
}
