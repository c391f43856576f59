/*
 * A serializable wrapper around a compiled java.util.regex Pattern that offers whole-input
 * matching, match extraction, replace-all and the pattern text as its string form. Arguments and
 * results are passed through getClass(), which throws NullPointerException when they are null.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {

    public final Pattern pattern;

    // 생성자 1 (기본 플래그)
    public RegexWrapper(String patternStr) {
        patternStr.getClass(); // null check
        Pattern p = Pattern.compile(patternStr);
        p.getClass();          // null check
        pattern = p;
    }

    // 생성자 2 (플래그 비트)
    public RegexWrapper(String patternStr, int flags) {
        patternStr.getClass();
        // flags is the Pattern bit mask, for example Pattern.CASE_INSENSITIVE.
        Pattern p = Pattern.compile(patternStr, flags);
        p.getClass();
        pattern = p;
    }

    // matches
    public final boolean matches2(CharSequence input) {
        input.getClass(); // null check
        Matcher m = pattern.matcher(input);
        // matches() needs the entire input to match: the pattern a+ matches "aaa" but not "aab".
        return m.matches();
    }

    // 전체가 일치하지 않으면 null
    public final RegexMatch match(CharSequence input) {
        input.getClass();
        Matcher m = pattern.matcher(input);
        if (!m.matches()) return null;
        // The matcher is passed to RegexMatch only after a successful matches(), so its groups
        // refer to this input.
        return new RegexMatch(m, input);
    }

    // replace
    public final String replace(String input, String replacement) {
        // Every match is replaced, and $1-style group references in replacement are expanded by
        // Matcher.replaceAll.
        String replaced = pattern.matcher(input).replaceAll(replacement);
        replaced.getClass();
        return replaced;
    }

    // toString
    @Override
    public final String toString() {
        String str = pattern.toString();
        str.getClass();
        return str;
    }
}
