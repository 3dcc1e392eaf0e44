package com.garrilix.common.event;

/**
 * A reward ad finished and the flow that asked for it may go on: type is the ad type of the
 * request (5000), action the PromptType position it was shown for, status a PromptType result
 * (CONTINUE_PROMPT or LIFE_OVER_PROMPT).
 */
public class ContinueEvent {

    private final int type;
    private final int action;
    private final int status;

    public ContinueEvent(int type, int action, int status) {
        this.type = type;
        this.action = action;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }
}
