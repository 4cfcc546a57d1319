/*
 * Subscriber whose default error handling shows the error's message as a toast.
 */
package cn.dorretro.easytrain.core.http;

import cn.dorretro.easytrain.core.util.ToastUtil;
import rx.Subscriber;

public abstract class RxError<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        ToastUtil.getInstance().showToast(e.getMessage());
    }
}
