package com.garrilix.common.network;

/**
 * A page's data with its state: loading, a result, or a failure with a title and a description.
 * Bound into layout_default_page, which shows the loading and failure states.
 */
public class ClickProxy<T> {
    public final Status status;
    public final T data;
    /** The failure's title (or message). */
    public final String msg;
    /** The failure's description, shown under the title. */
    public final String desc;

    private ClickProxy(Status status, T data, String msg, String desc) {
        this.status = status;
        this.data = data;
        this.msg = msg;
        this.desc = desc;
    }

    public static <T> ClickProxy<T> loading(T data) {
        return new ClickProxy<>(Status.LOADING, data, null, null);
    }

    public static <T> ClickProxy<T> success(T data) {
        return new ClickProxy<>(Status.SUCCESS, data, null, null);
    }

    public static <T> ClickProxy<T> fail(String msg, T data, String desc) {
        return new ClickProxy<>(Status.ERROR, data, msg, desc);
    }

    public static <T> ClickProxy<T> fail(String msg) {
        return fail(msg, null, null);
    }

    public Status getStatus() {
        return status;
    }

    @SuppressWarnings("unchecked")
    public <R> R getData() {
        return (R) data;
    }
}
