/*
 * Base of every presenter: holds the view between attachView and detachView, and collects the
 * subscriptions of its requests so that detachView unsubscribes them all.
 */
package cn.dorretro.easytrain.core.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends BaseView> {

    private V mView;
    private CompositeSubscription mSubscriptions;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
    }

    public V getView() {
        return mView;
    }

    public void addSubscrebe(Subscription subscription) {
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(subscription);
    }
}
