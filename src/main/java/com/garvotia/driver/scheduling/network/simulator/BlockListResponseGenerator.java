/*
 * Answers simulated block requests with a BlockList. The list is either a response stored through
 * setResponseData or one built from a copy of the schedule held in SchedulingCache. Fetching
 * returns the copy as it is, while adding and dropping change the claim fields of the blocks that
 * match the id in data[0]. The changed copy is only returned and nothing here writes it back to
 * the cache, so each call starts again from what the cache holds.
 */
package com.garvotia.driver.scheduling.network.simulator;

import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;
import com.garvotia.driver.scheduling.network.SchedulingCache;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link NetworkSimulator.ResponseGenerator} implementation used to intercept network requests related to blocks
 * during the Scheduling experience and return with mocked responses.
 */
public class BlockListResponseGenerator implements NetworkSimulator.ResponseGenerator<BlockList> {


    /**
     * While non-null, this replaces the mocked list for all three handled request types; setting
     * it to null brings the mocks back.
     */
    private BlockList mNewResponse;
    private SchedulingCache mSchedulingCache;

    @Inject
    public BlockListResponseGenerator(SchedulingCache schedulingCache) {
        mSchedulingCache = schedulingCache;
    }

    @Override
    public BlockList generateResponse(Object[] data, NetworkRequestUtil.RequestType RequestType) {
        BlockList responseData;
        switch (RequestType) {
            case FetchSchedule:
                responseData = mNewResponse == null ? deepCopyBlocklist(mSchedulingCache.getSchedule()) : mNewResponse;
                break;
            case AddBlock:
                // data[0] must be a String; here it is matched against each block's open block id.
                responseData = mNewResponse == null ? mockAddBlock((String) data[0]) : mNewResponse;
                break;
            case DropBlock:
                // For dropping, data[0] is matched against getId instead of the open block id.
                responseData = mNewResponse == null ? mockDropBlock((String) data[0]) : mNewResponse;
                break;
            default:
                new StringBuilder("Unhandled RequestType ").append(RequestType)
                        .append(", expected FetchSchedule, AddBlock, or DropBlock.");
                // Any other request type always returns null, even when an override response is
                // set.
                responseData = null;
        }

        return responseData;
    }

    @Override
    public void setResponseData(BlockList data) {
        mNewResponse = data;
    }

    // Copies every block so the cached schedule itself is left untouched
    private BlockList deepCopyBlocklist(List<Block> original) {
        BlockList copy = new BlockList();
        for (Block block : original) {
            copy.add(new Block(block));
        }

        return copy;
    }

    private BlockList mockAddBlock(String targetId) {
        BlockList addBlocksCopy = deepCopyBlocklist(mSchedulingCache.getSchedule());

        // Every matching block is changed, not only the first; with no match the copy is returned
        // unchanged.
        for (Block block : addBlocksCopy) {
            if (block.getOpenBlockId().equals(targetId)) {
                block.setOpenId(block.getId());
                block.setClaimed(true);
                block.setRemainingSlots(block.getRemainingSlots() - 1);
                // The assigned id is the open block id with its first character replaced by a, so
                // o42 becomes a42.
                block.setAssignedBlockId("a" + block.getOpenBlockId().substring(1));
                block.setState(Block.State.InSync);
            }
        }

        return addBlocksCopy;
    }

    private BlockList mockDropBlock(String targetId) {
        BlockList dropBlocksCopy = deepCopyBlocklist(mSchedulingCache.getSchedule());

        for (Block block : dropBlocksCopy) {
            if (block.getId().equals(targetId)) {
                block.setAssignedBlockId(block.getOpenBlockId());
                block.setOpenId(null);
                block.setClaimed(false);
                block.setRemainingSlots(block.getRemainingSlots() + 1);
                block.setState(Block.State.InSync);
            }
        }

        return dropBlocksCopy;
    }
}
