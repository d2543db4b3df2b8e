/*
 * Builds the upgrade tip dialog's view on top of BaseDialogFragment, using either the configured
 * tips layout or a plain TextView added to the base content layout. It then fills the title, the
 * message and two buttons from BetaText.
 */
package app.beta.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging.Logger;

public class BetaTipFragment extends BaseDialogFragment
{
    public model.UpgradeData upgradeInfo;
    protected TextView tipView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Assigned before super.onCreateView so the base view creation works with the configured
        // layout id; 0 means there is no custom layout.
        layoutId = common.BetaConfig.instance.tipsDialogLayoutId;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (layoutId == 0)
        {
            LinearLayout.LayoutParams tipsTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tipView = new TextView(context);
            tipView.setLayoutParams(tipsTextViewParams);
            tipView.setTextColor(Color.parseColor("#757575"));
            tipView.setTextSize(16);
            tipView.setTag("beta_tip_message");
            contentLayout.addView(tipView);
        } else
        {
            if (rootView != null)
            {
                // A custom layout must contain a TextView tagged beta_tip_message; if it doesn't,
                // tipView stays null.
                tipView = (TextView) rootView.findViewWithTag("beta_tip_message");
            }
        }
        // A null tipView or titleView throws here; the catch then warns that tipsDialogLayoutId
        // may be wrong, but only when a custom layout is used.
        try
        {
            tipView.setText(strings.BetaText.tipsMessage);
            titleView.setText(strings.BetaText.tipsTitle);

            // upgradeInfo is captured at this point, so it must be set before the view is created.
            setButtons(strings.BetaText.tipsCancelText, new common.ClickHandler(2, this), strings.BetaText.tipsConfirmText, new common.ClickHandler(3, this, upgradeInfo));
        } catch (Exception e)
        {
            if (layoutId != 0)
            {
                Logger.warn("please confirm your argument: [Beta" + ".tipsDialogLayoutId] is correct");
            }
            if (!Logger.logError(e))
            {
                e.printStackTrace();
            }
        }
        return rootView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returns false for every key, leaving all key handling to the caller.
        return false;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the reference to the destroyed view.
        tipView = null;
    }
}
