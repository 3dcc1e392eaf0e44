package com.quateto.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine page's calls: user info with the withdraw rules, lives, withdraw, binding WeChat and
 * Alipay, phone verification, exchanging a level reward into the balance, withdraw history.
 * Data: data/mine_withdraw.json. The user's level is the number of quiz questions passed and the
 * lives are the quiz's (AnswerCalls' calls), the rest is MineCallsState.
 */
final class MineCalls {
    /** One withdraw rule as the data file holds it. */
    static final class RuleData {
        String withdrawId;
        String money;
        String type;
        int jlsp_num;
        int verifyPhone;
        boolean verifyCaptcha;
        boolean isBig;
        int level;
        String describe;
        String show_max_money;
    }

    static final class Data {
        double start_money;
        long uid_base;
        String pic;
        String withdrawRuleUrl;
        String waiter_url;
        String zfb_zdtx_text;
        String wx_zdtx_text;
        String yzsm;
        List<RuleData> normal;
        List<RuleData> level;
    }

    private final Data data = DataFiles.load("mine_withdraw.json", Data.class);
    private final UserState user;

    MineCalls(UserState user) {
        this.user = user;
        user.startMoney = data.start_money;
    }

    void register(Map<String, CallHandler> calls) {
        calls.put("userInfo", args -> userInfo());
        calls.put("livesInfo", args -> calls.get("answerUserInfo").handle(args));
        calls.put("lifeOver", args -> calls.get("answerEnergy").handle(args));
        calls.put("withdraw", this::withdraw);
        calls.put("changeCash", this::changeCash);
        calls.put("bindWx", this::bindWx);
        calls.put("zfbAuth", args -> Map.of("auth_str", "scope=auth_user&target_id=" + uid()));
        calls.put("bindZfb", this::bindZfb);
        calls.put("verifyPhone", this::verifyPhone);
        calls.put("sendSmsCode", this::sendSmsCode);
        calls.put("verifySms", this::verifySms);
        calls.put("withdrawHistory", args -> Map.of("list", state().history));
    }

    private MineCallsState state() {
        return user.mine();
    }

    private String uid() {
        return String.valueOf(data.uid_base + 1);
    }

    /** Questions of the quiz passed so far. */
    private int userLevel() {
        return user.answer.questionNum - 1;
    }

    private Object userInfo() {
        MineCallsState s = state();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", uid());
        info.put("bindWx", s.bindWx);
        info.put("bindZfb", s.bindZfb);
        info.put("uname", s.bindWx ? s.wxName : s.zfbName);
        info.put("pic", data.pic);
        info.put("zfb_nick_name", s.zfbName);
        info.put("money", money(s.money));
        info.put("withdrawRuleUrl", data.withdrawRuleUrl);
        info.put("waiter_url", data.waiter_url);
        info.put("zfb_zdtx_text", data.zfb_zdtx_text);
        info.put("wx_zdtx_text", data.wx_zdtx_text);
        info.put("yzsm", data.yzsm);
        info.put("is_xbb_update", false);
        List<Object> normal = new ArrayList<>();
        for (RuleData rule : data.normal) {
            normal.add(rule(rule, null));
        }
        List<Object> level = new ArrayList<>();
        for (RuleData rule : data.level) {
            // 1: level not reached yet, 2: withdrawable; a withdrawn one is left out.
            if (!s.levelDone.contains(rule.withdrawId)) {
                level.add(rule(rule, userLevel() >= rule.level ? 2 : 1));
            }
        }
        info.put("normalWithdraw", Map.of("ruleList", normal));
        info.put("levelWithdraw", Map.of("ruleList", level));
        return info;
    }

    private Map<String, Object> rule(RuleData rule, Integer status) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("withdrawId", rule.withdrawId);
        out.put("money", rule.money);
        out.put("type", rule.type == null ? "" : rule.type);
        out.put("jlsp_num", rule.jlsp_num);
        out.put("captchaId", "");
        out.put("verifyMode", 0);
        out.put("verifyCaptcha", rule.verifyCaptcha);
        // Phone verification is asked until the user has verified once.
        out.put("verifyPhone", rule.verifyPhone != 0 && !state().phoneVerified ? 1 : 0);
        out.put("isBig", rule.isBig);
        if (status != null) {
            out.put("level", rule.level);
            out.put("userLevel", Math.min(userLevel(), rule.level));
            out.put("withdrawStatus", status);
            out.put("describe", rule.describe);
            out.put("show_max_money", rule.show_max_money);
        }
        return out;
    }

    private RuleData find(String id) throws CallFailure {
        for (RuleData rule : data.normal) {
            if (rule.withdrawId.equals(id)) return rule;
        }
        for (RuleData rule : data.level) {
            if (rule.withdrawId.equals(id)) return rule;
        }
        throw new CallFailure(1, "提现规则不存在");
    }

    private static boolean isLevel(RuleData rule) {
        return rule.level > 0;
    }

    private void checkLevel(MineCallsState s, RuleData rule) throws CallFailure {
        if (s.levelDone.contains(rule.withdrawId)) {
            throw new CallFailure(3, "该任务已提现");
        }
        if (userLevel() < rule.level) {
            throw new CallFailure(2, "还需闯过" + (rule.level - userLevel()) + "关才能提现");
        }
    }

    /**
     * Pays a rule out: txType 2 Alipay, 1 WeChat; a level rule without txType goes to the bound
     * account (Alipay first). A normal rule is paid from the balance.
     */
    private Object withdraw(Args args) throws CallFailure {
        MineCallsState s = state();
        RuleData rule = find(args.string("withdraw_id"));
        String txType = args.string("txType");
        boolean zfb = txType == null ? s.bindZfb : "2".equals(txType);
        if (zfb ? !s.bindZfb : !s.bindWx) {
            throw new CallFailure(4, "请先绑定" + (zfb ? "支付宝" : "微信"));
        }
        if (rule.verifyPhone != 0 && !s.phoneVerified) {
            throw new CallFailure(8, "请先验证手机号");
        }
        BigDecimal amount = new BigDecimal(rule.money);
        if (isLevel(rule)) {
            checkLevel(s, rule);
            s.levelDone.add(rule.withdrawId);
        } else {
            if (amount.compareTo(BigDecimal.valueOf(s.money)) > 0) {
                throw new CallFailure(9, "账户红包余额不足");
            }
            user.credit(-amount.doubleValue());
        }
        String account = zfb ? "支付宝账号:" + s.zfbName : "微信账号:" + s.wxName;
        s.record(rule.money, (isLevel(rule) ? "闯关提现" : "红包提现") + "-" + (zfb ? "支付宝" : "微信"), user.today());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("withdraw_tips", "成功提现" + rule.money + "元");
        result.put("withdraw_tips2", "已到账" + account);
        result.put("type", rule.type);
        return result;
    }

    /** Exchanges a reached level reward into the balance instead of paying it out. */
    private Object changeCash(Args args) throws CallFailure {
        MineCallsState s = state();
        RuleData rule = find(args.string("withdraw_id"));
        if (!isLevel(rule)) {
            throw new CallFailure(1, "该金额不能兑换");
        }
        checkLevel(s, rule);
        s.levelDone.add(rule.withdrawId);
        user.credit(Double.parseDouble(rule.money));
        s.record(rule.money, "闯关奖励兑换到余额", user.today());
        return Map.of("money", money(s.money));
    }

    private Object bindWx(Args args) throws CallFailure {
        String code = args.string("code");
        if (code == null || code.isEmpty()) {
            throw new CallFailure(1, "微信授权失败");
        }
        MineCallsState s = state();
        s.bindWx = true;
        s.wxName = "微信用户" + uid().substring(uid().length() - 4);
        return Map.of("bindWx", true);
    }

    private Object bindZfb(Args args) throws CallFailure {
        String authCode = args.string("auth_code");
        if (authCode == null || authCode.isEmpty()) {
            throw new CallFailure(1, "支付宝授权失败");
        }
        MineCallsState s = state();
        s.bindZfb = true;
        s.zfbName = "支付宝用户" + uid().substring(uid().length() - 4);
        return Map.of("bindZfb", true);
    }

    /** One-tap verification: the carrier's token for this device's number. */
    private Object verifyPhone(Args args) throws CallFailure {
        String token = args.string("token");
        if (token == null || token.isEmpty()) {
            throw new CallFailure(1, "一键验证失败");
        }
        state().phoneVerified = true;
        return Map.of("verified", true);
    }

    /** The stand-in SMS gateway: the code it "sends" for a phone number. */
    static String smsCode(String phone) {
        return String.valueOf(1000 + Math.abs(phone.hashCode()) % 9000);
    }

    private Object sendSmsCode(Args args) throws CallFailure {
        String phone = args.string("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new CallFailure(15, "请输入正确的手机号");
        }
        smsCode(phone);
        return Map.of("sent", true);
    }

    private Object verifySms(Args args) throws CallFailure {
        String phone = args.string("phone");
        if (phone == null || !smsCode(phone).equals(args.string("code"))) {
            throw new CallFailure(16, "验证码错误");
        }
        state().phoneVerified = true;
        return Map.of("verified", true);
    }

    private static String money(double money) {
        return BigDecimal.valueOf(money).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
