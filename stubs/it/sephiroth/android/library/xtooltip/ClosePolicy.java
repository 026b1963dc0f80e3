// Stand-in for xtooltip's ClosePolicy (it.sephiroth.android.library.xtooltip, not served by any
// registry): which touches close a tooltip, and whether the closing touch is consumed.
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {

    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

    final boolean inside;
    final boolean outside;
    final boolean consume;

    public ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
