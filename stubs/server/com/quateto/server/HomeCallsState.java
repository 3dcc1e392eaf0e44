package com.quateto.server;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;

/** The feed home page's per-user state (part of UserState, cleared with it). Times in ms. */
final class HomeCallsState {
    boolean newerTaken;
    boolean doubleTaken;
    /** Tile uses of day usesDay. */
    LocalDate usesDay;
    int rainUsed;
    int shakeUsed;
    int treeUsed;
    int lotteryUsed;
    long rainCdUntil;
    long shakeCdUntil;
    long treeCdUntil;
    final Set<LocalDate> signDays = new TreeSet<>();
}
