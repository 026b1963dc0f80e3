/*
 * Serves stored block-extension data to the network simulator. setResponseData stores an array,
 * and generateResponse returns that same array for one request type.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.model.scheduling.BlockExtension;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class BlockExtensionsResponseGenerator implements NetworkSimulator.ResponseGenerator<BlockExtension[]> {

    /**
     * Stays null until setResponseData is called; the stored array is returned by reference.
     */
    public BlockExtension[] mNewResponseData;

    @Override
    public BlockExtension[] generateResponse(Object[] params, NetworkRequestUtil.RequestType type) {
        // Only the block extensions request type (ordinal 12) gets a simulated response
        switch(type.ordinal()) {
            case 12: {
                // With no data set, this returns an empty array instead of null, so a caller can
                // iterate over the result right away.
                return mNewResponseData == null ? new BlockExtension[0] : mNewResponseData;
            } default: {
                // Every other request type gets null, not an empty array.
                return null;
            }
        }
    }

    @Override
    public void setResponseData(BlockExtension[] newResponseData) {
        mNewResponseData = newResponseData;
    }
}
