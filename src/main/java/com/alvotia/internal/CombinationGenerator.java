package com.alvotia.internal;

import java.util.ArrayList;

public abstract class CombinationGenerator {
    // Adds every subset of items (from startIdx on) to output, each extending currentCombo
    public static final void generateCombinations(ArrayList output, ArrayList items, ArrayList currentCombo, int startIdx) {
        if (startIdx == items.size()) {
            output.add(currentCombo);
            return;
        }
        ArrayList <?> copy = new ArrayList(currentCombo);
        generateCombinations(output, items, copy, startIdx + 1);
        currentCombo.add(items.get(startIdx));
        generateCombinations(output, items, new ArrayList(currentCombo), startIdx + 1);
    }
}
