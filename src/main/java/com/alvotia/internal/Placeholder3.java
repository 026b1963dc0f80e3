package com.alvotia.internal;

public final class Placeholder3 {
}
