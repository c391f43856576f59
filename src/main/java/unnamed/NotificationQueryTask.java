/*
 * Runs one prepared SQL statement on a connection, binding a list of notification status codes
 * followed by a row limit. Kind 0 reads every matching row into NotificationItem objects; any
 * other kind reads a single count from the first column. In both paths the statement is closed in
 * a finally block, so a failure while binding, reading or converting still releases it.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class NotificationQueryTask implements BooleanCallback {
    /**
     * Picks the query shape in invoke: 0 returns the row list, anything else returns the count.
     */
    public final byte kind;
    public final String sql;
    public final List statuses;
    /**
     * Index of the last status placeholder. It should equal the number of statuses, because the
     * limit is bound at the next position.
     */
    public final int paramCount;
    public final int limit;

    public NotificationQueryTask(String str, List list, ImeNotificationDao_Impl owner, int i, int i2, byte b) {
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
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(this.sql);
                ArrayList<NotificationItem> arrayList;
                try {
                    Iterator it = this.statuses.iterator();
                    // SQLite parameter positions start at 1, not 0.
                    int index = 1;
                    while (it.hasNext()) {
                        // Status codes fill positions 1 through n.
                        statement.bindLong(index, ((NotificationStatus) it.next()).code);
                        index++;
                    }
                    // With three statuses and paramCount 3, the statuses take positions 1 to 3 and
                    // the limit binds at 4.
                    statement.bindLong(this.paramCount + 1, this.limit);
                    // Column positions are looked up by name once, before stepping. A missing
                    // column throws rather than letting values be read from the wrong slot.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int interactionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interaction_update_time");
                    int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                    int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                    int enableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enable");
                    int applyVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apply_version");
                    int applyVersionCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apply_version_code");
                    int ctaButtonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cta_button");
                    int ctaLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cta_link");
                    arrayList = new ArrayList<>();
                    // Each step yields one row. Nullable text columns are checked with isNull
                    // first, while create_at, update_at and apply_version are read directly.
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String imageUrl = statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex);
                        // Stored status integers are mapped back to the enum. If the mapping
                        // yields null, the whole read aborts with IllegalStateException.
                        NotificationStatus status = AdSizeNames.fromValue((int) statement.getLong(statusIndex));
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.prirovo.keyboard.database.enums.IMENotificationStatus', but it was NULL.");
                        }
                        String interactionTime = statement.isNull(interactionIndex) ? null : statement.getText(interactionIndex);
                        // Interaction time stays null when its column is null; the two timestamps
                        // below are parsed without that check.
                        Date interactionDate = interactionTime == null ? null : DateConverter.parseDate(interactionTime);
                        Date createdAt = DateConverter.parseDate(statement.getText(createAtIndex));
                        Date updatedAt = DateConverter.parseDate(statement.getText(updateAtIndex));
                        // The flag is stored as an integer, and any nonzero value means enabled.
                        boolean enabled = (int) statement.getLong(enableIndex) != 0;
                        String applyVersion = statement.getText(applyVersionIndex);
                        int applyVersionCode = (int) statement.getLong(applyVersionCodeIndex);
                        String ctaButton = statement.isNull(ctaButtonIndex) ? null : statement.getText(ctaButtonIndex);
                        String ctaLink = statement.isNull(ctaLinkIndex) ? null : statement.getText(ctaLinkIndex);
                        arrayList.add(new NotificationItem(id, title, description, imageUrl, status, interactionDate, createdAt, updatedAt, enabled, applyVersion, applyVersionCode, ctaButton, ctaLink));
                    }
                } finally {
                    statement.close();
                }
                // With no matching rows, this is an empty list rather than null.
                return arrayList;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(this.sql);
                int count;
                try {
                    Iterator it = this.statuses.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindLong(index, ((NotificationStatus) it.next()).code);
                        index++;
                    }
                    statement.bindLong(this.paramCount + 1, this.limit);
                    // With no row the count is 0; otherwise the count is the first column of the
                    // first row.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return Integer.valueOf(count);
            }
        }
    }
}
