package com.quateto.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The mine page's per-user state (part of UserState, cleared with it). */
final class MineCallsState {
    /** Balance in yuan; negative until first read, then the data's start money. */
    double money = -1;
    boolean bindWx;
    boolean bindZfb;
    String wxName;
    String zfbName;
    /** Phone verified for withdraws (one-tap or SMS). */
    boolean phoneVerified;
    /** Level rules already withdrawn or exchanged. */
    final Set<String> levelDone = new HashSet<>();
    /** Withdraw records, newest first. */
    final List<Map<String, Object>> history = new ArrayList<>();

    /** Records a withdraw of money on day, newest first. */
    void record(String money, String title, LocalDate day) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("money", money);
        item.put("title", title);
        item.put("time", day.format(DateTimeFormatter.ISO_LOCAL_DATE));
        history.add(0, item);
    }
}
