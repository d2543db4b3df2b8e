/*
 * Receives the registration reply from uploadStudent and republishes it on the view model's pair
 * LiveData. It pairs the submitted id with the string the server returned and copies message,
 * state code, success flag and total unchanged. An error only shows a message, so the pair
 * LiveData keeps its previous value.
 */
package app.ui;

import io.reactivex.SingleObserver;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import util.AppManager;
import util.NetworkUtils;

public final class IdRespObserver implements SingleObserver<Respond<String>> {
    final String id;
    final StudentViewModel viewModel;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Respond<String> t) {
        // First is the id given at construction and second is the response data, so observers can
        // tell which submission the reply belongs to.
        Pair<String, String> pair = new Pair<>(this.id, t.getData());
        Respond<Pair<String, String>> respond = new Respond<>(pair, t.getMessage(), t.getStateCode(), t.getSuccess(), t.getTotal());
        StudentViewModel.pairDataOf(this.viewModel).setValue(respond);
    }

    @Override
    public void onError(Throwable e) {
        AppManager.showMessage(NetworkUtils.getErrorMessage(e));
    }

    IdRespObserver(String id, StudentViewModel viewModel) {
        this.id = id;
        this.viewModel = viewModel;
    }
}
