/*
 * Full-screen prompt asking the user to update the app: it shows a bell picture, opens this
 * package's store listing from the update button, and lets its presenter handle the close label.
 * The NeedUpdatePresenter is created in onCreate without injection, attached after view binding,
 * initialized after the activity is created, and detached and destroyed with the view and
 * fragment.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.presenter.NeedUpdatePresenter;
import genesis.nur.music.view.NeedUpdateView;

public class NeedUpdateFragment extends BaseFragment implements NeedUpdateView {

    @BindView(R.id.pic_iv)
    ImageView mPicture;

    private NeedUpdatePresenter mNeedUpdatePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mNeedUpdatePresenter = new NeedUpdatePresenter();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_need_update, container, false);

        mViewUnbinder  = ButterKnife.bind(this, mRootView);
        mNeedUpdatePresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mNeedUpdatePresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadImage() {
        // Picasso loads the drawable into mPicture off the main thread, so mPicture must still be
        // bound; this is only valid between onCreateView and onDestroyView.
        Picasso.with(getContext()).
            load(R.drawable.img_bell).
            into(mPicture);
    }

    @Override
    public void removePopup() {
        // Passes this fragment's own tag to the activity for removal.
        getBaseActivity().removeFragment(getTag());
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The link is built from the running package name, so it always targets this app;
        // ACTION_VIEW leaves the choice of handler to the system, and startActivity throws
        // ActivityNotFoundException if nothing can open it.
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseActivity().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        startActivity(intent);
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        // Closing goes through the presenter, which decides whether to call removePopup.
        mNeedUpdatePresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Detach before super.onDestroyView so the presenter stops using views that are being
        // released.
        mNeedUpdatePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mNeedUpdatePresenter.destroy();
        super.onDestroy();
    }
}
