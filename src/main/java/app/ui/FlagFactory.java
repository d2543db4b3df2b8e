/*
 * Creates an empty Boolean MutableLiveData on invoke; StudentViewModel gives the singleton to a
 * lazy, which builds its loading-flag holder on first access.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class FlagFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final FlagFactory INSTANCE = new FlagFactory();

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    FlagFactory() {
        super(0);
    }
}
