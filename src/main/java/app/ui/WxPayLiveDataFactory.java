/*
 * Creates the empty Resp<WxPay> holder that PayViewModel keeps lazily in wxPayLiveData.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.WxPay;

import kotlin.jvm.internal.Lambda;

final class WxPayLiveDataFactory extends Lambda<MutableLiveData<Resp<WxPay>>> implements Function0<MutableLiveData<Resp<WxPay>>> {
    public static final WxPayLiveDataFactory INSTANCE = new WxPayLiveDataFactory();

    @Override
    public final MutableLiveData<Resp<WxPay>> invoke() {
        return new MutableLiveData<>();
    }

    WxPayLiveDataFactory() {
        super(0);
    }
}
