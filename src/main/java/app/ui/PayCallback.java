/*
 * Delivers a pay request's response to one of two PayViewModel holders, chosen by the pay type
 * string it was built with.
 */
package app.ui;

import io.reactivex.SingleObserver;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class PayCallback implements SingleObserver<Respond<String>> {
    /**
     * The pay type that selects the holder: "1" for cardPayResult, "2" for orderStatus.
     */
    final String no;
    final PayViewModel viewModel;
    PayCallback(String no, PayViewModel viewModel) {
        this.no = no;
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Respond<String> resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // areEqual tolerates a null type; any value other than "1" or "2" drops the response
        // without notice.
        if (Intrinsics.areEqual("1", no)) {
            viewModel.cardPayResult().setValue(resp);
        } else if (Intrinsics.areEqual("2", no)) {
            viewModel.orderStatus().setValue(resp);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
