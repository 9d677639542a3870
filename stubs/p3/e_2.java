// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package p3;

/**
 * An ad request, made from its builder a_2.
 */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
