package com.android.inputmethod.latin.utils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** The keyboard XML's parse errors (KeyStyleRegistry). */
public final class XmlParseUtils {
    private XmlParseUtils() {
    }

    /** A parse error at the parser's position. */
    public static class ParseException extends XmlPullParserException {
        public ParseException(String msg, XmlPullParser parser) {
            super(msg + " at " + parser.getPositionDescription());
        }
    }
}
