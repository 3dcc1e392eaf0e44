/*
 * Holds the quiz home's rules link and exposes it only through a getter.
 */
package com.garrilix.common.bean;

/**
 * The quiz home's settings.
 */
public class AnswerHomeBean {
    private String ctivity_rules_link;

    public String getCtivity_rules_link() {
        return ctivity_rules_link;
    }
}
