package com.quateto.server;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/** The idiom quiz's per-user state (part of UserState, cleared with it). */
final class AnswerCallsState {
    /** The question being answered, from 1. */
    int questionNum = 1;
    int lives = -1;
    /** When the regeneration of the next life started (ms); 0 while lives are full. */
    long lifeSince;
    int fastNum = -1;
    /** Questions passed toward the next withdraw-privilege red packet. */
    int redRate;
    /** When the claimed red packet was credited (ms), 0 for none; it must be withdrawn in red_out_time. */
    long redClaimedAt;
    /** When the unlocked red packet's dialog was closed (ms), 0 for none; its video claims it in red_out_time. */
    long redClosedAt;
    /** Ad passes and lottery draws of day usesDay. */
    LocalDate usesDay;
    int adSkips;
    int lotteries;
    long adSkipCdUntil;
    long lotteryCdUntil;
    /** The part time won in the lottery runs until then (ms). */
    long partTimeUntil;
    int passesToday;
    final Set<LocalDate> signDays = new TreeSet<>();
    final Set<Integer> claimedTasks = new HashSet<>();
    /** The withdraw task paid out today. */
    boolean taskWithdrawn;
    /** The challenge: enrolments made, start (ms) of the current one, questions passed in it, outcome. */
    int bmCount;
    int extraChances;
    long challengeStart;
    int cgNum;
    boolean won;
    long wonAt;
    boolean applied;
}
