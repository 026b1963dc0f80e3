/*
 * Keeps the driver's in-memory schedule in step with server replies while tracking outstanding
 * add, drop and fetch requests in a first-in, first-out list. cacheRequest must be called as each
 * request is sent, and each outcome must then be reported through cacheSchedule or
 * cacheNetworkError in the same order, because both take the first pending entry. Block state
 * changes, inserts and removals are published on blockUpdateSubject, and the whole schedule is
 * published on scheduleSubject when the caller asks for it. Server replies are merged into the
 * existing Block objects in place, so blocks already handed to subscribers keep receiving updates.
 */
package com.garvotia.driver.scheduling.network;

import com.android.volley.VolleyError;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SchedulingCache {

    /**
     * Gets one schedule and then onCompleted from cacheSchedule, or onError when a fetch fails.
     */
    private PublishSubject<BlockList> scheduleSubject = PublishSubject.create();
    private PublishSubject<ModifiedBlock> blockUpdateSubject = PublishSubject.create();
    /**
     * Requests in the order they were sent; index 0 is always the one whose reply is expected
     * next.
     */
    private List<CachedRequest> pendingRequests;
    /**
     * The same list object is returned by initializeCache, invalidateSchedulingCache and
     * getSchedule and is changed in place, so callers share it.
     */
    private BlockList currentBlocks;
    private DriverProperties mDriverProperties;
    private DegradedPerformanceUtil degradedPerformanceUtil;

    public SchedulingCache(DriverProperties driverProperties, DegradedPerformanceUtil degradedPerformanceUtil) {
        pendingRequests = new ArrayList<>();
        currentBlocks = new BlockList();
        mDriverProperties = driverProperties;
        this.degradedPerformanceUtil = degradedPerformanceUtil;
    }

    /**
     * Replaces the contents without any blockUpdateSubject events.
     */
    public List<Block> initializeCache(List<Block> blocks) {
        currentBlocks.clear();
        currentBlocks.addAll(blocks);
        return currentBlocks;
    }

    /**
     * Empties the shared list without sending Remove events.
     */
    public List<Block> invalidateSchedulingCache() {
        currentBlocks.clear();
        return currentBlocks;
    }

    @Override
    public String toString() {
        return "SchedulingCache{ currentBlocks=" + currentBlocks.toString() + " }";
    }

    public boolean isEmpty() {
        return currentBlocks == null || currentBlocks.isEmpty();
    }

    public Observable<ModifiedBlock> modifiedBlockObservable() {
        blockUpdateSubject = RxHelper.renewIfTerminated(blockUpdateSubject);
        return blockUpdateSubject.asObservable();
    }

    public Observable<BlockList> scheduleObservable() {
        scheduleSubject = RxHelper.renewIfTerminated(scheduleSubject);
        return scheduleSubject.asObservable();
    }

    /**
     * isAssigned chooses lookup by the block's own id or by its open block id. Only a block in
     * NetworkRequestError, NoLongerAvailable or OverlapError is reset to InSync and announced as a
     * Change.
     */
    public void clearNetworkError(String id, boolean isAssigned) {
        Block block;
        if (isAssigned) {
            block = getBlockWithAssignedBlockId(id);
        } else {
            block = getBlockWithOpenBlockId(id);
        }
        if (block != null && isErrorState(block.getState())) {
            block.setState(Block.State.InSync);
            blockUpdateSubject.onNext(new ModifiedBlock(block, ModifiedBlock.Action.Change));
        }
    }

    public void cacheNetworkError(VolleyError error, Block.State state) {
        // The failure is assumed to belong to the oldest pending request; ArrayList.remove(0)
        // throws IndexOutOfBoundsException if none is pending.
        CachedRequest request = pendingRequests.remove(0);

        Block modifiedBlock = null;
        switch (request.getType()) {
            case AddBlock: {
                modifiedBlock = getBlockWithOpenBlockId(request.getOpenBlockId());
                // When an add fails because the block is no longer available, its remaining slots
                // are set to 0.
                if (modifiedBlock != null && state == Block.State.NoLongerAvailable) {
                    modifiedBlock.setRemainingSlots(0);
                }
                updatePendingState(modifiedBlock, state, request);
                break;
            }
            case DropBlock: {
                modifiedBlock = getBlockWithAssignedBlockId(request.getAssignedBlockId());
                updatePendingState(modifiedBlock, state, request);
                break;
            }
            case FetchSchedule: {
                // A failed fetch errors the schedule stream; modifiedBlock stays null, so no block
                // event follows.
                scheduleSubject.onError(error);
            }
        }

        if (modifiedBlock != null) {
            blockUpdateSubject.onNext(new ModifiedBlock(modifiedBlock, ModifiedBlock.Action.Change));
        }
    }

    public void cacheRequest(RequestCreator request) {
        // For a drop, the constructor looks up the assigned block to record its open id, so that
        // block must already be in currentBlocks.
        CachedRequest cachedRequest = new CachedRequest(request);
        pendingRequests.add(cachedRequest);

        Block modifiedBlock;
        // Fetch requests are queued but change no block state.
        switch (cachedRequest.getType()) {
            case AddBlock: {
                modifiedBlock = getBlockWithOpenBlockId(cachedRequest.getOpenBlockId());
                updatePendingState(modifiedBlock, Block.State.NetworkRequestPending, cachedRequest);
                break;
            }
            case DropBlock: {
                modifiedBlock = getBlockWithAssignedBlockId(cachedRequest.getAssignedBlockId());
                updatePendingState(modifiedBlock, Block.State.NetworkRequestPending, cachedRequest);
                break;
            }
        }
    }

    public boolean noRequestsPending() {
        return pendingRequests.isEmpty();
    }

    /**
     * Recomputes overlap flags on the reply, marks the block of an add or drop as InSync, merges
     * the reply into currentBlocks, and, only when wasRequestRequested is true, emits the merged
     * list and completes the stream.
     */
    public void cacheSchedule(BlockList responseBlocks, boolean wasRequestRequested) {
        CachedRequest cachedRequest = pendingRequests.remove(0);

        resetOverlappingStates(responseBlocks);

        switch (cachedRequest.getType()) {
            case FetchSchedule: {
                break;
            }
            case AddBlock:
            case DropBlock: {
                // Both cases look up by open block id: an add stores the requested id there, and a
                // drop stores the open id of the assigned block being dropped.
                Block modifiedBlock = getBlockWithOpenBlockId(cachedRequest.getOpenBlockId());
                updatePendingState(modifiedBlock, Block.State.InSync, cachedRequest);
                break;
            }
        }

        retainPendingBlockStates(responseBlocks);

        if (wasRequestRequested) {
            scheduleSubject.onNext(currentBlocks);
            // After completion the current subscribers get no further schedules from this subject.
            scheduleSubject.onCompleted();
        }
    }

    /**
     * Uses the start date of the list's last block in the driver's time zone. Example: if the list
     * is empty, or the last block started yesterday, the result is the current time in that zone.
     */
    public DateTime getLastPublishedBlockDate() {
        DateTimeZone timeZone = mDriverProperties.getTimeZone();

        if (currentBlocks.isEmpty()) {
            return DateTime.now(timeZone);
        }

        Block lastCachedBlock = currentBlocks.get(currentBlocks.size() - 1);
        DateTime blockDate = lastCachedBlock.getStartDate(timeZone);
        return TimeHelper.isBeforeToday(blockDate) ? DateTime.now(timeZone) : blockDate;
    }

    public BlockList getSchedule() {
        return currentBlocks;
    }

    /**
     * Sends an Insert event only when BlockList.insert reports that the block was added.
     */
    private boolean addNewBlock(Block block) {
        boolean result = currentBlocks.insert(block);
        if (result) {
            blockUpdateSubject.onNext(new ModifiedBlock(block, ModifiedBlock.Action.Insert));
        }
        return result;
    }

    /**
     * Pairs a block with the kind of change made to it, for blockUpdateSubject subscribers; the
     * action can be changed after construction.
     */
    public static class ModifiedBlock {

        public enum Action {
            Initialize,
            Insert,
            Remove,
            Change,
            NoOp,
            Fetch
        };

        private Block block;
        private Action action;

        public ModifiedBlock(Block block,
                             Action action) {
            this.block = block;
            this.action = action;
        }

        public Action getAction() {
            return this.action;
        }
        public Block getBlock() {
            return this.block;
        }

        public void setAction(Action action) {
            this.action = action;
        }
    }

    /**
     * Snapshot of one pending request's type and block ids. It is an inner class because setIds
     * needs the cache's block lookup.
     */
    public class CachedRequest {

        private NetworkRequestUtil.RequestType requestType;
        private String openBlockId;
        private String assignedBlockId;

        public CachedRequest(RequestCreator request) {
            requestType = NetworkRequestUtil.getRequestType(request);
            // Element 0 must be a String; for fetch requests it is read but then discarded by
            // setIds.
            String blockId = (String) request.getParameterValues()[0];
            setIds(blockId);
        }

        @Override
        public String toString() {
            return "Request{" +
                "openBlockId='" + this.openBlockId + '\'' +
                ", assignedBlockId='" + this.assignedBlockId + '\'' +
                ", type=" + this.requestType.toString() + '\'' +
                '}';
        }

        /**
         * Example: dropping assigned block "A1" whose open block id is "O7" stores assignedBlockId
         * "A1" and openBlockId "O7"; an add of "O7" stores openBlockId "O7" and an empty
         * assignedBlockId.
         */
        private void setIds(String blockId) {
            switch (requestType){
                case FetchSchedule: {
                    openBlockId = "";
                    assignedBlockId = "";
                    break;
                }
                case AddBlock: {
                    openBlockId = blockId;
                    assignedBlockId = "";
                    break;
                }
                case DropBlock:{
                    assignedBlockId= blockId;
                    Block block = getBlockWithAssignedBlockId(blockId);
                    openBlockId = block.getOpenBlockId();
                    break;
                }
            }
        }

        public String getAssignedBlockId() {return assignedBlockId;}
        public String getOpenBlockId() {return openBlockId;}
        public NetworkRequestUtil.RequestType getType() {return requestType;}
    }

    /**
     * These are the states that clearNetworkError may reset to InSync.
     */
    private boolean isErrorState(Block.State state) {
        return state == Block.State.NetworkRequestError ||
            state == Block.State.NoLongerAvailable ||
            state == Block.State.OverlapError;
    }

    private void removeAndNotify(Block blockToRemove) {
        // The Remove event is sent while the block is still in currentBlocks, and only then is it
        // removed.
        blockUpdateSubject.onNext(new ModifiedBlock(blockToRemove, ModifiedBlock.Action.Remove));
        currentBlocks.remove(blockToRemove);
    }

    /**
     * Linear scan by the block's own id; returns null if no block matches.
     */
    private Block getBlockWithAssignedBlockId(String blockId) {
        for (Block block : currentBlocks) {
            if (block.getId().equals(blockId)) {
                return block;
            }
        }
        return null;
    }

    /**
     * Returns the first block whose open block id matches and whose type is ASSIGNED or OPEN. Each
     * other near match is logged, and a final miss is logged before returning null.
     */
    private Block getBlockWithOpenBlockId(String blockId) {
        for (Block block : currentBlocks) {
            if (block.getOpenBlockId().equals(blockId)) {
                if (block.getType().equals("ASSIGNED") || block.getType().equals("OPEN")) {
                    return block;
                } else {
                    degradedPerformanceUtil.addLog("Scheduling Cache Miss - Found block with open id, but type not equal to assigned or open: " + block);
                }
            } else if (block.getId().equals(blockId)) {
                degradedPerformanceUtil.addLog("Scheduling Cache Miss - Found block with open id, but type not equal to assigned or open: " + block);
            }
        }

        degradedPerformanceUtil.addLog("Scheduling Cache Miss - No block found with open id: " + blockId);
        return null;
    }

    /**
     * A null block is tolerated: the NullPointerException is caught and logged together with the
     * request, and null is returned.
     */
    public Block updatePendingState(Block block, Block.State state, CachedRequest request) {
        try {
            block.setState(state);
        } catch (NullPointerException npe) {
            degradedPerformanceUtil.addLog("NPE while updating block to " + state + ". Pending Requests: " + request.toString());
        }
        return block;
    }

    /**
     * Flags are recomputed only for the blocks in the reply. Example: a claimed block listing
     * overlaps Y and Z, where only Y is in the reply, flags Y and ignores Z.
     */
    private void resetOverlappingStates(BlockList responseBlocks){
        // Reset overlap flags before recomputing them
        for (Block block : responseBlocks) {
            block.setOverlapping(false);
        }

        //Keeps track of overlapping blocks Ids
        for (Block block : responseBlocks) {
            if (block.isClaimed()) {
                setOverlappingBlocks(block.getOverlappingBlockIds(), responseBlocks);
            }
        }
    }

    private void setOverlappingBlocks(List<String> blockIds, BlockList blocks) {
        for (String blockId : blockIds) {
            Block overlap = blocks.getBlockById(blockId);
            if (overlap != null) {
                overlap.setOverlapping(true);
            }
        }
    }

    private BlockList retainPendingBlockStates(List<Block> responseBlocks) {
        return retainPendingBlockState(currentBlocks, responseBlocks);
    }

    /**
     * Merges incoming blocks into currentBlockList. Each incoming block is matched, in order, by
     * the same id, by an assigned block that the reply dropped and whose open id equals an
     * incoming OPEN block's id, or by a current block whose id equals an incoming block's open id;
     * unmatched blocks are inserted. Current blocks left unmatched are removed. Example: current
     * [OPEN "O7"] and reply [ASSIGNED "A1", open id "O7"] update the O7 object with A1's data,
     * remove nothing and insert nothing.
     */
    public BlockList retainPendingBlockState(BlockList currentBlockList, List<Block> incomingBlocks) {

        // create a map for quick lookup by id
        final Map<String, Block> currentBlockMap = new HashMap<>();
        for (Block block : currentBlockList) {
            currentBlockMap.put(block.getId(), block);
        }

        // assigned blocks not present by id in the response, keyed by their open block id
        final Map<String, Block> activeShiftsForOpenTypeBlocks = new HashMap<>();
        for (Block existing : currentBlockList) {
            if (existing.getType().equals("ASSIGNED") && !containsBlockId(incomingBlocks, existing.getId())) {
                activeShiftsForOpenTypeBlocks.put(existing.getOpenBlockId(), existing);
            }
        }

        for (Block newBlock : incomingBlocks) {

            String removeBlockId = null;

            Block existing = currentBlockMap.get(newBlock.getId());
            if (existing != null) {
                // block was found based on id, update
                updateBlockData(existing, newBlock);
                removeBlockId = newBlock.getId();
                // Removes the entry for this open id so no later OPEN block is matched against it.
                activeShiftsForOpenTypeBlocks.remove(existing.getOpenBlockId());
            } else if ("OPEN".equals(newBlock.getType())) {
                // check if this is an active assigned block
                Block activeBlock = activeShiftsForOpenTypeBlocks.get(newBlock.getId());
                if (activeBlock != null) {
                    // assigned block was found based on open block id, update
                    updateBlockData(activeBlock, newBlock);
                    removeBlockId = activeBlock.getId();
                    // Each assigned block absorbs at most one incoming OPEN block.
                    activeShiftsForOpenTypeBlocks.remove(activeBlock.getOpenBlockId());
                } else {
                    // add new open block
                    removeBlockId = newBlock.getId();
                    addNewBlock(newBlock);
                }
            } else {
                existing = currentBlockMap.get(newBlock.getOpenBlockId());
                if (existing != null) {
                    // block was found based on open block id, update
                    updateBlockData(existing, newBlock);
                    removeBlockId = existing.getId();
                } else {
                    removeBlockId = newBlock.getId();
                    addNewBlock(newBlock);
                }
            }

            // Marks the matched current block as kept; for a newly inserted block the id is not in
            // the map, so nothing is removed.
            currentBlockMap.remove(removeBlockId);
        }

        // Any current block that the reply did not match is gone from the server's view and is
        // removed with a Remove event.
        for (Block block : currentBlockMap.values()) {
            removeAndNotify(block);
        }

        return currentBlockList;
    }

    private boolean containsBlockId(List<Block> blocks, String blockId) {
        for (Block block : blocks) {
            if (block.getId().equals(blockId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores a null existing block. The Change event is sent only when equals reports a
     * difference, so unchanged blocks cause no update.
     */
    private void updateBlockData(Block existingBlock, Block newBlock) {

        if (existingBlock == null) {
            return;
        }

        // make sure block data changed before updating to avoid update triggers
        if (!existingBlock.equals(newBlock)) {
            existingBlock.setValuesPreserveState(newBlock);
            blockUpdateSubject.onNext(new ModifiedBlock(existingBlock, ModifiedBlock.Action.Change));
        }
    }
}
