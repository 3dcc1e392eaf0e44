package com.quateto.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The task centre and the wallet: daily and growth tasks with their rewards (doubled after a
 * rewarded video), and withdrawing the balance. The balance and the bound WeChat are the user's
 * one (UserState.mine()), so rewards and withdraws show up on every page.
 * Data: data/tasks.json.
 */
final class TaskCalls {
    private static final int WATCH_VIDEO = 600641;
    private static final int ANSWER = 600642;
    private static final int RECEIVE = 600644;
    private static final int GROWTH_VIDEO = 2;

    static final class Task {
        String id;
        int type;
        String level;
        String title;
        String desc;
        int need;
        String red;
    }

    static final class Rule {
        String id;
        String money;
        boolean fast;
        String tip;
    }

    static final class Data {
        List<Task> daily;
        List<Task> growth;
        List<Rule> rules;
        String rule_content;
    }

    private final Data data = DataFiles.load("tasks.json", Data.class);
    private final UserState user;

    TaskCalls(UserState user) {
        this.user = user;
    }

    void register(Map<String, CallHandler> calls) {
        calls.put("taskList", args -> taskList());
        calls.put("taskVideoDone", args -> videoDone());
        calls.put("taskReceive", this::receive);
        calls.put("taskReward", this::reward);
        calls.put("walletInfo", args -> wallet());
        calls.put("walletWithdraw", this::withdraw);
        calls.put("walletBindWechat", this::bindWechat);
    }

    private TaskCallsState state() {
        TaskCallsState s = user.task;
        if (!user.today().equals(s.day)) {
            s.day = user.today();
            s.videosToday = 0;
            s.receivedToday = false;
            s.claimedToday.clear();
        }
        return s;
    }

    /** Questions passed today: the quiz counts them per day. */
    private int passesToday() {
        AnswerCallsState a = user.answer;
        return user.today().equals(a.usesDay) ? a.passesToday : 0;
    }

    private int progress(TaskCallsState s, Task task, boolean daily) {
        if (daily) {
            switch (task.type) {
                case WATCH_VIDEO: return s.videosToday;
                case ANSWER: return passesToday();
                case RECEIVE: return s.receivedToday ? 1 : 0;
                default: return 0;
            }
        }
        return task.type == GROWTH_VIDEO ? s.videosTotal : user.answer.questionNum - 1;
    }

    private int status(TaskCallsState s, Task task, boolean daily) {
        if ((daily ? s.claimedToday : s.claimedGrowth).contains(task.id)) {
            return 2;
        }
        return progress(s, task, daily) >= task.need ? 1 : 0;
    }

    private List<Map<String, Object>> list(TaskCallsState s, List<Task> tasks, boolean daily) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task task : tasks) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", task.id);
            item.put("type", task.type);
            item.put("status", status(s, task, daily));
            item.put("red", task.red);
            item.put("title", task.title);
            item.put("desc", task.desc + " (" + Math.min(progress(s, task, daily), task.need) + "/" + task.need + ")");
            if (!daily) {
                item.put("level", task.level);
            }
            list.add(item);
        }
        return list;
    }

    /** TzTaskBean. */
    private Object taskList() {
        TaskCallsState s = state();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("mei_ri_renwu_list", list(s, data.daily, true));
        bean.put("cheng_zhang_list", list(s, data.growth, false));
        return bean;
    }

    /** A task video was watched to the end; answers the new TzTaskBean. */
    private Object videoDone() {
        TaskCallsState s = state();
        s.videosToday++;
        s.videosTotal++;
        return taskList();
    }

    /** Takes the daily receive task (id) that is still to do; answers the new TzTaskBean. */
    private Object receive(Args args) throws CallFailure {
        TaskCallsState s = state();
        Task task = find(data.daily, args.string("id"));
        if (task == null || task.type != RECEIVE) {
            throw new CallFailure(31, "任务不存在");
        }
        if (s.receivedToday) {
            throw new CallFailure(32, "今日已领取");
        }
        s.receivedToday = true;
        return taskList();
    }

    /**
     * Credits the reward of the done task id, twice its red when watched is 1 (a rewarded video
     * ran); answers the new TzTaskBean.
     */
    private Object reward(Args args) throws CallFailure {
        TaskCallsState s = state();
        String id = args.string("id");
        boolean daily = find(data.daily, id) != null;
        Task task = daily ? find(data.daily, id) : find(data.growth, id);
        if (task == null) {
            throw new CallFailure(31, "任务不存在");
        }
        int status = status(s, task, daily);
        if (status != 1) {
            throw new CallFailure(33, status == 2 ? "已领取" : "任务未完成");
        }
        (daily ? s.claimedToday : s.claimedGrowth).add(task.id);
        BigDecimal red = new BigDecimal(task.red);
        if ("1".equals(args.string("watched"))) {
            red = red.multiply(BigDecimal.valueOf(2));
        }
        user.credit(red.doubleValue());
        return taskList();
    }

    private static Task find(List<Task> tasks, String id) {
        for (Task task : tasks) {
            if (task.id.equals(id)) {
                return task;
            }
        }
        return null;
    }

    /** WalletBean. */
    private Object wallet() {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("money", BigDecimal.valueOf(user.mine().money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        bean.put("bind_wx", user.mine().bindWx);
        bean.put("rules", data.rules);
        bean.put("rule_content", data.rule_content);
        return bean;
    }

    /**
     * Withdraws the amount of rule rule_id from the balance; a fast rule only after a rewarded
     * video (ad 1). Answers the new WalletBean.
     */
    private Object withdraw(Args args) throws CallFailure {
        Rule rule = null;
        for (Rule r : data.rules) {
            if (r.id.equals(args.string("rule_id"))) {
                rule = r;
            }
        }
        if (rule == null) {
            throw new CallFailure(41, "提现金额不存在");
        }
        if (!user.mine().bindWx) {
            throw new CallFailure(42, "请先绑定微信");
        }
        if (rule.fast && !"1".equals(args.string("ad"))) {
            throw new CallFailure(43, "请先观看视频");
        }
        BigDecimal balance = BigDecimal.valueOf(user.mine().money);
        BigDecimal money = new BigDecimal(rule.money);
        if (balance.compareTo(money) < 0) {
            throw new CallFailure(44, "余额不足");
        }
        user.credit(-money.doubleValue());
        user.mine().record(rule.money, "钱包提现-微信", user.today());
        return wallet();
    }

    /** Binds the WeChat account open_id; answers the new WalletBean. */
    private Object bindWechat(Args args) throws CallFailure {
        String openId = args.string("open_id");
        if (openId == null || openId.isEmpty()) {
            throw new CallFailure(45, "微信授权失败");
        }
        user.mine().bindWx = true;
        return wallet();
    }
}
