/*
 * A mutable holder with a getter and a setter for each of its eleven string fields. Nothing is
 * checked or converted, so any field stays null until its setter is called, and numbers and flags
 * such as price, paid and opacity must be parsed by the caller.
 */
package com.valrodex.pixel4d.model.wallpaper;

/**
 * One parallax wallpaper of the catalogue, as ParallaxFragment reads it. Every field is the text the
 * server sent.
 */
public class ParallaxList {

    private String thumbnail;
    private String ttlDownld;
    private String catName;
    private String colorCode;
    private String zip;
    private String paid;
    private String hide;
    private String opacity;
    private String price;
    private String id;
    private String name;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTtlDownld() {
        return ttlDownld;
    }

    public void setTtlDownld(String ttlDownld) {
        this.ttlDownld = ttlDownld;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getOpacity() {
        return opacity;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The id is text, so matching against it needs equals, not a numeric compare.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
