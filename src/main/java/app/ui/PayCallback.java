package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import l9.c_2;

import la.h_2;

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
        h_2.e(e, "e");
        app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
    }

    @Override
    public void c(Respond<String> resp) {
        h_2.e(resp, "resp");
        // "1" goes to cardPayResult and "2" goes to orderStatus. Any other value drops the
        // response without notice.
        if (h_2.a("1", no)) {
            viewModel.cardPayResult().n(resp);
        } else if (h_2.a("2", no)) {
            viewModel.orderStatus().n(resp);
        }
    }

    @Override
    public void b(c_2 d) {
        h_2.e(d, "d");
    }
}
