package com.quateto.server;

/** One idiom of data/idioms.json; serialised with the field names the app's ToolIdiomBean reads. */
final class Idiom {
    int id;
    String name;
    String pinyin;
    String shiyi;
    String word1;
    String word2;
    String word3;
    String word4;
    int difficulty;
    String antonym;
    String thesaurus;
    String d_gu;

    boolean hasStory() {
        return d_gu != null && !d_gu.isEmpty();
    }
}
