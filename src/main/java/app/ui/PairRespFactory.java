/*
 * Makes an empty MutableLiveData holding a response over a String pair; StudentViewModel wraps the
 * singleton in a lazy, creating its id-and-reply holder on first access.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

final class PairRespFactory extends Lambda<MutableLiveData<Respond<Pair<String, String>>>>
        implements Function0<MutableLiveData<Respond<Pair<String, String>>>> {
    public static final PairRespFactory INSTANCE = new PairRespFactory();

    @Override
    public final MutableLiveData<Respond<Pair<String, String>>> invoke() {
        return new MutableLiveData<>();
    }

    PairRespFactory() {
        super(0);
    }
}
