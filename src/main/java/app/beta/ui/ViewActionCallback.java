/*
 * Callback contract with six hooks (show, hide, update, click, dismiss, release), each given a
 * Context, the View and a typed payload.
 */
package app.beta.ui;

import android.content.Context;
import android.view.View;

public interface ViewActionCallback<T> {

    void onShow(Context context, View view, T t);

    void onHide(Context context, View view, T t);

    void onUpdate(Context context, View view, T t);

    void onClick(Context context, View view, T t);

    void onDismiss(Context context, View view, T t);

    void onRelease(Context context, View view, T t);
}
