package com.quateto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The named arguments of a call (the request's JSON object). */
final class Args {
    private final JsonObject json;

    Args(JsonObject json) {
        this.json = json;
    }

    /** The argument as text, or null when it is missing or null. */
    String string(String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** These arguments with name set to value. */
    Args with(String name, String value) {
        JsonObject copy = json.deepCopy();
        copy.addProperty(name, value);
        return new Args(copy);
    }
}
