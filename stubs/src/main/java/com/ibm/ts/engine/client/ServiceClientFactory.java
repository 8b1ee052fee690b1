// Stand-in for the engine's client factory (com.ibm.ts.engine.client): hands out the in-memory master data server.
package com.ibm.ts.engine.client;

import java.util.Hashtable;

import javax.naming.NamingException;

import com.ibm.rfidic.mdm.IMasterDataManager;
import com.ibm.rfidic.mdm.InMemoryMasterDataManager;

/**
 * Creates clients of the engine's services.
 */
public final class ServiceClientFactory
{
    private static final InMemoryMasterDataManager MASTER_DATA = new InMemoryMasterDataManager();

    private ServiceClientFactory()
    {
    }

    /**
     * @param environment the naming environment of the server; the in-memory stand-in needs none
     * @return the one in-memory master data manager, shared by every caller
     */
    public static IMasterDataManager createMasterdataManagerClient(Hashtable<?, ?> environment) throws NamingException
    {
        return MASTER_DATA;
    }
}
