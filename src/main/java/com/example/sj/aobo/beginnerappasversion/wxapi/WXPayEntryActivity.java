/*
 * Activity that receives payment results from the WeChat Open SDK. onCreate builds the IWXAPI and
 * lets it handle the launching intent, and onNewIntent does the same for intents that arrive while
 * the activity is alive. The SDK then calls back onReq or onResp on this handler, and only pay
 * responses lead to any action.
 */
package com.example.sj.aobo.beginnerappasversion.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sj.aobo.beginnerappasversion.R;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, because onNewIntent does not
        // replace it by itself.
        this.setIntent(intent);
        IWXAPI api = this.api;
        if (api != null) {
            api.handleIntent(intent, this);
        }

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.i("onPayFinish, errCode = %s, errStr = %s", resp.errCode, resp.errStr);
        // Responses of other command types are only logged, and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK shows the failure toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }

            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wxpay_entry);
        // The handler is created before handleIntent is called, so the launching intent can be
        // dispatched.
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        IWXAPI api = this.api;
        if (api != null) {
            api.handleIntent(this.getIntent(), this);
        }

    }
}
