package com.quateto.server;

import java.math.BigDecimal;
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
    /** The mine page's state: the user's one balance and bound accounts, which every part uses. */
    MineCallsState mine = new MineCallsState();
    /** The balance a new user starts with (the mine data's, set by MineCalls). */
    double startMoney;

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

    /** The mine page's state, its balance started at startMoney on first use. */
    MineCallsState mine() {
        if (mine.money < 0) {
            mine.money = startMoney;
        }
        return mine;
    }

    /** Adds amount (negative: takes it) to the user's one balance, in exact decimals. */
    void credit(double amount) {
        mine().money = BigDecimal.valueOf(mine().money).add(BigDecimal.valueOf(amount)).doubleValue();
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
