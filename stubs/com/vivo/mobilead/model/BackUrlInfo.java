package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK, which no registry serves.
 */
public class BackUrlInfo {
    private final String url;
    private final String name;

    public BackUrlInfo(String url, String name) {
        this.url = url;
        this.name = name;
    }
}
