package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.WxPay;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for WxPay responses on first access.
 */
final class WxPayLiveDataFactory extends Lambda<d2.l_2<Resp<WxPay>>> implements ka.a_2<d2.l_2<Resp<WxPay>>> {
    public static final WxPayLiveDataFactory INSTANCE = new WxPayLiveDataFactory();

    @Override
    public final d2.l_2<Resp<WxPay>> a() {
        return new d2.l_2<>();
    }

    WxPayLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
