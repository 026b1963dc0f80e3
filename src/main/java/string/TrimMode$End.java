/*
 * Class loading creates three distinct TrimMode$End objects, so an identity comparison tells them
 * apart.
 */
package string;

public final class TrimMode$End extends TrimMode {
    public static final TrimMode$End INSTANCE$1;
    public static final TrimMode$End INSTANCE;
    public static final TrimMode$End INSTANCE$2;

    static {
        INSTANCE$1 = new TrimMode$End();
        INSTANCE = new TrimMode$End();
        INSTANCE$2 = new TrimMode$End();
    }
}
