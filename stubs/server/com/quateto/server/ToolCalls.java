package com.quateto.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The idiom tool's calls: home, dictionary, stories, user page with sign-in, About.
 * Data: data/idioms.json, data/tool_about.json, data/tool_user_menu.json.
 */
final class ToolCalls {
    private static final int DAILY_IDIOMS = 5;
    private static final int DAILY_STORIES = 3;
    private static final int POPULAR_IDIOMS = 10;

    private final List<Idiom> idioms = DataFiles.load("idioms.json", new TypeToken<List<Idiom>>() { }.getType());
    private final List<LinkItem> about = DataFiles.load("tool_about.json", new TypeToken<List<LinkItem>>() { }.getType());
    private final List<LinkItem> menu = DataFiles.load("tool_user_menu.json", new TypeToken<List<LinkItem>>() { }.getType());
    private final UserState user;

    ToolCalls(UserState user) {
        this.user = user;
    }

    void register(Map<String, CallHandler> calls) {
        calls.put("fetchHome", args -> fetchHome());
        calls.put("fetchDictionary", args -> fetchDictionary());
        calls.put("searchDictionary", this::searchDictionary);
        calls.put("fetchStory", args -> fetchStory());
        calls.put("fetchStoryDetail", this::fetchStoryDetail);
        calls.put("fetchUser", args -> fetchUser());
        calls.put("signIn", args -> signIn());
        calls.put("fetchAbout", args -> fetchAbout());
    }

    /** ToolHomeBean: today's five idioms, today's stories and the days the user has signed in. */
    private Object fetchHome() {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("five_idioms", ofToday(idioms, DAILY_IDIOMS, 0));
        // Today's stories start where today's five idioms end, so the two lists differ.
        home.put("dian_gu_day", ofToday(stories(), DAILY_STORIES, DAILY_IDIOMS));
        home.put("learning_days", user.signInDays.size());
        return home;
    }

    /** ToolDictionaryBean: the idioms looked up most often (ties in data order). */
    private Object fetchDictionary() {
        List<Idiom> popular = new ArrayList<>(idioms);
        popular.sort(Comparator.comparingInt((Idiom idiom) -> -user.searchCounts.getOrDefault(idiom.id, 0)));
        Map<String, Object> dictionary = new LinkedHashMap<>();
        dictionary.put("everyone_is_searching", popular.subList(0, Math.min(POPULAR_IDIOMS, popular.size())));
        return dictionary;
    }

    /** ToolDetailBean: the idiom named exactly so, or one_word null when there is none. */
    private Object searchDictionary(Args args) throws CallFailure {
        String name = args.string("name");
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) {
            throw new CallFailure(1, "请输入成语");
        }
        Idiom found = null;
        for (Idiom idiom : idioms) {
            if (idiom.name.equals(name)) {
                found = idiom;
                user.searchCounts.merge(idiom.id, 1, Integer::sum);
                break;
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("one_word", found);
        return detail;
    }

    /** ToolStoryBean: {id, name} of every idiom that has a story. */
    private Object fetchStory() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Idiom idiom : stories()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", idiom.id);
            item.put("name", idiom.name);
            items.add(item);
        }
        Map<String, Object> story = new LinkedHashMap<>();
        story.put("xiao_gu_shi", items);
        return story;
    }

    /** ToolStoryDetailBean: the idiom with the given id, all fields. */
    private Object fetchStoryDetail(Args args) throws CallFailure {
        String id = args.string("id");
        for (Idiom idiom : idioms) {
            if (String.valueOf(idiom.id).equals(id == null ? null : id.trim())) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("xiao_gu_shi_info", idiom);
                return detail;
            }
        }
        throw new CallFailure(2, "故事不存在");
    }

    /** ToolUserBean: today's sign-in flag, the days signed in and the menu. */
    private Object fetchUser() {
        Map<String, Object> userPage = new LinkedHashMap<>();
        userPage.put("data_day", user.signedInToday() ? 1 : 0);
        userPage.put("daka_num", user.signInDays.size());
        userPage.put("user_pic", "");
        userPage.put("list", menu);
        return userPage;
    }

    /** ToolSignInBean: signs the user in for today, once a day. */
    private Object signIn() throws CallFailure {
        if (user.signedInToday()) {
            throw new CallFailure(3, "今天已签到");
        }
        user.signInDays.add(user.today());
        Map<String, Object> signIn = new LinkedHashMap<>();
        signIn.put("daka_num", user.signInDays.size());
        signIn.put("data_day", 1);
        return signIn;
    }

    /** ToolAboutBean: the About page's entries. */
    private Object fetchAbout() {
        Map<String, Object> aboutPage = new LinkedHashMap<>();
        aboutPage.put("list_data", about);
        return aboutPage;
    }

    private List<Idiom> stories() {
        List<Idiom> stories = new ArrayList<>();
        for (Idiom idiom : idioms) {
            if (idiom.hasStory()) {
                stories.add(idiom);
            }
        }
        return stories;
    }

    /** count entries of from, in a run that starts at today's day of the year (plus shift) and wraps. */
    private List<Idiom> ofToday(List<Idiom> from, int count, int shift) {
        List<Idiom> picked = new ArrayList<>();
        if (from.isEmpty()) {
            return picked;
        }
        int start = (user.today().getDayOfYear() + shift) % from.size();
        for (int i = 0; i < Math.min(count, from.size()); i++) {
            picked.add(from.get((start + i) % from.size()));
        }
        return picked;
    }
}
