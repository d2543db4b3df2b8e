package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the payment response to a view model holder chosen by the pay type given at construction.
 */
public final class PayCallback implements k9.l_2<Respond<String>> {
    final String no;
    final PayViewModel viewModel;
    PayCallback(String no, PayViewModel viewModel) {
        this.no = no;
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
    }

    @Override
    public void c(Respond<String> resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // "1" goes to cardPayResult and "2" goes to orderStatus. Any other value drops the
        // response without notice.
        if (Intrinsics.areEqual("1", no)) {
            viewModel.cardPayResult().n(resp);
        } else if (Intrinsics.areEqual("2", no)) {
            viewModel.orderStatus().n(resp);
        }
    }

    @Override
    public void b(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
