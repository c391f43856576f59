package unnamed;

/**
 * The status column of ime_notification (IMENotificationStatus). The tree names none of its
 * statuses, so a status is the stored code it was read from.
 */
public final class NotificationStatus {
    public final int code;

    public NotificationStatus(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NotificationStatus && ((NotificationStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
