/*
 * Shows the onboarding section title. The constructor stores the title and injects the presenter
 * through the OnBoardingComponent. Each onBind attaches the presenter and passes it the title, and
 * the presenter puts the title on screen through initTitle. onUnbind detaches the presenter again.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingHeaderPresenter;
import genesis.nur.music.view.OnBoardingHeaderView;

import javax.inject.Inject;

public class OnBoardingHeaderHolder extends BaseViewHolderNew implements OnBoardingHeaderView{

    @BindView(R.id.title_tv) TextView mTitleTv;
    private String mTitle;

    // Presenter
    @Inject OnBoardingHeaderPresenter mOnBoardingHeaderPresenter;

    public OnBoardingHeaderHolder(View itemView, String title) {
        super(itemView);
        // The title is fixed for the holder's life, so every rebind shows the same text.
        mTitle = title;
        getComponent(OnBoardingComponent.class).inject(this);
    }

    @Override
    public void onBind(int position) {
        mOnBoardingHeaderPresenter.attachView(this);
        mOnBoardingHeaderPresenter.init(mTitle);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void onUnbind() {
        mOnBoardingHeaderPresenter.detachView();
    }

    @Override
    public void closeOnBoarding() {
        // Do not do anything here
    }
}
