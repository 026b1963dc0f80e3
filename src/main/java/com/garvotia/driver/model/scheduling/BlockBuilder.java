/*
 * Collects block fields, fills gaps with defaults, checks the rules for each type and produces a
 * single Block. Dates are held as DateTime and handed to Block as toString text, which Block
 * parses again. Missing ids are generated from a type prefix plus the start and end hour.minute. A
 * second call to build throws.
 */
package com.garvotia.driver.model.scheduling;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Important constraints to note:
 * - Numerical portion of the block ID is representative of the time span of the block.
 */
public class BlockBuilder {
    /**
     * Set only after a build passes validation.
     */
    private boolean alreadyBuilt = false;
    private Block.State newState;
    private List<String> newOverlappingBlockIds;
    private DateTime newDropGracePeriodEndDate;
    private DateTime newEndDate;
    private DateTime newStartDate;
    /**
     * An Integer, so null means not set and populateDefaults can pick a value.
     */
    private Integer newRemainingBlocks;
    private String newId;
    private String newOpenBlockId;
    private String newType;
    private boolean newIsOverlapping;

    /** Default builder.
     *
     * @param type  one of TYPE_ASSIGNED, TYPE_DROPPED, TYPE_OPEN, TYPE_DELETED, TYPE_DELETED_WITHOUT_PENALTY
     *
     */
    public BlockBuilder(String type) {
        // The type is checked up front. The state starts as InSync, with an empty overlap list.
        newState = Block.State.InSync;
        newOverlappingBlockIds = new ArrayList<String>();
        validateType(type);
        newType = type;
    }


    /**
     * Builder that contains all information available from a passed in block.
     */
    public BlockBuilder(Block block) {
        newState = Block.State.InSync;
        newOverlappingBlockIds = new ArrayList<String>();

        // These copies replace the defaults set just above, so a block with a null state or
        // overlap list passes null on.
        newType = block.getType();
        newId = block.getId();
        // For OPEN blocks, getOpenBlockId falls back to the id. It is dropped here because
        // validate rejects an open block that has an open id.
        newOpenBlockId = (block.getType().equals(Block.TYPE_OPEN)) ? null : block.getOpenBlockId();
        newStartDate = block.getStartDate();
        newEndDate = block.getEndDate();
        newDropGracePeriodEndDate = block.getDropGracePeriodEndDate();
        newRemainingBlocks = block.getRemainingSlots();
        newState = block.getState();
        newOverlappingBlockIds = block.getOverlappingBlockIds();
        newIsOverlapping = block.isOverlapping();
    }

    @NonNull
    public static String generateIdPrefix(String type) {
        // Switching on a null type throws. Any type outside the five constants raises
        // IllegalArgumentException.
        switch (type) {
            case Block.TYPE_OPEN:
                return "o-uuid";
            case Block.TYPE_ASSIGNED:
                return "a-uuid";
            case Block.TYPE_DELETED:
                return "del-uuid";
            case Block.TYPE_DROPPED:
                return "drop-uuid";
            case Block.TYPE_DELETED_WITHOUT_PENALTY:
                return "delnp-uuid";
        }
        throw new IllegalArgumentException("invalid block type provided: " + type);
    }

    @NonNull
    public static String generateNumericalPortionOfId(DateTime start, DateTime end) {
        if (start == null || end == null) {
            throw new IllegalArgumentException("bad date(s) passed in: cannot be null");
        }
        // Uses hour and minute in each date's own zone, without zero padding. Example: 09:05 to
        // 13:30 gives -9.5-13.30.
        return "-" + start.getHourOfDay() + "."
                + start.getMinuteOfHour() + "-"
                + end.getHourOfDay() + "."
                + end.getMinuteOfHour();
    }

    private void nullCheck(Object checker, String checkerName) {
        if (checker == null) {
            throw new IllegalArgumentException(checkerName + " is null");
        }
    }

    private void populateDefaults() {
        // populate default dates
        DateTime now = DateTime.now().withTimeAtStartOfDay();
        // With no dates, the block runs from the start of today for one hour. With one date, the
        // other is set one hour away. Example: an end of 14:00 alone gives a start of 13:00.
        if (newStartDate == null && newEndDate == null) {
            newStartDate = now;
            newEndDate = now.plusHours(1);
        } else if (newStartDate == null) {
           newStartDate = newEndDate.minusHours(1);
        } else if (newEndDate == null) {
            newEndDate = newStartDate.plusHours(1);
        }

        if (newDropGracePeriodEndDate == null) {
            // With no grace period end given, it defaults to the start.
            newDropGracePeriodEndDate = newStartDate;
        }

        // populate default IDs
        String numericals = generateNumericalPortionOfId(newStartDate, newEndDate);
        String defaultOpenId = generateIdPrefix(Block.TYPE_OPEN) + numericals;
        // OPEN blocks get only an id. Other types also get an open-style open id. Example:
        // ASSIGNED from 9:00 to 13:00 gives open id o-uuid-9.0-13.0 and id a-uuid-9.0-13.0.
        switch (newType) {
            case (Block.TYPE_OPEN):
                newId = (newId == null) ? defaultOpenId : newId;
                break;
            default:
                newOpenBlockId = (newOpenBlockId == null) ? defaultOpenId : newOpenBlockId;
                newId = (newId == null) ? generateIdPrefix(newType) + numericals : newId;
        }

        newState = (newState == null) ? Block.State.InSync : newState;
        // Defaults to 0 slots for NoLongerAvailable and to 4 otherwise.
        if (newRemainingBlocks == null) {
            switch (newState) {
                case NoLongerAvailable:
                    newRemainingBlocks = 0;
                    break;
                default:
                    newRemainingBlocks = 4;
            }
        }
    }


    /**
     * Runs after populateDefaults, so it checks the rules against the filled values.
     */
    private void validate() {
        if (newType == null) {
            throw new IllegalStateException("Block has null type.");
        }
        nullCheck(newOverlappingBlockIds, "overlappingblockIds");

        switch (newType) {
            case Block.TYPE_OPEN:
                if (newOpenBlockId != null) {
                    throw new IllegalStateException("Block type = " + newType + " can not have an open id. Found: " + newOpenBlockId);
                }
                // Applies only to OPEN blocks. Example: NoLongerAvailable with
                // setRemainingBlocks(3) throws here.
                if (newState == Block.State.NoLongerAvailable && newRemainingBlocks != 0) {
                    throw new IllegalStateException("State of " + newState + " needs remainingblocks == 0.  Found: " + newRemainingBlocks);
                }
                break;
            case Block.TYPE_DELETED:
            case Block.TYPE_DROPPED:
            case Block.TYPE_ASSIGNED:
            case Block.TYPE_DELETED_WITHOUT_PENALTY:
                if (newOpenBlockId == null) {
                    throw new IllegalStateException("Block type = " + newType + " must have an open id.");
                }
                break;
            default:
                throw new IllegalArgumentException("There's a new type in town without validation: " + newType);
        }

        // A start equal to the end is allowed.
        if (newEndDate != null && newStartDate != null) {
            if (newEndDate.isBefore(newStartDate)) {
                throw new IllegalStateException("Block ends before it starts.");
            }
        }
    }

    /**
     * A null type is rejected too, because equals on each constant returns false for null.
     */
    private void validateType(String type) {
        if (!Block.TYPE_ASSIGNED.equals(type)
            && !Block.TYPE_OPEN.equals(type)
            && !Block.TYPE_DELETED.equals(type)
            && !Block.TYPE_DELETED_WITHOUT_PENALTY.equals(type)
            && !Block.TYPE_DROPPED.equals(type)) {
            throw new IllegalArgumentException("invalid block type : " + type);
        }
    }

    public Block build() {
        if (alreadyBuilt) {
            throw new IllegalStateException("Builder has already been built!");
        }
        // Defaults must come before validation. If validate throws, alreadyBuilt stays false, but
        // the filled defaults remain in the builder.
        populateDefaults();
        validate();
        alreadyBuilt = true;
        // The grace period end is non-null after populateDefaults, so its toString is never called
        // on null.
        return new Block(newStartDate.toString(),
                        newEndDate.toString(),
                        newDropGracePeriodEndDate.toString(),
                        newId,
                        newOpenBlockId,
                        newType,
                        newRemainingBlocks,
                        newState,
                        newOverlappingBlockIds,
                        newIsOverlapping);
    }

    /**
     *
     * @param type the new block type
     * @return BlockBuilder for further operations
     */
    public BlockBuilder changeType(String type) {
        // Moving to OPEN promotes the open id to the id. Leaving OPEN moves the id into the open
        // id and clears the id, so build generates one with the new prefix. Example:
        // o-uuid-9.0-13.0 changed to ASSIGNED builds as a-uuid-9.0-13.0. Between two non-open
        // types, both ids are kept.
        validateType(type);
        if (newType.equals(type)) {
            return this;
        }

        if (Block.TYPE_OPEN.equals(type)) {
            newId = newOpenBlockId;
            newOpenBlockId = null;
        } else if (Block.TYPE_OPEN.equals(newType)) {
            newOpenBlockId = newId;
            newId = null;
        }
        newType = type;
        return this;
    }

    /**
     * Passing null clears the value, so build falls back to the start date.
     */
    public BlockBuilder setDropGracePeriodEndDate(DateTime dropGracePeriodDate) {
        newDropGracePeriodEndDate = dropGracePeriodDate;
        return this;
    }

    /**
     * Passing null clears the value, so build derives the end from the start.
     */
    public BlockBuilder setEndDate(DateTime endDate) {
        newEndDate = endDate;
        return this;
    }

    public BlockBuilder setId(String id) {
        newId = id;
        return this;
    }

    public BlockBuilder setIsOverlapping(boolean isOverlapping) {
        newIsOverlapping = isOverlapping;
        return this;
    }

    public BlockBuilder setOpenBlockId(String openId) {
        newOpenBlockId = openId;
        return this;
    }

    /**
     * Passing null makes build throw in validate.
     */
    public BlockBuilder setOverlappingBlockIds(List<String> overlappingBlockIds) {
        newOverlappingBlockIds = overlappingBlockIds;
        return this;
    }

    /**
     * Any value, including 0, overrides the state-based default.
     */
    public BlockBuilder setRemainingBlocks(int remainingBlocks) {
        newRemainingBlocks = remainingBlocks;
        return this;
    }

    public BlockBuilder setStartDate(DateTime startDate) {
        newStartDate = startDate;
        return this;
    }

    /**
     * Passing null becomes InSync at build time.
     */
    public BlockBuilder setState(Block.State state) {
        newState = state;
        return this;
    }

}
