// Stand-in for the Giphy SDK's Images (GIF service, not served): the renditions of a Media.
package com.giphy.sdk.core.models;

public class Images {
    private final Image original;

    public Images(Image original) {
        this.original = original;
    }

    public Image getOriginal() {
        return original;
    }
}
