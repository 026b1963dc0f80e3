package com.alvotia.internal;

import java.util.LinkedHashMap;

public final class MapHolder2 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
