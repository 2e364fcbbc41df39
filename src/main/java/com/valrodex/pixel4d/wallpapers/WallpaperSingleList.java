package com.valrodex.pixel4d.wallpapers;

/**
 * One still wallpaper of the list: thumbnail path, full image path, id and download count, as text.
 */
public class WallpaperSingleList {

    private String url;
    private String mainUrl;
    private String id;
    private String numberOfDownloads;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumberOfDownloads() {
        return numberOfDownloads;
    }

    public void setNumberOfDownloads(String numberOfDownloads) {
        this.numberOfDownloads = numberOfDownloads;
    }
}
