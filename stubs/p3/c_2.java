// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package p3;

/**
 * An ad's listener: d when the load fails, e when the ad is closed, f when it is loaded.
 */
public abstract class c_2 {
    public void d(l_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
