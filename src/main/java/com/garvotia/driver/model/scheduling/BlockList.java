package com.garvotia.driver.model.scheduling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockList extends ArrayList<Block> {
    public BlockList() {
        super();
    }

    public BlockList(Collection<Block> blocks) {
        super(blocks);
    }

    public List<Block> filterBlocks(Filter filter) {
        List<Block> filteredBlocks = new ArrayList<>();
        for (Block block: this) {
            if (filter.shouldKeep(block)) {
                filteredBlocks.add(block);
            }
        }
        return filteredBlocks;
    }

    public Block getBlockById(String blockId) {
        for (Block block : this) {
            // Returns null when no block matches. A block with a null id makes this throw.
            if (block.getId().equals(blockId)) {
                return block;
            }
        }
        return null;
    }

    public boolean hasEqualContents(BlockList thoseBlocks) {
        // Ignores order and compares by Block.equals. Counts of repeats are not checked: [A, A, B]
        // and [A, B, B] compare equal.
        return (this.size() == thoseBlocks.size() && this.containsAll(thoseBlocks)  && thoseBlocks.containsAll(this));
    }

    /**
     * Attempts to insert the given block at the correct index by start date. If an equal block is found at
     * the insertion point, nothing is inserted.
     *
     * @param block the block to insert
     * @return true if successfully inserted and false if an equal block was found at the insertion point
     */
    public boolean insert(Block block) {
        // Assumes the list is sorted by start. Scanning from the end places the new block after
        // every block with the same start. Only that one neighbour is checked for equality.
        for (int i = size() - 1; i >= 0; i--) {
            int compare = get(i).compareTo(block);
            if (compare > 0) {
                continue;
            }
            // we found the last block that starts no later than the new block
            if (get(i).equals(block)) {
                return false;
            } else {
                add(i + 1, block);
                return true;
            }
        }
        // the new block goes at the start of the list
        add(0, block);
        return true;
    }

    public interface Filter {
        public boolean shouldKeep(Block block);
    }
}
