/*
 * Handles the invoice-address response: on success it opens the returned address with an
 * ACTION_VIEW intent, and otherwise it reports the problem as a toast. It writes no LiveData, so
 * the result is only seen through the toast or the opened screen.
 */
package app.ui;

import io.reactivex.SingleObserver;
import android.content.Intent;
import android.net.Uri;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InvoiceUrlCallback implements SingleObserver<Respond<String>> {
    InvoiceUrlCallback() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Respond<String> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t.getSuccess()) {
            String data = t.getData();
            // Null data and data that StringsKt.isBlank rejects both count as having no invoice address.
            boolean lb = data == null || StringsKt.isBlank(data);
            if (lb) {
                util.AppManager.showToast("获取发票详情失败");
            } else {
                Uri uri = Uri.parse(data);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Any exception from starting the activity, such as no app able to show the
                // address, is caught and becomes a fixed toast.
                try {
                    util.AppManager.startActivity(intent);
                } catch (Exception e) {
                    util.AppManager.showToast("无法跳转到浏览器，请检查您是否安装了浏览器！");
                }
            }
        } else {
            String message = t.getMessage();
            // A failed response with a null message shows nothing at all.
            if (message != null) {
                util.AppManager.showToast(message);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
