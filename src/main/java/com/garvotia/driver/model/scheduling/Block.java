/*
 * Represents a scheduled time block whose start, end and drop grace period end are stored as text
 * alongside transient parsed DateTimes. The parsed fields and the local State exist only after
 * initialize runs. The constructors do this, but JSON readers must call it themselves, because
 * Gson skips transient fields. Blocks sort by start instant, are equal when their text and data
 * fields match, and hash on id alone. An open block's own id doubles as its open block id.
 */
package com.garvotia.driver.model.scheduling;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressWarnings({"Convert2Diamond", "SimplifiableIfStatement"})
public class Block implements Comparable<Block> {
    // Type values. isClaimed and setClaimed use only ASSIGNED and OPEN. setType accepts any
    // string, while BlockBuilder checks against all five.
    public static final String TYPE_ASSIGNED = "ASSIGNED";
    public static final String TYPE_DELETED = "DELETED";
    public static final String TYPE_DELETED_WITHOUT_PENALTY = "DELETED_WITHOUT_PENALTY";
    public static final String TYPE_DROPPED = "DROPPED";
    public static final String TYPE_OPEN = "OPEN";

    // Parsed copies of the text fields below. Only initialize, setDropGracePeriodEnd and
    // setValuesPreserveState write them, so setting the text any other way leaves them stale.
    private transient DateTime dropGracePeriodEndDate;
    private transient DateTime endDate;
    private transient DateTime startDate;

    // Local sync status that is never serialized. After Gson reads a block it stays null until
    // initialize sets InSync.
    private transient State state;

    private String dropGracePeriodEnd;

    private String end;
    private String id;
    private String openBlockId;
    private String start;
    private String type;

    // Stored as given, not copied, so the builder, copies and this block may share one list.
    private List<String> overlappingBlockIds;

    // Read and written through getRemainingSlots and setRemainingSlots.
    private int couriersNeeded;
    private boolean isOverlapping;

    // Reparses the other block's text rather than copying its parsed dates. It shares its overlap
    // list and always sets isOverlapping to false, whatever the other block holds.
    public Block (Block other) {
        this(other.start, other.end, other.dropGracePeriodEnd, other.id, other.openBlockId, other.getType(),
             other.getRemainingSlots(), other.getState(), other.getOverlappingBlockIds(), false);
    }

    // start and end must be present and parseable. A null grace period end gives a null date, and
    // a null state becomes InSync.
    private void initialize(State state) {
        this.state = (state == null ? State.InSync : state);
        startDate = DateTime.parse(start);
        endDate = DateTime.parse(end);
        dropGracePeriodEndDate = (dropGracePeriodEnd == null ? null : DateTime.parse(dropGracePeriodEnd));
    }

    /**
     * Returns null if the drop grace period end is null, otherwise returns the drop grace period end date.
     */
    public DateTime getDropGracePeriodEndDate() {
        return dropGracePeriodEndDate;
    }

    /**
     * Returns the end date.
     */
    public DateTime getEndDate() {
        return endDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    @Override
    public int compareTo(@NonNull Block otherBlock) {
        // Orders by start instant only. Two different blocks with the same start compare as 0.
        return startDate.compareTo(otherBlock.getStartDate());
    }

    // Returns null when there is no grace period. Otherwise returns the same instant shown in the
    // given zone.
    public DateTime getDropGracePeriodEndDate(DateTimeZone inTimeZone) {
        if (dropGracePeriodEndDate == null) {
            return null;
        }
        return dropGracePeriodEndDate.withZone(inTimeZone);
    }

    // Needs initialize to have run, since the end date is dereferenced without a null check.
    public DateTime getEndDate(DateTimeZone inTimeZone) {
        return getEndDate().withZone(inTimeZone);
    }

    public DateTime getStartDate(DateTimeZone inTimeZone) {
        return getStartDate().withZone(inTimeZone);
    }

    public Block(String start,
                 String end,
                 String dropGracePeriodEnd,
                 String id,
                 String openBlockId,
                 String type,
                 int couriersNeeded,
                 State state,
                 List<String> overlappingBlockIds,
                 boolean isOverlapping) {
        this.start = start;
        this.end = end;
        this.dropGracePeriodEnd = dropGracePeriodEnd;
        this.id = id;
        this.openBlockId = openBlockId;
        this.type = type;
        this.couriersNeeded = couriersNeeded;
        this.overlappingBlockIds = overlappingBlockIds;
        this.isOverlapping = isOverlapping;
        initialize(state);
    }

    public void initialize() {
        initialize(null);
    }

    // Compares the end instant with the current system clock.
    public boolean endsAfterNow() {
        return getEndDate().isAfterNow();
    }

    @SuppressWarnings({"RedundantIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        Block block = (Block) o;
        return (Objects.equal(openBlockId, block.openBlockId)
                && Objects.equal(id, block.id)
                && Objects.equal(start, block.start)
                && Objects.equal(end, block.end)
                && Objects.equal(dropGracePeriodEnd, block.dropGracePeriodEnd)
                && Objects.equal(type, block.type)
                && Objects.equal(couriersNeeded, block.couriersNeeded)
                && Objects.equal(isOverlapping, block.isOverlapping)
                && Objects.equal(overlappingBlockIds, block.overlappingBlockIds));
    }

    public String getId() {
        return id;
    }

    public String getOpenBlockId() {
        // Open blocks usually carry no openBlockId, so their own id is returned. Example: an open
        // block with id o-uuid-9.0-13.0 reports that same value.
        return openBlockId == null ? id : openBlockId;
    }

    public List<String> getOverlappingBlockIds() {
        return overlappingBlockIds;
    }

    public int getRemainingSlots() {
        return couriersNeeded;
    }

    public State getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    @SuppressWarnings("EqualsAndHashcode")
    @Override
    public int hashCode() {
        // The hash uses only id. Equal blocks always share an id, so this stays consistent with
        // equals, and a null id still hashes.
        return Arrays.hashCode(new Object[]{id});
    }

    public boolean isClaimed() {
        // Throws if type is null.
        return type.equals(TYPE_ASSIGNED);
    }

    /**
     * Returns true if this block starts after fromDate and ends before toDate
     *
     * @param fromDate lower bound of the range
     * @param toDate   upper bound of the range
     * @return true if within date range.
     */
    public boolean isInRange(DateTime fromDate, DateTime toDate) {
        // Both bounds are strict, so a block starting exactly at fromDate or ending exactly at
        // toDate is out of range.
        return getStartDate().isAfter(fromDate) && getEndDate().isBefore(toDate);
    }

    public boolean isOverlapping() {
        return isOverlapping;
    }

    // Replaces only id. openBlockId is left unchanged.
    public void setAssignedBlockId(String assignedBlockId) {
        this.id = assignedBlockId;
    }

    // Unclaiming always sets OPEN, even for blocks that were DROPPED or DELETED.
    public void setClaimed(boolean isClaimed) {
        if (isClaimed) {
            type = TYPE_ASSIGNED;
        } else {
            type = TYPE_OPEN;
        }
    }

    // Updates the text and the parsed date together so they stay in step.
    public void setDropGracePeriodEnd(String dropGracePeriodEnd) {
        this.dropGracePeriodEnd = dropGracePeriodEnd;
        this.dropGracePeriodEndDate = (dropGracePeriodEnd == null ? null : DateTime.parse(dropGracePeriodEnd));
    }

    public void setOpenId(String openId) {
        this.openBlockId = openId;
    }

    public void setOverlapping(boolean isOverlapping) {
        this.isOverlapping = isOverlapping;
    }

    public void setRemainingSlots(int remainingSlots) {
        this.couriersNeeded = remainingSlots;
    }

    // Unlike initialize, this stores null as given.
    public void setState(State state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Copies every data field and parsed date from the other block but keeps this block's State,
    // so a pending or error status survives the update. The overlap list is shared, not copied.
    public void setValuesPreserveState(Block thatBlock) {
        this.id = thatBlock.id;
        this.openBlockId = thatBlock.openBlockId;
        this.start = thatBlock.start;
        this.dropGracePeriodEnd = thatBlock.dropGracePeriodEnd;
        this.end = thatBlock.end;
        this.type = thatBlock.type;
        this.couriersNeeded = thatBlock.couriersNeeded;
        this.startDate = thatBlock.startDate;
        this.endDate = thatBlock.endDate;
        this.dropGracePeriodEndDate = thatBlock.dropGracePeriodEndDate;
        this.overlappingBlockIds = thatBlock.overlappingBlockIds;
        this.isOverlapping = thatBlock.isOverlapping;
    }


    @NonNull
    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
        // Leaves out the overlap fields.
        return "Block{" +
                "id='" + id + '\'' +
                ", openBlockId='" + openBlockId + '\'' +
                ", post=" + start + "\'" +
                ", end='" + end + '\'' +
                ", type=" + type +
                ", couriersNeeded=" + couriersNeeded +
                ", state=" + state +
                ", dropGracePeriodEnd='" + dropGracePeriodEnd + '\'' +
                '}';
    }

    // Sync status of a block. InSync is the default whenever none is supplied.
    public enum State {
        InSync,
        NetworkRequestPending,
        NetworkRequestError,
        NoLongerAvailable,
        OverlapError,
        Unpublished
    }
}
