// Stand-in for the Giphy SDK's GPHGridCallback (GIF service, not served): told what the grid
// loaded and which GIF was picked.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void contentDidUpdate(int resultCount);

    void didSelectMedia(Media media);
}
