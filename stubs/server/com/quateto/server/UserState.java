package com.quateto.server;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The one user's state, kept in memory: what reset() clears. Also holds the server's "today"
 * (the system date unless a test fixes it), which reset() leaves alone.
 */
final class UserState {
    /** Days the user signed in on. */
    final Set<LocalDate> signInDays = new TreeSet<>();
    /** Idiom id → how often it was looked up in the dictionary. */
    final Map<Integer, Integer> searchCounts = new HashMap<>();

    /** The idiom quiz's state. */
    AnswerCallsState answer = new AnswerCallsState();
    /** The mine page's state. */
    MineCallsState mine = new MineCallsState();

    /** The task centre's state. */
    TaskCallsState task = new TaskCallsState();
    /** The feed home page's state. */
    HomeCallsState home = new HomeCallsState();

    private LocalDate fixedToday;

    void reset() {
        home = new HomeCallsState();
        task = new TaskCallsState();
        answer = new AnswerCallsState();
        mine = new MineCallsState();
        signInDays.clear();
        searchCounts.clear();
    }

    LocalDate today() {
        return fixedToday != null ? fixedToday : LocalDate.now();
    }

    void setToday(LocalDate today) {
        fixedToday = today;
    }

    boolean signedInToday() {
        return signInDays.contains(today());
    }
}
