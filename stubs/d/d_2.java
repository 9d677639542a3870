// Stand-in for the Google Mobile Ads SDK (its obfuscated names), which is not served here: no ad ever fills.
package d;

/**
 * A full-screen ad's callback: f when it is dismissed, g when it fails to show, h when it shows.
 */
public abstract class d_2 {
    public abstract void f();

    public abstract void g();

    public abstract void h();
}
