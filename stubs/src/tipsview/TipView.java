/* Stand-in for the player demo's tip view listener as PlayActivity uses it. */
package tipsview;

public final class TipView {
    public interface TipClickListener {
        void onTipCancel();

        void onTipClick(int type);

        void onTipHide();

        void onTipShow();
    }

    private TipView() {
    }
}
