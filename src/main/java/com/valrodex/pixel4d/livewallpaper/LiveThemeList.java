/*
 * Holds the text fields of one live theme entry, with a getter and a setter for each field and no
 * validation. Every value, including price, size and download count, is kept as a String. Nothing
 * is set at construction, so each getter returns null until its setter has been called.
 */
package com.valrodex.pixel4d.livewallpaper;

public class LiveThemeList {

    /**
     * The misspelling is kept in the getter and setter names, so callers must use getThumnail and
     * setThumnail.
     */
    private String thumnail;
    private String gifUrl;
    /**
     * The video_size field is exposed as getVideoSize and setVideoSize, not under its underscore
     * name.
     */
    private String key, price, wallBright, paidOrNot, video_size, numberOfDownloads, id;
    /**
     * Colors are stored as raw strings. Nothing here checks their format.
     */
    private String primeColor, secondryColor;

    public String getThumnail() {
        return thumnail;
    }

    public void setThumnail(String thumnail) {
        this.thumnail = thumnail;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }


    public String getPrimeColor() {
        return primeColor;
    }

    public void setPrimeColor(String primeColor) {
        this.primeColor = primeColor;
    }

    public String getSecondryColor() {
        return secondryColor;
    }

    public void setSecondryColor(String secondryColor) {
        this.secondryColor = secondryColor;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWallBright() {
        return wallBright;
    }

    public void setWallBright(String wallBright) {
        this.wallBright = wallBright;
    }

    public String getPaidOrNot() {
        return paidOrNot;
    }

    public void setPaidOrNot(String paidOrNot) {
        this.paidOrNot = paidOrNot;
    }

    public String getVideoSize() {
        return video_size;
    }

    public void setVideoSize(String video_size) {
        this.video_size = video_size;
    }

    public String getNumberOfDownloads() {
        return numberOfDownloads;
    }

    public void setNumberOfDownloads(String numberOfDownloads) {
        this.numberOfDownloads = numberOfDownloads;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is stored as text, like every other field.
     */
    public void setId(String id) {
        this.id = id;
    }
}
