package com.alvotia.internal;

public final class ContextHolder2 {}
