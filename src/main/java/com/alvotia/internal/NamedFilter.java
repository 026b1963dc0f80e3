package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;

public final class NamedFilter implements ValueProvider {
    public final String name;
    public final List<SdkSettings> items;
    public final boolean filterDigits;

    public NamedFilter(String name, List<SdkSettings> items, boolean filterDigits) {
        this.name = name;
        this.items = items;
        this.filterDigits = filterDigits;
        new Wrapper(new Reserved());
    }

    @Override
    public final void apply(RequestPayload payload) {
        List<SdkSettings> items = this.items;
        if (this.filterDigits && items != null) {
            items = new ArrayList<>();
            // Keep entries whose hex identifier has at least 3 distinct digits and 3 distinct steps between digits
            for (SdkSettings pkg : this.items) {
                if (pkg.endpoint != null && pkg.apiKey != null && new Regex("").matches(pkg.apiKey)) {
                    char[] chars = pkg.apiKey.toCharArray();
                    ArrayList<Character> hex = new ArrayList<>();
                    for (char c : chars) {
                        if (c != ':' && c != '-') {
                            hex.add(c);
                        }
                    }
                    ArrayList<Integer> digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hex, 10));
                    for (char c : hex) {
                        digits.add(Character.digit(c, 16));
                    }
                    int[] digitsArray = CollectionsKt.toIntArray(digits);
                    if (ArraysKt.distinct(digitsArray).size() >= 3) {
                        int[] deltas = new int[digitsArray.length - 1];
                        IntIterator it = RangesKt.until(1, digitsArray.length).iterator();
                        while (it.hasNext()) {
                            int i = it.nextInt();
                            deltas[i - 1] = digitsArray[i] - digitsArray[i - 1];
                        }
                        if (ArraysKt.distinct(deltas).size() >= 3) {
                            if (pkg.compressed || pkg.versionCode >= -89) {
                                items.add(pkg);
                            }
                        }
                    }
                }
            }
        }
        payload.entries = items;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
