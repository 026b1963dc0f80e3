/*
 * Callback interface that receives one List result through onResult.
 */
package com.alvotia.internal;

import java.util.List;

public interface ListCallback2 {
    void onResult(List list);
}
