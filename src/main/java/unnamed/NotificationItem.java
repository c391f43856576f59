/*
 * Holds one notification row in final public fields set once by the constructor; status compares
 * by its stored code, and the dates are the Date objects handed in, not copies.
 */
package unnamed;

import java.util.Date;

/** One row of the ime_notification table (as MultiCaseFunction 16 and NotificationQueryTask read it). */
public final class NotificationItem {
    public final int id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final NotificationStatus status;
    public final Date interactionUpdateTime;
    public final Date createAt;
    public final Date updateAt;
    public final boolean enable;
    public final String applyVersion;
    public final int applyVersionCode;
    public final String ctaButton;
    public final String ctaLink;

    /**
     * Arguments are stored as given, with no null or range checks. Callers must keep this order,
     * because neighbouring parameters share types (title, description, imageUrl; the three dates),
     * so a swap still compiles.
     */
    public NotificationItem(int id, String title, String description, String imageUrl, NotificationStatus status, Date interactionUpdateTime, Date createAt, Date updateAt, boolean enable, String applyVersion, int applyVersionCode, String ctaButton, String ctaLink) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.status = status;
        this.interactionUpdateTime = interactionUpdateTime;
        this.createAt = createAt;
        this.updateAt = updateAt;
        this.enable = enable;
        this.applyVersion = applyVersion;
        this.applyVersionCode = applyVersionCode;
        this.ctaButton = ctaButton;
        this.ctaLink = ctaLink;
    }
}
