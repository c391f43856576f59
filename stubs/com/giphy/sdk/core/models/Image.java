// Stand-in for the Giphy SDK's Image (GIF service, not served): one rendition and its URL.
package com.giphy.sdk.core.models;

public class Image {
    private final String gifUrl;

    public Image(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
