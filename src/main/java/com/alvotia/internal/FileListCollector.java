package com.alvotia.internal;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FileListCollector implements Collector {
    public final Lazy name$delegate = LazyKt.lazy(FileListNameSupplier.INSTANCE);

    public FileListCollector(CollectorContext collectorContext) {
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            List list = null;
            try {
                File file = new File((String) LazyRegistry.scannedDirectoryPath.getValue());
                if (!file.isDirectory()) {
                    file = null;
                }
                File[] files;
                Sequence sequence;
                Sequence names;
                List found;
                if (file != null && (files = file.listFiles()) != null
                        && (sequence = ArraysKt.asSequence(files)) != null
                        && (names = SequencesKt.mapNotNull(sequence, BackupFileNameExtractor.INSTANCE)) != null
                        && (found = SequencesKt.toList(names)) != null) {
                    list = found;
                } else {
                    list = CollectionsKt.emptyList();
                }
            } catch (Throwable th) {
                // A failed listing is reported as a null list.
            }
            String name = (String) this.name$delegate.getValue();
            SetFileListAction setFileListAction = new SetFileListAction(list);
            result = new LambdaStep(name, list, new Function1Wrapper(setFileListAction));
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(result, deferredResultHandler);
        Unit unit = Unit.INSTANCE;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.name$delegate.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }
}
