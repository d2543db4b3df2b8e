/* Stand-in for the player demo's tips view listener as Play2Activity uses it. */
package tipsview;

public final class TipsView {
    public interface OnTipClickListener {
        void onTipShown();

        void onTipHidden();

        void onTipClick(int errorCode);

        void onTipDismissed();
    }

    private TipsView() {
    }
}
