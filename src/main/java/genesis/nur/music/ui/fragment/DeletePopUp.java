/*
 * Shows a delete confirmation whose title and description depend on the media type, with a
 * presenter holding the logic. onCreate builds and injects the presenter, onCreateView inflates
 * and binds the layout and then attaches this view, and onActivityCreated hands the media id and
 * type from the arguments to the presenter. The presenter answers through initAlbumType or
 * initSelectionType, and button clicks go back to it; it may call popFromStack to close the popup.
 * The presenter is detached with the view and destroyed with the fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DeletePopUpPresenter;
import genesis.nur.music.view.DeletePopUpView;

public class DeletePopUp extends BaseFragment implements DeletePopUpView {

    /**
     * Argument key written by newInstance and read in onActivityCreated; MEDIA_TYPE works the same
     * way, so both sides must use these constants.
     */
    private static final String MEDIA_ID = "mediaId";
    @BindString(R.string.delete_album)
    String mDeleteAlbum;
    @BindString(R.string.delete_selection)
    String mDeleteSelection;
    @BindString(R.string.delete_album_description)
    String mDeleteAlbumDescription;
    @BindString(R.string.delete_selection_description)
    String mDeleteSelectionDescription;
    @BindView(R.id.delete_title_tv)
    TextView mDeleteTitleTv;
    @BindView(R.id.delete_description_tv)
    TextView mDeleteDescriptionTv;
    private static final String MEDIA_TYPE = "mediaType";
    private DeletePopUpPresenter mDeletePopUpPresenter;

    public DeletePopUp() {
    }

    /**
     * The values go into the arguments Bundle rather than fields, so they survive the framework
     * re-creating the fragment through the empty constructor.
     */
    public static DeletePopUp newInstance(String mediaId, String mediaType) {
        DeletePopUp fragment = new DeletePopUp();
        Bundle args = new Bundle();
        args.putString(MEDIA_ID, mediaId);
        args.putString(MEDIA_TYPE, mediaType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before onCreateView, which attaches the view to it.
        mDeletePopUpPresenter = new DeletePopUpPresenter();
        getComponent(MainActivityComponent.class).inject(mDeletePopUpPresenter);
        mDeletePopUpPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_delete_popup, container, false);
        // Binding runs before attachView so the text views are already set when the presenter can
        // call back into them.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mDeletePopUpPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        mDeletePopUpPresenter.init(getArguments().getString(MEDIA_ID), getArguments().getString(MEDIA_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initAlbumType() {
        mDeleteTitleTv.setText(mDeleteAlbum);
        mDeleteDescriptionTv.setText(mDeleteAlbumDescription);
    }

    @Override
    public void initSelectionType() {
        mDeleteTitleTv.setText(mDeleteSelection);
        mDeleteDescriptionTv.setText(mDeleteSelectionDescription);
    }

    @Override
    public void popFromStack() {
        // Closes the popup through the activity's back handling rather than removing the fragment
        // directly.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.delete_btn)
    void onDeleteClick(){
        mDeletePopUpPresenter.handleDelete();
    }

    @OnClick(R.id.close_tv)
    void onBackClick(){
        mDeletePopUpPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down, so it stops
        // reaching views that are going away.
        mDeletePopUpPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDeletePopUpPresenter.destroy();
        super.onDestroy();
    }
}
