package com.google.android.gms.internal.stats;

public final class zzf {
    // Packs the two flags into bit 0 and bit 1.
    public static final int ProcessResult(boolean callerUid, boolean pid) {
        // For example, callerUid true and pid false give 1, and both true give 3.
        return (callerUid ? 1:0) | (pid ? 2:0);
    }
}
