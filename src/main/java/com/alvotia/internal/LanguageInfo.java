package com.alvotia.internal;

import java.util.ArrayList;

public final class LanguageInfo {
    public final ArrayList firstValues;
    public final ArrayList secondValues;
    public final ArrayList thirdValues;
    public final ArrayList fourthValues;
    public final String label;
    public final Integer firstNumber;
    public final Integer secondNumber;

    public LanguageInfo(ArrayList firstValues, ArrayList secondValues, ArrayList thirdValues, ArrayList fourthValues,
            String label, Integer firstNumber, Integer secondNumber) {
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
        this.fourthValues = fourthValues;
        this.label = label;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
