package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Kind 0 loads notification rows and kind 1 counts them. Both filter by the listed statuses and
 * bind a limit.
 */
public final class NotificationQueryTask implements BooleanCallback {
    public final byte kind;
    public final String sql;
    public final List statuses;
    public final int paramCount;
    public final int limit;

    public NotificationQueryTask(String str, List list, CipherKeyHolder owner, int i, int i2, byte b) {
        this.kind = b;
        this.sql = str;
        this.statuses = list;
        this.paramCount = i;
        this.limit = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SqlConnection connection = (SqlConnection) obj;
                SqlStatement statement = connection.prepare(this.sql);
                ArrayList<NotificationEntity> arrayList;
                try {
                    Iterator it = this.statuses.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        // This API takes the value first and the position second. Status codes
                        // fill positions 1 through n.
                        statement.bindLong(((NotificationStatus) it.next()).code, index);
                        index++;
                    }
                    // The limit goes right after the status placeholders, so paramCount must equal
                    // the number of statuses. For example, three statuses take positions 1-3 and
                    // the limit takes 4.
                    statement.bindLong(this.limit, this.paramCount + 1);
                    int idIndex = ChannelUtil.columnIndex(statement, "id");
                    int titleIndex = ChannelUtil.columnIndex(statement, "title");
                    int descriptionIndex = ChannelUtil.columnIndex(statement, "description");
                    int imageUrlIndex = ChannelUtil.columnIndex(statement, "image_url");
                    int statusIndex = ChannelUtil.columnIndex(statement, "status");
                    int interactionIndex = ChannelUtil.columnIndex(statement, "interaction_update_time");
                    int createAtIndex = ChannelUtil.columnIndex(statement, "create_at");
                    int updateAtIndex = ChannelUtil.columnIndex(statement, "update_at");
                    int enableIndex = ChannelUtil.columnIndex(statement, "enable");
                    int applyVersionIndex = ChannelUtil.columnIndex(statement, "apply_version");
                    int applyVersionCodeIndex = ChannelUtil.columnIndex(statement, "apply_version_code");
                    int ctaButtonIndex = ChannelUtil.columnIndex(statement, "cta_button");
                    int ctaLinkIndex = ChannelUtil.columnIndex(statement, "cta_link");
                    arrayList = new ArrayList<>();
                    while (statement.moveToNext()) {
                        int id = (int) statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getString(titleIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getString(descriptionIndex);
                        String imageUrl = statement.isNull(imageUrlIndex) ? null : statement.getString(imageUrlIndex);
                        // A stored code with no matching status makes the row unreadable, so the
                        // load stops with IllegalStateException.
                        NotificationStatus status = JobKey.fromCode((int) statement.getLong(statusIndex));
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.prirovo.keyboard.database.enums.IMENotificationStatus', but it was NULL.");
                        }
                        String interactionTime = statement.isNull(interactionIndex) ? null : statement.getString(interactionIndex);
                        Date interactionDate = interactionTime == null ? null : TypeSystemContextImpl.parseDate(interactionTime);
                        // create_at, update_at and apply_version are read without a null check, so
                        // these columns are expected to be non-null.
                        Date createdAt = TypeSystemContextImpl.parseDate(statement.getString(createAtIndex));
                        Date updatedAt = TypeSystemContextImpl.parseDate(statement.getString(updateAtIndex));
                        // Any nonzero value in the enable column counts as enabled.
                        boolean enabled = (int) statement.getLong(enableIndex) != 0;
                        String applyVersion = statement.getString(applyVersionIndex);
                        int applyVersionCode = (int) statement.getLong(applyVersionCodeIndex);
                        String ctaButton = statement.isNull(ctaButtonIndex) ? null : statement.getString(ctaButtonIndex);
                        String ctaLink = statement.isNull(ctaLinkIndex) ? null : statement.getString(ctaLinkIndex);
                        arrayList.add(new NotificationEntity(id, title, description, imageUrl, status, interactionDate, createdAt, updatedAt, enabled, applyVersion, applyVersionCode, ctaButton, ctaLink));
                    }
                } finally {
                    // The statement is closed even when binding or reading throws.
                    statement.close();
                }
                return arrayList;
            }
            default: {
                SqlConnection connection = (SqlConnection) obj;
                SqlStatement statement = connection.prepare(this.sql);
                int count;
                try {
                    Iterator it = this.statuses.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindLong(((NotificationStatus) it.next()).code, index);
                        index++;
                    }
                    statement.bindLong(this.limit, this.paramCount + 1);
                    // The count is the first column of the first row. A result with no rows gives
                    // 0.
                    count = statement.moveToNext() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return Integer.valueOf(count);
            }
        }
    }
}
