package unnamed;

/**
 * The Vietnamese rules that MultiRoleHelper's composer (processKeyEvent) calls. The syllable being
 * typed is split into onset, nucleus (its vowels) and coda; tone is 1 sắc, 2 huyền, 3 hỏi, 4 ngã,
 * 5 nặng, -1 none. inputMethod 0 is Telex (tone keys s f r x j), 1 VNI (digits 1-5).
 */
public final class TelexEngine {
    /** The twelve vowels, each followed by its five tones in the order above. */
    private static final String[] VOWELS = {"aáàảãạ", "ăắằẳẵặ", "âấầẩẫậ", "eéèẻẽẹ", "êếềểễệ", "iíìỉĩị",
            "oóòỏõọ", "ôốồổỗộ", "ơớờởỡợ", "uúùủũụ", "ưứừửữự", "yýỳỷỹỵ"};
    /** The vowels with a mark (breve, circumflex, horn) and the plain vowel each is made from. */
    private static final String MARKED = "ăâêôơư";
    private static final String UNMARKED = "aaeoou";
    /** The vowel groups a syllable's nucleus can be. */
    private static final String[] NUCLEI = ("a|ă|â|e|ê|i|o|ô|ơ|u|ư|y|ai|ao|au|âu|ay|ây|eo|êu|ia|iê|iu|oa|oă|oe|oi|ôi|ơi|oo|ua|uâ|uê|ui"
            + "|uô|ươ|uy|ưa|ưi|ưu|yê|iêu|yêu|oai|oay|oeo|uây|uôi|ươi|ươu|uya|uyê|uyu").split("\\|");
    private static final String[] CODAS = {"", "c", "ch", "m", "n", "ng", "nh", "p", "t"};

    public static String onset = "";
    public static String nucleus = "";
    public static String coda = "";
    public static int tone = -1;
    public static int inputMethod;
    /** Where the tone was last placed in the nucleus. */
    public static int tonePosition;

    /** Set when a w typed alone made ư, so that a second w gives the letter w back. */
    public boolean hornPending;

    /** The vowels of the text without their tones (marks and case kept); other letters unchanged. */
    public static String normalizeVowel(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            result.append(applyTone(text.charAt(i), 0));
        }
        return result.toString();
    }

    public static String stripTone(String text) {
        return normalizeVowel(text);
    }

    /** The tone of the first toned vowel of the text, else -1. */
    public static int detectTone(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toLowerCase(text.charAt(i));
            for (String vowel : VOWELS) {
                int index = vowel.indexOf(c);
                if (index > 0) {
                    return index;
                }
            }
        }
        return -1;
    }

    /** The vowel with the tone (0 or -1: none), its mark and case kept; other characters as given. */
    public static char applyTone(char c, int tone) {
        char lower = Character.toLowerCase(c);
        for (String vowel : VOWELS) {
            if (vowel.indexOf(lower) >= 0) {
                char toned = vowel.charAt(tone < 0 ? 0 : tone);
                return Character.isUpperCase(c) ? Character.toUpperCase(toned) : toned;
            }
        }
        return c;
    }

    /** The text with every from (either case) made to, in the same case. */
    public static String replace(String text, char from, char to) {
        StringBuilder result = new StringBuilder(text);
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (Character.toLowerCase(c) == from) {
                result.setCharAt(i, Character.isUpperCase(c) ? Character.toUpperCase(to) : to);
            }
        }
        return result.toString();
    }

    /**
     * Whether the vowels (any case and tone) are a nucleus or one on its way to it, that is with
     * some of its marks not typed yet (ie for iê, ưo for ươ). No vowels is a valid nucleus too.
     */
    public static boolean isValidNucleus(String vowels) {
        String text = stripTone(vowels).toLowerCase();
        if (text.isEmpty()) {
            return true;
        }
        for (String candidate : NUCLEI) {
            if (candidate.length() == text.length()) {
                int i = 0;
                while (i < text.length() && (text.charAt(i) == candidate.charAt(i) || text.charAt(i) == unmarked(candidate.charAt(i)))) {
                    i++;
                }
                if (i == text.length()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static char unmarked(char c) {
        int index = MARKED.indexOf(c);
        return index < 0 ? c : UNMARKED.charAt(index);
    }

    /** Whether the letters may end a syllable (none, c ch m n ng nh p t). */
    public static boolean isValidCoda(String letters) {
        for (String candidate : CODAS) {
            if (candidate.equals(letters.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Where in the nucleus the tone goes, -1 when it has no vowel: on the last vowel with a mark
     * (ươ takes it on ơ); else on a lone vowel; else on the last vowel before a coda; else on the
     * middle of three vowels; of two, on the second of oa oe uy and on the first of the others.
     */
    public static int findToneIndex() {
        String vowels = stripTone(nucleus).toLowerCase();
        int length = vowels.length();
        if (length == 0) {
            return -1;
        }
        for (int i = length - 1; i >= 0; i--) {
            if (MARKED.indexOf(vowels.charAt(i)) >= 0) {
                return i;
            }
        }
        if (length == 1) {
            return 0;
        }
        if (!coda.isEmpty()) {
            return length - 1;
        }
        if (length == 3) {
            return 1;
        }
        return vowels.equals("oa") || vowels.equals("oe") || vowels.equals("uy") ? 1 : 0;
    }
}
