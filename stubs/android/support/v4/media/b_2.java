// Stand-in for an obfuscated support-library helper: a StringBuilder that starts with the string.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder a(String str) {
        return new StringBuilder(str);
    }
}
