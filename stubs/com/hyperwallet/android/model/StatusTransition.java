// Stand-in for the Hyperwallet SDK's status transition type (com.hyperwallet.android.model, not
// served by any registry).
package com.hyperwallet.android.model;

public class StatusTransition {
}
