package com.quateto.server;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/** The task centre's per-user state (part of UserState, cleared with it). */
final class TaskCallsState {
    /** The day the daily counters below belong to. */
    LocalDate day;
    int videosToday;
    boolean receivedToday;
    final Set<String> claimedToday = new HashSet<>();
    int videosTotal;
    final Set<String> claimedGrowth = new HashSet<>();
}
