/*
 * Shows a single cover image for a player page and leaves loading the page's data to a
 * PlayerPagePresenter. The page id and cover are stored in the fragment arguments by newInstance
 * and read back in onActivityCreated, where the presenter is initialised. The presenter is
 * attached to this fragment in onCreateView and answers through one of the two initCover methods.
 * It is detached when the view goes and destroyed with the fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.PlayerPage;
import genesis.nur.music.presenter.PlayerPagePresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.PlayerPageView;

import java.io.File;

public class PlayerPageFragment extends BaseFragment
        implements PlayerPageView {

    /**
     * Argument keys written by newInstance and read back in onActivityCreated; if a key is absent,
     * getString returns null and init receives null.
     */
    public static final String KEY_ID = "keyId";
    public static final String KEY_COVER = "keyCover";

    @BindView(R.id.cover_iv)
    ImageView mCoverIv;

    /**
     * Cover side length in pixels, used as both width and height when requesting the placeholder.
     */
    @BindDimen(R.dimen.player_cover_height)
    int mCoverSize;

    private PlayerPagePresenter mPlayerPagePresenter;

    /**
     * Arguments are restored by the framework when the fragment is re-created, so id and cover are
     * kept there instead of in fields.
     */
    public static PlayerPageFragment newInstance(PlayerPage playerPage){
        PlayerPageFragment playerPageFragment = new PlayerPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ID, playerPage.getId());
        arguments.putString(KEY_COVER, playerPage.getCover());
        playerPageFragment.setArguments(arguments);
        return playerPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected before super.onCreate, so it exists before any
        // later lifecycle callback uses it.
        mPlayerPagePresenter = new PlayerPagePresenter();
        getComponent(MainActivityComponent.class).inject(mPlayerPagePresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.item_track_pager, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attaching here, before onActivityCreated runs init, lets the presenter call initCover
        // while mCoverIv is already bound.
        mPlayerPagePresenter.attachView(this);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this call throws.
        mPlayerPagePresenter.init(getArguments().getString(KEY_ID),
                getArguments().getString(KEY_COVER));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initCover(File cover) {
        // Local cover file, scaled by fit() to the ImageView's measured bounds.
        Picasso.with(getContext())
                .load(cover)
                .fit()
                .into(mCoverIv);
    }

    @Override
    public void initCover(String cover) {
        // For a string cover, GuiUtils builds a square URL of mCoverSize by mCoverSize before
        // Picasso loads it.
        Picasso.with(getContext())
                .load(GuiUtils.createUrlForPlaceholder(getContext(), cover,
                        mCoverSize, mCoverSize))
                .fit()
                .into(mCoverIv);
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onCreateView; the presenter itself is released only in
        // onDestroy.
        mPlayerPagePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPlayerPagePresenter.destroy();
        super.onDestroy();
    }
}
