package com.alvotia.internal;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

public final class SettingsFetchTask implements Collector {
    public final NameListHolder nameHolder;
    public final Lazy lazyName;

    public SettingsFetchTask(NameListHolder nameHolder, ProcFileReader procReader) {
        this.nameHolder = nameHolder;
        this.lazyName = LazyKt.lazy(SettingsFetchNameSupplier.instance);
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void collect(ResultDispatchAction dispatcher, DeferredResultHandler handler) {
        Object res;
        try {
            Result.Companion companion = Result.Companion;
            Set<String> filterNames = CollectionsKt.toMutableSet((Collection) nameHolder.settings.readStringList(NameListHolder.firstName, NameListHolder.knownNames));
            if (((JSONObject) nameHolder.settings.jsonRef.get()).optBoolean(NameListHolder.secondName, true)) {
                filterNames.addAll(NameListHolder.knownNames);
            }
            Set<String> filterSet = StringSetNormalizer.toLowerCaseSet(CollectionsKt.toMutableSet((Collection) filterNames));

            // stays null when the status file cannot be opened
            List<StringValuePair> result = null;
            List<StringValuePair> lines = new ArrayList<>();
            if (!filterSet.isEmpty()) {
                BufferedReader reader = ProcFileReader.openProcStatus();
                if (reader != null) {
                    KeywordFilter filter = new KeywordFilter(filterSet, lines);
                    TextStreamsKt.forEachLine(reader, filter);
                    result = lines;
                }
            } else {
                result = lines;
            }
            LambdaStep step = new LambdaStep((String) lazyName.getValue(), result, new Function1Wrapper(new DmListSetter(result)));
            res = step;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            res = ResultKt.createFailure(t);
        }
        ResultCallbacks.deliver(res, handler);
        Unit unit = Unit.INSTANCE;
    }
}
