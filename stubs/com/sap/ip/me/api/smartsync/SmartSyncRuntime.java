/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

public class SmartSyncRuntime
{
	private static final SmartSyncRuntime INSTANCE = new SmartSyncRuntime();

	private final SyncBoDescriptorFacade descriptorFacade = new SyncBoDescriptorFacade();
	private final SyncBoDataFacade dataFacade = new SyncBoDataFacade();

	public static SmartSyncRuntime getInstance()
	{
		return INSTANCE;
	}

	public SyncBoDescriptorFacade getSyncBoDescriptorFacade()
	{
		return descriptorFacade;
	}

	public SyncBoDataFacade getSyncBoDataFacade()
	{
		return dataFacade;
	}
}
