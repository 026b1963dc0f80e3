package com.alvotia.internal;

public abstract class EmptyByteStrings {
   public static final String EMPTY = ByteStringDecoder.decode(new byte[]{});
   public static final String EMPTY_ALT = ByteStringDecoder.decode(new byte[]{});
}
