package com.quateto.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed app's start and home page calls: the bottom tabs, the home page (lives from the idiom
 * quiz, the balance and withdraw progress, the grid tiles with their daily counts and cooldowns),
 * the new-user red pocket and its double, the red packet, the money tree, the sign-in list and the
 * exit prompt. Data: data/home.json; state: UserState.home, with the balance of the mine page
 * (UserState.mine, one balance) and the quiz's enrolment (UserState.answer).
 */
final class HomeCalls {
    private final Home home = DataFiles.load("home.json", Home.class);
    private final UserState user;
    private Map<String, CallHandler> calls;

    HomeCalls(UserState user) {
        this.user = user;
    }

    /** data/home.json: the rules' numbers (money in yuan, times in seconds). */
    static final class Home {
        List<Map<String, Object>> tabs;
        int ad_online_time;
    int home_cq_double_position;
    int appqd_sycp_pl;
    int bai_yuan_rule_time;
    int task_interpolation;
    double withdraw_min;
        double newer_money;
        double newer_double_gold;
        int rain_per_day;
        int rain_cd;
        int shake_per_day;
        int shake_cd;
        List<Double> shake_reds;
        int red_ad_type;
        int red_ad_time;
        int red_ad_hou_xu_num;
        String red_zui_gao;
        int tree_per_day;
        int tree_cd;
        double tree_red;
    double rain_each;
    int rain_max;
    int lottery_per_day;
    List<Double> lottery_prizes;
    String cash_red_rule_url;
    String cash_red_text;
    int tx_task_need;
    double tx_task_money;
        List<Double> sign_gold;
        int sign_up_prompts;
        String rules_link;
        List<String> dzp_tap;
        String cheng_yu_tap;
        String exit_text;
        List<String> ticker;
    }

    void register(Map<String, CallHandler> calls) {
        this.calls = calls;
        calls.put("appConfig", args -> appConfig());
        calls.put("tabConfig", args -> Map.of("list", home.tabs));
        calls.put("homePage", this::homePage);
        calls.put("yqsTaskDone", this::treeDone);
        calls.put("takeRedPocket", this::takeRedPocket);
        calls.put("signInList", args -> signInList());
        calls.put("homeSignIn", args -> signIn());
        calls.put("exitApp", args -> Map.of("text", home.exit_text));
        calls.put("homeRed", args -> homeRed());
        calls.put("homeRedResult", args -> redResult());
        calls.put("rainResult", this::rainResult);
        calls.put("homeLottery", args -> lottery());
        calls.put("txTaskInfo", args -> txTaskInfo());
        calls.put("cashRedInfo", args -> Map.of("rule_url", home.cash_red_rule_url, "text", home.cash_red_text));
    }

    private HomeCallsState state() {
        HomeCallsState s = user.home;
        if (!user.today().equals(s.usesDay)) {
            s.usesDay = user.today();
            s.rainUsed = 0;
            s.shakeUsed = 0;
            s.treeUsed = 0;
            s.lotteryUsed = 0;
        }
        return s;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static int secondsUntil(long until) {
        return (int) Math.max(0, (until - now() + 999) / 1000);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The user's one balance (the mine page's state). */
    private double balance() {
        return user.mine().money;
    }

    /** AppConfigBean: ad timing and order, and the new user's red pocket state. */
    private Object appConfig() {
        HomeCallsState s = state();
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("ad_online_time", home.ad_online_time);
        config.put("home_cq_double_position", home.home_cq_double_position);
        config.put("is_24hour_user", true);
        config.put("appqd_sycp_pl", home.appqd_sycp_pl);
        config.put("bai_yuan_rule_time", home.bai_yuan_rule_time);
        config.put("task_interpolation", home.task_interpolation);
        Map<String, Object> userData = new LinkedHashMap<>();
        userData.put("isNew", s.newerTaken ? 0 : 1);
        userData.put("money", money(home.newer_money));
        userData.put("has_get_nuser_double_gif", s.doubleTaken);
        userData.put("nuser_red_fanbei_switch", true);
        config.put("userData", userData);
        return config;
    }

    /**
     * CytzjHomePageBean. A user id other than the one the server gave out (the mine page's uid)
     * means the sign-in ran out (11007); no id is a guest.
     */
    private Object homePage(Args args) throws CallFailure {
        String uid = args.string("uid");
        CallHandler info = calls.get("userInfo");
        if (uid != null && !uid.isEmpty() && info != null
                && !uid.equals(((Map<?, ?>) info.handle(new Args(new JsonObject()))).get("uid"))) {
            throw new CallFailure(11007, "登录已失效，请重新登录");
        }
        HomeCallsState s = state();
        double balance = balance();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("liveData", lives());
        page.put("ke_tixian_gold", money(balance));
        boolean canWithdraw = balance >= home.withdraw_min;
        page.put("is_ke_tixian", canWithdraw ? 1 : 0);
        page.put("is_ke_tixian_name", canWithdraw ? "可提现" : "");
        Map<String, Object> image = new LinkedHashMap<>();
        for (String tile : new String[] {"byhd", "qiandao", "dzp", "hby", "yyy", "yqs"}) {
            image.put(tile + "_switch", true);
            image.put(tile + "_icon", "");
        }
        page.put("image", image);
        page.put("dzp_name", "大转盘");
        page.put("rain_name", "红包雨");
        page.put("shake_name", "领红包");
        page.put("dzp_tap", home.dzp_tap);
        page.put("rain_red_num", home.rain_per_day - s.rainUsed);
        page.put("rain_red_next_live_time", secondsUntil(s.rainCdUntil));
        page.put("shake_num", home.shake_per_day - s.shakeUsed);
        page.put("shake_num_next_live_time", secondsUntil(s.shakeCdUntil));
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("name", "摇钱树");
        tree.put("num", home.tree_per_day - s.treeUsed);
        tree.put("red", money(home.tree_red) + "元");
        tree.put("next_live_time", secondsUntil(s.treeCdUntil));
        tree.put("taskid", "tree" + (s.treeUsed + 1));
        page.put("moneyTree", tree);
        page.put("tx_lun_bo", home.ticker);
        page.put("end_of_quick_withdrawal", canWithdraw);
        Map<String, Object> progress = new LinkedHashMap<>();
        double left = Math.max(0, home.withdraw_min - balance);
        progress.put("text", canWithdraw ? "已可提现" : "再赚<font color='#FF4D4F'>" + money(left) + "元</font>即可提现");
        progress.put("percentage", (int) Math.min(100, balance * 100 / home.withdraw_min));
        progress.put("high", money(home.withdraw_min));
        progress.put("dw", "元");
        page.put("js_tx_jindu", progress);
        page.put("cheng_yu_tap", home.cheng_yu_tap);
        page.put("bmCgStatus", user.answer.bmCount > 0 ? 2 : 1);
        page.put("getCgInfo", Map.of("bmCount", home.sign_up_prompts));
        page.put("ctivityRulesLink", home.rules_link);
        page.put("withdrawal_upgrade", canWithdraw ? 1 : 0);
        page.put("normal_upgrade", 1);
        return page;
    }

    /** The quiz's lives and timer, as its own call answers them; none without the quiz. */
    private Object lives() throws CallFailure {
        CallHandler info = calls.get("answerUserInfo");
        if (info == null) {
            return null;
        }
        Object answer = info.handle(new Args(new JsonObject()));
        return answer instanceof Map ? ((Map<?, ?>) answer).get("live") : null;
    }

    /** RedPackageBean: the money tree's reward, once its cooldown is over. */
    private Object treeDone(Args args) throws CallFailure {
        HomeCallsState s = state();
        if (s.treeUsed >= home.tree_per_day) {
            throw new CallFailure(21, "今日摇钱树次数已用完");
        }
        if (now() < s.treeCdUntil) {
            throw new CallFailure(22, "冷却中，请稍后");
        }
        s.treeUsed++;
        s.treeCdUntil = now() + home.tree_cd * 1000L;
        user.credit(home.tree_red);
        return Map.of("red", money(home.tree_red));
    }

    /** TakeRedPocketBean: type 1 the new user's red pocket, type 2 its double (after type 1). */
    private Object takeRedPocket(Args args) throws CallFailure {
        HomeCallsState s = state();
        if ("1".equals(args.string("type"))) {
            if (s.newerTaken) {
                throw new CallFailure(23, "新人红包已领取");
            }
            s.newerTaken = true;
            user.credit(home.newer_money);
            return Map.of("hongbao_money", money(home.newer_money));
        }
        if ("2".equals(args.string("type"))) {
            if (!s.newerTaken || s.doubleTaken) {
                throw new CallFailure(24, "不能领取双倍红包");
            }
            s.doubleTaken = true;
            user.credit(home.newer_double_gold);
            return Map.of("gold", money(home.newer_double_gold));
        }
        throw new CallFailure(25, "红包类型错误");
    }

    /** SignInDataHomeBean: the round of sign_gold days, how many are signed, today's state. */
    private Object signInList() throws CallFailure {
        HomeCallsState s = state();
        int signed = s.signDays.size() % home.sign_gold.size();
        boolean today = s.signDays.contains(user.today());
        if (today && signed == 0) {
            signed = home.sign_gold.size();
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < home.sign_gold.size(); i++) {
            days.add(Map.of("day", i + 1, "gold", money(home.sign_gold.get(i)), "is_signed", i < signed ? 1 : 0));
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("days", days);
        list.put("sign_days", signed);
        int next = today ? signed - 1 : signed;
        list.put("daily_gold", Map.of("day", next + 1, "gold", money(home.sign_gold.get(next)), "is_signed", today ? 1 : 0));
        return list;
    }

    /** Signs today in: the day's gold goes to the balance; answers the list after it. */
    private Object signIn() throws CallFailure {
        HomeCallsState s = state();
        if (s.signDays.contains(user.today())) {
            throw new CallFailure(26, "今日已签到");
        }
        user.credit(home.sign_gold.get(s.signDays.size() % home.sign_gold.size()));
        s.signDays.add(user.today());
        return signInList();
    }

    /** HomeRedBean: the red packet's offer; start/end are today's uses out of the day's. */
    private Object homeRed() {
        HomeCallsState s = state();
        Map<String, Object> red = new LinkedHashMap<>();
        red.put("ad_type", home.red_ad_type);
        red.put("ad_hou_xu_num", home.red_ad_hou_xu_num);
        red.put("ad_time", home.red_ad_time);
        red.put("sp_tap_text_one", "看视频领红包");
        red.put("zui_gao", home.red_zui_gao);
        red.put("str", "今日还可领取<font color='#FF4D4F'>" + (home.shake_per_day - s.shakeUsed) + "</font>次");
        red.put("start", String.valueOf(s.shakeUsed));
        red.put("end", home.shake_per_day);
        return red;
    }

    /** RedPackageBean: the red packet's reward after its ad, once per cooldown. */
    private Object redResult() throws CallFailure {
        HomeCallsState s = state();
        if (s.shakeUsed >= home.shake_per_day) {
            throw new CallFailure(27, "今天领红包次数已用完");
        }
        if (now() < s.shakeCdUntil) {
            throw new CallFailure(22, "冷却中，请稍后");
        }
        double red = home.shake_reds.get(s.shakeUsed % home.shake_reds.size());
        s.shakeUsed++;
        s.shakeCdUntil = now() + home.shake_cd * 1000L;
        user.credit(red);
        return Map.of("red", money(red));
    }

    /** RedPackageBean: a red-envelope rain's reward, rain_each for each of the count caught (at most rain_max). */
    private Object rainResult(Args args) throws CallFailure {
        HomeCallsState s = state();
        if (s.rainUsed >= home.rain_per_day) {
            throw new CallFailure(28, "今天红包雨次数已用完");
        }
        if (now() < s.rainCdUntil) {
            throw new CallFailure(22, "冷却中，请稍后");
        }
        String count = args.string("count");
        int caught = Math.max(0, Math.min(home.rain_max, count == null ? 0 : Integer.parseInt(count)));
        s.rainUsed++;
        s.rainCdUntil = now() + home.rain_cd * 1000L;
        user.credit(caught * home.rain_each);
        return Map.of("red", money(caught * home.rain_each));
    }

    /** RedPackageBean: a turn of the wheel; the prizes come in their order, one a turn. */
    private Object lottery() throws CallFailure {
        HomeCallsState s = state();
        if (s.lotteryUsed >= home.lottery_per_day) {
            throw new CallFailure(29, "今天抽奖次数已用完，请明天再来");
        }
        double prize = home.lottery_prizes.get(s.lotteryUsed % home.lottery_prizes.size());
        s.lotteryUsed++;
        user.credit(prize);
        return Map.of("red", money(prize), "money", String.valueOf(home.lottery_per_day - s.lotteryUsed));
    }

    /** TxTaskBean: today's questions passed in the quiz against the daily withdraw task's need. */
    private Object txTaskInfo() {
        int passed = Math.min(home.tx_task_need, user.answer.passesToday);
        boolean done = passed >= home.tx_task_need;
        String text = done ? "今日任务已完成，可提现" + money(home.tx_task_money) + "元"
                : "今日答对" + passed + "/" + home.tx_task_need + "题，完成即可提现" + money(home.tx_task_money) + "元";
        return Map.of("text", text, "done", done);
    }
}
