/*
 * Holds the attached view for presenters. getView throws until attachView has been called.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.ViewProxy;

public abstract class BasePresenter<V> implements Presenter<V> {

    private V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    protected V getView() {
        if (mView == null) {
            throw new NullPointerException("MvpView ref is null. Have you called attachView?");
        }
        return mView;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            // After detach, the view is replaced by a ViewProxy built from its first implemented
            // interface, so getView keeps returning a non-null object.
            mView = (V) ViewProxy.of((Class) mView.getClass().getGenericInterfaces()[0]);
        }
    }
}
