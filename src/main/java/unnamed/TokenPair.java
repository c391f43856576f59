/*
 * Holds two strings fixed by the constructor, plus one shared Delimiter built from a constant
 * byte.
 */
package unnamed;

public final class TokenPair {
    public final String first;
    public final String second;

    public static final Delimiter SEPARATOR = new Delimiter((byte) 28);

    public TokenPair(String accessToken, String refreshToken) {
        this.first = accessToken;
        this.second = refreshToken;
    }
}
