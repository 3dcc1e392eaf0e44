package com.quateto.server;

/** A list entry that opens a page: the About list and the user menu ({id, url, text}). */
final class LinkItem {
    int id;
    String url;
    String text;
}
