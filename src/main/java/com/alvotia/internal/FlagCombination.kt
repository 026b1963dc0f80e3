package com.alvotia.internal

data class FlagCombination(
    val options: List<PlatformFlags>,
    val flagValues: Map<PlatformFlags, Boolean>
) {

    /**
     * Combined value of the flags of all keys in the map
     */
    fun combinedFlags(): Int {
        return this.flagValues.entries
            .map { e: Map.Entry<PlatformFlags, Boolean> -> e.key.getLevel() }
            .fold(0) { left, right -> left or right }
    }

    fun satisfies(flag: PlatformFlags): Boolean {
        val flagToCheck = flag.getLevel()

        if ((this.combinedFlags() and flagToCheck) != flagToCheck) {
            return false
        }

        // Check if the flag is directly set in the flags map
        if (this.flagValues[flag] == true) {
            return true
        }

        val keys = this.flagValues.entries
            .map { e: Map.Entry<PlatformFlags, Boolean> ->
                e.key
            }

        val combinations: ArrayList<MutableList<PlatformFlags>?> = ArrayList()
        CombinationGenerator.generateCombinations(
            combinations, ArrayList(keys), ArrayList<PlatformFlags>(), 0
        )

        val validCombinations = ArrayList<List<PlatformFlags?>>()

        for (combination in combinations) {
            if (combination == null) continue

            val combinationFlags = combination
                .map { getFlag ->
                    getFlag.getLevel()
                }
                .fold(0) { so, right -> so or right }

            // Check if the combination includes the flag we're looking for
            if ((combinationFlags and flagToCheck) == flagToCheck) {
                // Every flag of the combination must be set to true
                val isValid: Boolean = combination
                    .stream()
                    .allMatch { getFlag ->
                        java.util.Objects.equals(
                            flagValues[getFlag],
                            true,
                        )
                    }

                if (isValid) {
                    validCombinations.add(combination)
                }
            }
        }

        // The flag is satisfied if there are valid combinations that include it
        return !validCombinations.isEmpty()
    }
}
