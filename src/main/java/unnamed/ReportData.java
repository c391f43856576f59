/*
 * A protocol-buffer lite message holding a timestamp, name, byte payload, tag and a repeated list
 * of mvb items. The setters mark which scalar fields were set in a bit mask, and addItem swaps a
 * read-only list for a mutable copy before appending. The message runtime reaches the schema, new
 * instances, builders, the default instance and the parser through q, keyed by operation number.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ReportData extends NumberedMessage {
    /**
     * Presence bits: 1 name, 2 payload, 4 tag, 8 timestampMillis.
     */
    private int bitField;
    private long timestampMillis;
    private String name = "";
    private ByteString payload = ByteString.EMPTY;
    private String tag = "";
    private ProtoList itemList = ProtoArrayList.empty;

    private static final ReportData DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    public static GeneratedMessage.Builder newBuilder() {
        return (GeneratedMessage.Builder) DEFAULT_INSTANCE.h();
    }

    public static ReportData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String str) {
        // getClass on a null argument throws NullPointerException, so null is rejected before the
        // bit is set; setPayload and setTag do the same.
        str.getClass();
        bitField |= 1;
        name = str;
    }

    public final void setPayload(ByteString value) {
        value.getClass();
        bitField |= 2;
        payload = value;
    }

    public final void setTag(String str) {
        str.getClass();
        bitField |= 4;
        tag = str;
    }

    public final void setTimestampMillis(long j) {
        bitField |= 8;
        timestampMillis = j;
    }

    public final void addItem(mvb item) {
        ProtoList list = itemList;
        // Replace the list with a mutable copy before the first change
        if (!list.isModifiable()) {
            list = w5a.j(list);
            itemList = list;
        }
        list.add(item);
    }

    @Override
    public final Object q(int op) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", mvb.class});
            case 4:
                return new ReportData();
            case 5:
                return new GeneratedMessage.Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked creation: the volatile PARSER is read once without locking, and
                // only if it is null is it re-read and set under the class lock, so at most one
                // parser is built even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlisted operation numbers, such as 2, end here, where throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    public final String getName() {
        return name;
    }

    public final ByteString getPayload() {
        return payload;
    }

    public final String getTag() {
        return tag;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }

    public final ProtoList getItemList() {
        return itemList;
    }

    public final int getItemCount() {
        return itemList.size();
    }

    static {
        // The default instance is created and registered with NumberedMessage.m when the class
        // loads, before newBuilder or getDefaultInstance can return it.
        ReportData instance = new ReportData();
        DEFAULT_INSTANCE = instance;
        NumberedMessage.m(ReportData.class, instance);
    }
}
