package com.alvotia.internal;

public final class NamedPropertyHolder implements ValueProvider {
    public final String name;
    public final OptionalListAndString target;

    @Override // com.alvotia.internal.ValueProvider
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public final void apply(RequestPayload dataModel) {
        dataModel.listAndString = this.target;
    }

    public NamedPropertyHolder(String str, OptionalListAndString optionalListAndString) {
        this.name = str;
        this.target = optionalListAndString;
    }
}
