/*
 * Answers the idiom quiz's calls from stored per-user state: register maps each call name to a
 * handler, and most handlers begin with state(), which sets the starting lives and fast passes on
 * first use, clears the daily counters when the day changes, and adds back any lives earned by
 * elapsed time before reading or changing UserState.answer. Each question and its level strip is
 * built from the question number alone, so the same number always gives the same blanks and the
 * same shuffled keys. register also wraps the "withdraw" handler already in the map, so it has to
 * run after that handler is registered.
 */
package com.quateto.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The idiom quiz's calls: questions (an idiom with two blanks, its keys and their right places),
 * answers, lives and their timer, fast and ad passes, sign-in, lottery, the withdraw-privilege red
 * packet, the withdraw task, the 1000-question challenge (enrolment, result, prize withdraw) and the
 * task list. Data: data/idioms.json, data/answer_game.json; state: UserState.answer, with the
 * user's one balance and bound accounts in UserState.mine().
 */
final class AnswerCalls {
    private final List<Idiom> idioms = DataFiles.load("idioms.json", new TypeToken<List<Idiom>>() { }.getType());
    private final Game game = DataFiles.load("answer_game.json", Game.class);
    private final UserState user;

    AnswerCalls(UserState user) {
        this.user = user;
    }

    /** data/answer_game.json: the rules' numbers (times in seconds). */
    static final class Game {
        int max_lives;
        int life_seconds;
        int start_fast_num;
        int ad_skip_per_day;
        int ad_skip_cd;
        int lottery_per_day;
        int lottery_cd;
        int part_time;
        int challenge_target;
        int challenge_seconds;
        String challenge_prize;
        int max_enroll;
        int prize_out_time;
        int red_every;
        double red_money;
        int red_out_time;
        double task_money;
        /** The mine page's withdraw rule that pays the task's amount. */
        String tx_withdraw_id;
        int task_need;
        /** Every pic_every-th question (0: none) is a picture question (type 1) showing pic_topic. */
        int pic_every;
        String pic_topic;
        int level_step;
        int keys;
        List<Integer> sign_gold;
        String rules_link;
        List<String> lottery_prizes;
        List<Map<String, String>> ticker;
        List<Task> tasks;
    }

    static final class Task {
        int id;
        int tab;
        int type;
        String title;
        int need;
        String red;
    }

    void register(Map<String, CallHandler> calls) {
        calls.put("answerQuestion", args -> page());
        calls.put("answerChallengeQuestion", args -> page());
        calls.put("answerLunbo", args -> Map.of("tixian_list", game.ticker));
        calls.put("answerUserInfo", args -> Map.of("live", live()));
        calls.put("answerEnergy", args -> energy());
        calls.put("answerSubmit", this::submit);
        calls.put("answerDailyTask", args -> dailyTask());
        calls.put("answerFastPass", args -> fastPass());
        calls.put("answerSignInInfo", args -> signInInfo());
        calls.put("answerSignIn", args -> signIn());
        calls.put("answerTxInfo", this::txInfo);
        calls.put("answerTxTqClose", this::txTqClose);
        calls.put("answerAddLife", args -> addLife());
        calls.put("answerChallengeResult", args -> challengeResult());
        calls.put("answerEnroll", args -> enroll());
        calls.put("answerAddChance", args -> addChance());
        calls.put("answerWithdraw", this::withdraw);
        calls.put("answerWithdrawRoll", args -> Map.of("list", game.ticker));
        calls.put("answerLottery", args -> lottery());
        calls.put("answerSendCode", this::sendCode);
        calls.put("answerBindPhone", this::bindPhone);
        calls.put("answerTasks", this::tasks);
        calls.put("answerClaimTask", this::claimTask);
        // The withdraw task's payout is the mine page's withdraw of rule tx_withdraw_id, once a day
        // from task_need answers on (MineCalls registers "withdraw" first).
        CallHandler pay = calls.get("withdraw");
        calls.put("withdraw", args -> {
            if (!TASK_WITHDRAW_ID.equals(args.string("withdraw_id"))) {
                return pay.handle(args);
            }
            checkTask(state());
            Object paid = pay.handle(args.with("withdraw_id", game.tx_withdraw_id));
            state().taskWithdrawn = true;
            return paid;
        });
    }

    /** The withdraw id that the withdraw task's info names. */
    private static final String TASK_WITHDRAW_ID = "answer_task";

    private void checkTask(AnswerCallsState s) throws CallFailure {
        if (s.taskWithdrawn) {
            throw new CallFailure(19, "今日提现任务已完成");
        }
        if (s.passesToday < game.task_need) {
            throw new CallFailure(20, "今日答对" + s.passesToday + "/" + game.task_need + "题，答满" + game.task_need + "题可提现");
        }
    }

    private AnswerCallsState state() {
        AnswerCallsState s = user.answer;
        if (s.lives < 0) {
            s.lives = game.max_lives;
            s.fastNum = game.start_fast_num;
        }
        if (!user.today().equals(s.usesDay)) {
            s.usesDay = user.today();
            s.adSkips = 0;
            s.lotteries = 0;
            s.passesToday = 0;
            s.taskWithdrawn = false;
        }
        // Lives come back one per life_seconds while below the maximum.
        long period = game.life_seconds * 1000L;
        if (s.lives < game.max_lives && s.lifeSince > 0) {
            long gained = (now() - s.lifeSince) / period;
            s.lives = (int) Math.min(game.max_lives, s.lives + gained);
            s.lifeSince += gained * period;
        }
        if (s.lives >= game.max_lives) {
            s.lifeSince = 0;
        }
        return s;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static int secondsUntil(long until) {
        return (int) Math.max(0, (until - now() + 999) / 1000);
    }

    private boolean running(AnswerCallsState s) {
        return s.bmCount > 0 && !s.won && now() < s.challengeStart + game.challenge_seconds * 1000L;
    }

    private Map<String, Object> live() {
        AnswerCallsState s = state();
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("lives", s.lives);
        live.put("next_live_time", s.lifeSince == 0 ? -1
                : secondsUntil(s.lifeSince + game.life_seconds * 1000L));
        return live;
    }

    /** TakeEnergyBean: status 4 while lives are left, 1 when they ran out. */
    private Object energy() {
        Map<String, Object> energy = new LinkedHashMap<>(live());
        energy.put("status", state().lives > 0 ? 4 : 1);
        return energy;
    }

    /** QuestionIdiomBean: the page for the current question. */
    private Object page() {
        AnswerCallsState s = state();
        boolean running = running(s);
        Map<String, Object> page = new LinkedHashMap<>();
        // 0: no challenge open (chances used up, or the prize applied for).
        page.put("bmCgStatus", running ? 2 : s.applied || !s.won && s.bmCount >= game.max_enroll + s.extraChances ? 0 : 1);
        page.put("bm_count", s.bmCount);
        page.put("xxl_time", 60);
        page.put("show_full_screen_num", 3);
        page.put("answer_red_ad_type", 0);
        page.put("withdraw_rate_start", s.redRate);
        page.put("withdraw_rate_end", game.red_every);
        page.put("isBind_wx", user.mine().bindWx);
        page.put("isBind_zfb", user.mine().bindZfb);
        page.put("isBind_phone", user.mine().phoneVerified);
        page.put("ctivity_rules_link", game.rules_link);
        page.put("questions", question(s.questionNum));
        page.put("live", live());
        // The closed red packet waiting for its video, else the claimed one.
        long since = closedRedWaits(s) ? s.redClosedAt : s.redClaimedAt;
        if (since > 0 && secondsUntil(since + game.red_out_time * 1000L) > 0) {
            page.put("tx_info", Map.of("money", money(game.red_money),
                    "out_time", secondsUntil(since + game.red_out_time * 1000L)));
        }
        Map<String, Object> cg = new LinkedHashMap<>();
        cg.put("gkList", levels(s.questionNum));
        cg.put("fastNum", s.fastNum);
        cg.put("remainingTime", running ? secondsUntil(s.challengeStart + game.challenge_seconds * 1000L) : null);
        cg.put("partTime", secondsUntil(s.partTimeUntil));
        cg.put("partTimeMax", game.part_time);
        cg.put("adReward", Map.of("cgLookSkipDayNum", game.ad_skip_per_day - s.adSkips,
                "cgLookSkipCd", secondsUntil(s.adSkipCdUntil)));
        cg.put("cj_surplus_count", game.lottery_per_day - s.lotteries);
        cg.put("cj_cd_time", secondsUntil(s.lotteryCdUntil));
        cg.put("sjjsb_time", 0);
        cg.put("is_sign", s.signDays.contains(user.today()) ? 1 : 0);
        cg.put("distanceGk", s.won ? 0 : game.challenge_target - (running ? s.cgNum : 0));
        cg.put("cashMoney", game.challenge_prize);
        cg.put("cgNum", running || s.won ? s.cgNum : 0);
        page.put("cgInfo", cg);
        return page;
    }

    /**
     * QuestionsBean for question num: the idiom num - 1 (round the list), with two blanks, and the
     * blanks' characters among keys of other idioms, shuffled.
     */
    private Map<String, Object> question(int num) {
        Idiom idiom = idioms.get((num - 1) % idioms.size());
        String[] chars = {idiom.word1, idiom.word2, idiom.word3, idiom.word4};
        int blankA = num % 4;
        int blankB = (num + 2) % 4;
        List<Map<String, Object>> grids = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            boolean blank = i == blankA || i == blankB;
            Map<String, Object> grid = new LinkedHashMap<>();
            grid.put("id", i);
            grid.put("idiom", blank ? "" : chars[i]);
            grid.put("isSpace", blank);
            grid.put("rightKey", blank ? chars[i] : null);
            grid.put("isComplete", false);
            grids.add(grid);
            if (blank) {
                keys.add(chars[i]);
            }
        }
        for (int next = num; keys.size() < game.keys; next++) {
            Idiom other = idioms.get(next % idioms.size());
            String c = other.name.substring(keys.size() % 4, keys.size() % 4 + 1);
            if (other != idiom && !keys.contains(c)) {
                keys.add(c);
            }
        }
        Collections.shuffle(keys, new Random(num));
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("id", idiom.id);
        question.put("question_num", num);
        boolean picture = game.pic_every > 0 && num % game.pic_every == 0;
        question.put("type", picture ? 1 : 0);
        question.put("topic", picture ? game.pic_topic : idiom.shiyi);
        question.put("answer_str", keys);
        question.put("idioms", List.of(Map.of("grids", grids)));
        return question;
    }

    /** The levels around question num, every level_step questions; 2 passed, 1 current, 0 ahead. */
    private List<Map<String, Object>> levels(int num) {
        int first = Math.max(1, (num - 1) / game.level_step - 1);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = first; i < first + 5; i++) {
            int gk = i * game.level_step;
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("gkNum", gk);
            level.put("gkStatus", gk < num ? 2 : gk - game.level_step < num ? 1 : 0);
            level.put("withdraMsg", gk % (game.red_every) == 0 ? "提现" + money(game.red_money) + "元" : "");
            levels.add(level);
        }
        return levels;
    }

    private static String money(double value) {
        return String.valueOf(Math.round(value * 100) / 100.0);
    }

    /** AnswerResultBean: passes question questionNum ("0" answered, costs a life; "1" ad pass). */
    private Object submit(Args args) throws CallFailure {
        AnswerCallsState s = state();
        if (!String.valueOf(s.questionNum).equals(args.string("questionNum"))) {
            throw new CallFailure(1, "题目已更新，请刷新");
        }
        if ("1".equals(args.string("type"))) {
            if (s.adSkips >= game.ad_skip_per_day) {
                throw new CallFailure(2, "今日机会已用完");
            }
            if (now() < s.adSkipCdUntil) {
                throw new CallFailure(3, "冷却中，请稍候");
            }
            s.adSkips++;
            s.adSkipCdUntil = now() + game.ad_skip_cd * 1000L;
        } else if (now() >= s.partTimeUntil) {
            // During the part time answers cost no life.
            if (s.lives <= 0) {
                throw new CallFailure(4, "能量值不足");
            }
            if (s.lives == game.max_lives) {
                s.lifeSince = now();
            }
            s.lives--;
        }
        boolean running = running(s);
        s.questionNum++;
        s.passesToday++;
        s.redRate = Math.min(game.red_every, s.redRate + 1);
        Map<String, Object> result = new LinkedHashMap<>();
        if (running) {
            s.cgNum++;
            if (s.cgNum >= game.challenge_target) {
                s.won = true;
                s.wonAt = now();
            }
        }
        result.put("isFinishCg", running && s.won);
        result.put("withdraw_rate_start", s.redRate);
        result.put("withdraw_rate_end", game.red_every);
        result.put("withdraw_rule_msg", s.redRate >= game.red_every ? "提现特权红包已解锁"
                : "再答" + (game.red_every - s.redRate) + "题可领提现红包");
        return result;
    }

    private Object dailyTask() {
        AnswerCallsState s = state();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("finish_num", Math.min(s.passesToday, game.task_need));
        task.put("need_num", game.task_need);
        task.put("is_tx", s.taskWithdrawn);
        return Map.of("cgrwtx", task);
    }

    private Object fastPass() throws CallFailure {
        AnswerCallsState s = state();
        if (s.fastNum <= 0) {
            throw new CallFailure(5, "道具不足");
        }
        s.fastNum--;
        return Map.of("msg", "ok");
    }

    private Object signInInfo() {
        AnswerCallsState s = state();
        List<Map<String, Object>> days = new ArrayList<>();
        int signed = s.signDays.size() % game.sign_gold.size();
        for (int i = 0; i < game.sign_gold.size(); i++) {
            days.add(Map.of("day", i + 1, "gold", game.sign_gold.get(i), "is_sign", i < signed ? 1 : 0));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("signed_finish", s.signDays.contains(user.today()));
        info.put("daily_gold", days);
        return info;
    }

    /** Signs today in: the day's gold is energy, added to the lives. */
    private Object signIn() throws CallFailure {
        AnswerCallsState s = state();
        if (s.signDays.contains(user.today())) {
            throw new CallFailure(6, "今日已签到");
        }
        int gold = game.sign_gold.get(s.signDays.size() % game.sign_gold.size());
        s.signDays.add(user.today());
        s.lives += gold;
        return Map.of("gold", gold);
    }

    /**
     * AnswerTxInfoBean: kind "1" the withdraw task's amount (checkTask); "0" claims the
     * withdraw-privilege red packet (its rate full, or closed and still waiting for its video),
     * crediting it to the balance.
     */
    private Object txInfo(Args args) throws CallFailure {
        AnswerCallsState s = state();
        double amount;
        String withdrawId = game.tx_withdraw_id;
        if ("0".equals(args.string("kind"))) {
            if (s.redRate >= game.red_every) {
                s.redRate = 0;
            } else if (closedRedWaits(s)) {
                s.redClosedAt = 0;
            } else {
                throw new CallFailure(7, "提现红包未解锁");
            }
            s.redClaimedAt = now();
            user.credit(game.red_money);
            amount = game.red_money;
        } else {
            checkTask(s);
            amount = game.task_money;
            withdrawId = TASK_WITHDRAW_ID;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("money", amount);
        info.put("user_money", user.mine().money);
        info.put("bind_wx", user.mine().bindWx);
        info.put("bind_zfb", user.mine().bindZfb);
        info.put("withdraw_id", withdrawId);
        info.put("type", "answer");
        info.put("txType", user.mine().bindZfb && !user.mine().bindWx ? 2 : 1);
        return info;
    }

    /**
     * The red packet's dialog was closed: the packet waits red_out_time for its video; "give_up" "1"
     * (残忍放弃) loses it.
     */
    private Object txTqClose(Args args) {
        AnswerCallsState s = state();
        boolean unlocked = s.redRate >= game.red_every;
        if (unlocked) {
            s.redRate = 0;
        }
        if ("1".equals(args.string("give_up"))) {
            s.redClosedAt = 0;
        } else if (unlocked) {
            s.redClosedAt = now();
        }
        return Map.of();
    }

    private boolean closedRedWaits(AnswerCallsState s) {
        return s.redClosedAt > 0 && now() < s.redClosedAt + game.red_out_time * 1000L;
    }

    private Object addLife() {
        AnswerCallsState s = state();
        s.lives++;
        return live();
    }

    /** AnswerNewQYResultBean: 2 won, 3 prize withdraw applied, 5 ended without the target, 0 none. */
    private Object challengeResult() {
        AnswerCallsState s = state();
        Map<String, Object> result = new LinkedHashMap<>();
        int status = s.bmCount == 0 || running(s) ? 0 : s.applied ? 3 : s.won ? 2 : 5;
        result.put("bm_cg_status", status);
        result.put("bm_surplus_count", game.max_enroll + s.extraChances - s.bmCount);
        result.put("tx_out_time", s.won ? secondsUntil(s.wonAt + game.prize_out_time * 1000L) : 0);
        result.put("cg_num", s.cgNum);
        result.put("cg_msg", status == 5 ? "挑战时间已到，未完成" + game.challenge_target + "题" : "");
        return result;
    }

    /** Starts a challenge: "1"; no chances left, or one running or won, fail. */
    private Object enroll() throws CallFailure {
        AnswerCallsState s = state();
        if (running(s) || s.won) {
            throw new CallFailure(8, "已在挑战中");
        }
        if (s.bmCount >= game.max_enroll + s.extraChances) {
            throw new CallFailure(9, "报名次数已用完");
        }
        s.bmCount++;
        s.challengeStart = now();
        s.cgNum = 0;
        return "1";
    }

    /** A finished reward ad gives one more enrolment. */
    private Object addChance() {
        state().extraChances++;
        return Map.of();
    }

    /** Withdraws the challenge prize to account (type "1" WeChat, "2" Alipay): true once applied. */
    private Object withdraw(Args args) throws CallFailure {
        AnswerCallsState s = state();
        if (!s.won) {
            throw new CallFailure(10, "未完成挑战");
        }
        if (s.applied) {
            throw new CallFailure(11, "您已申请提现，请勿重复操作！");
        }
        if ("2".equals(args.string("type"))) {
            user.mine().bindZfb = true;
        } else {
            user.mine().bindWx = true;
        }
        s.applied = true;
        return true;
    }

    /** Draws a prize: lottery_prizes in turn (part time, fast pass, life, money), then the cool-down. */
    private Object lottery() throws CallFailure {
        AnswerCallsState s = state();
        if (s.lotteries >= game.lottery_per_day) {
            throw new CallFailure(13, "今日抽奖次数已用完");
        }
        if (now() < s.lotteryCdUntil) {
            throw new CallFailure(14, "冷却中，请稍候");
        }
        String prize = game.lottery_prizes.get(s.lotteries % game.lottery_prizes.size());
        s.lotteries++;
        s.lotteryCdUntil = now() + game.lottery_cd * 1000L;
        String text;
        if ("part".equals(prize)) {
            s.partTimeUntil = now() + game.part_time * 1000L;
            text = "限时答题" + game.part_time + "秒";
        } else if ("fast".equals(prize)) {
            s.fastNum++;
            text = "道具+1";
        } else if ("life".equals(prize)) {
            s.lives++;
            text = "能量+1";
        } else {
            user.credit(0.1);
            text = "红包0.1元";
        }
        return Map.of("prize", text);
    }

    /** The SMS stand-in: the code goes back to the caller, as the SMS would bring it. */
    private Object sendCode(Args args) throws CallFailure {
        String phone = args.string("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new CallFailure(15, "请输入正确的手机号");
        }
        return Map.of("code", String.valueOf(1000 + Math.abs(phone.hashCode()) % 9000));
    }

    private Object bindPhone(Args args) throws CallFailure {
        String phone = args.string("phone");
        String code = args.string("code");
        if (phone == null || code == null
                || !code.equals(String.valueOf(1000 + Math.abs(phone.hashCode()) % 9000))) {
            throw new CallFailure(16, "验证码错误");
        }
        user.mine().phoneVerified = true;
        return true;
    }

    /** NewGameTaskBean: the tasks of tab type ("1" newer, "2" grow), each 0 to do, 1 claimable, 2 claimed. */
    private Object tasks(Args args) {
        AnswerCallsState s = state();
        int tab = "2".equals(args.string("type")) ? 2 : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        int[] claimable = new int[3];
        for (Task task : game.tasks) {
            int status = taskStatus(s, task);
            if (status == 1) {
                claimable[task.tab]++;
            }
            if (task.tab == tab) {
                list.add(Map.of("id", task.id, "status", status, "type", task.type, "title", task.title, "red", task.red));
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("taskList", list);
        bean.put("is_new_1", claimable[1] > 0 ? 1 : 0);
        bean.put("is_new_2", claimable[2] > 0 ? 1 : 0);
        return bean;
    }

    private int taskStatus(AnswerCallsState s, Task task) {
        if (s.claimedTasks.contains(task.id)) {
            return 2;
        }
        boolean done = task.type == 1 ? s.signDays.contains(user.today())
                : task.type == 8 || s.questionNum - 1 >= task.need;
        return done ? 1 : 0;
    }

    private Object claimTask(Args args) throws CallFailure {
        AnswerCallsState s = state();
        for (Task task : game.tasks) {
            if (String.valueOf(task.id).equals(args.string("id"))) {
                if (taskStatus(s, task) != 1) {
                    throw new CallFailure(17, "任务未完成");
                }
                s.claimedTasks.add(task.id);
                user.credit(Double.parseDouble(task.red));
                return Map.of("red", task.red);
            }
        }
        throw new CallFailure(18, "任务不存在");
    }
}
