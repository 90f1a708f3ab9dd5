/*
 * Drives a support form that collects an email, a message and up to four image previews, and
 * uploads them through the user interactor. init sets up the view, fetches the user's data to
 * prefill the email and binds the preview list to the view's recycler. Every input change and
 * fetch outcome ends in renderSendButton, so the send button tracks the current form state.
 * Sending checks the email first, then converts the previews to JPEG bytes and uploads them with
 * device details. A 401 response refreshes the token and replays the send; a failed refresh logs
 * the user out.
 */
package genesis.nur.music.presenter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.UserData;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.SupportView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SupportPresenter extends BasePagePresenter<SupportView> {

    private static final String TAG = "SupportPresenter";

    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserDataMapper mUserDataMapper;

    /**
     * Cap on attachments: reaching exactly this count disables the attach button, and after an
     * upload the attach button is re-enabled only below it.
     */
    private static final int PREVIEWS_MAX_SIZE = 4;

    private String mEmail;
    private String mMessage;
    /**
     * The same list instance is handed to the view in initRecyclerView, so each add or remove here
     * is followed by the matching addItem or removeItem notification.
     */
    private List<Bitmap> mPreviews;

    public SupportPresenter() {
        mEmail = "";
        mMessage = "";
        mPreviews = new ArrayList<>();
    }

    public void init() {
        getView().initAttachButton();
        getView().initSendButton();
        // Asynchronous; both the success and the error callback call renderSendButton, so the
        // button state is settled once the fetch finishes either way.
        mUserInteractor.fetchUserData(mUserInteractor.getUserId(),
                this::initUserEmail, this::onFetchUserDataError);
        getView().initRecyclerView(mPreviews);

        mAnalyticsManager.postSupportFormOpenEvent();
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SUPPORT.toString();
    }

    private void initUserEmail(UserDataDTO userDataDTO) {
        UserData userData = mUserDataMapper.map(userDataDTO);
        // mEmail is overwritten only when the mapper yields a user with a non-null email;
        // otherwise it keeps whatever was typed, or "".
        if (userData != null && userData.getEmail() != null) {
            mEmail = userData.getEmail();
            getView().initEmailET(mEmail);
        }

        renderSendButton();
    }

    private void onFetchUserDataError(Throwable throwable) {
        renderSendButton();
    }

    /**
     * Loads the picked image, compresses it at JPEG quality 10 and decodes it again, so the kept
     * preview is the heavily compressed version; on IOException nothing is added and only a log
     * line is written.
     */
    public void handleActivityResultData(Uri uri, ContentResolver contentResolver) {
        try {
            Bitmap bitmap =  MediaStore
                    .Images.Media.getBitmap(contentResolver, uri);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
            ByteArrayInputStream is= new ByteArrayInputStream(stream.toByteArray());
            bitmap = BitmapFactory.decodeStream(is);
            mPreviews.add(bitmap);

            // Index of the element just appended: after a third image it is position 2.
            getView().addItem(mPreviews.size() - 1);

            if (mPreviews.size() == PREVIEWS_MAX_SIZE) {
                getView().disableAttachButton();
            }
            renderSendButton();
        } catch (IOException e) {
            Logger.e(TAG + " " + e.toString());
        }
    }

    /**
     * position indexes mPreviews; removing one always frees a slot, so the attach button is
     * re-enabled without a count check.
     */
    public void handleSupportScreenPreviewClick(int position) {
        mPreviews.remove(position);
        getView().removeItem(position);
        getView().enableAttachButton();
        renderSendButton();
    }

    public void handleChangeEmail(String email) {
        // Any edit clears the invalid-email mark that handleSendClick may have set.
        getView().disableInvalidEmail();
        mEmail = email;
        renderSendButton();
    }

    public void handleChangeSupportText(String message) {
        mMessage = message;
        renderSendButton();
    }

    private void renderSendButton() {
        if (checkEmptyData()) {
            getView().disableSendButton();
        } else {
            getView().enableSendButton();
        }
    }

    private boolean checkEmptyData() {
        return (mMessage.isEmpty() && mPreviews.isEmpty()) || mEmail.isEmpty();
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleAttachPhotoClick() {
        getView().dispatchPickPictureIntent();
    }

    public void handleSendClick() {
        // Email format is checked only here, at send time, not while typing.
        if (!Utils.isValidEmail(mEmail)) {
            getView().enableInvalidEmail();
        } else {
            sendSupportData();
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Also replayed after a token refresh, so the image bytes are rebuilt from the current
     * previews on each call.
     */
    private void sendSupportData() {
        getView().removeKeyBoard();
        getView().startProgress();
        getView().disableAttachButton();

        List<byte[]> imgBytes = new ArrayList<>();
        for (Bitmap item : mPreviews) {
            imgBytes.add(convertToBytes(item));
        }

        mUserInteractor.uploadSupportData(mEmail, mMessage, imgBytes,
                getDeviceName(), String.valueOf(Build.VERSION.SDK_INT),
                "2.2.15", this::uploadSupportDataSuccess, this::uploadSupportDataError);

        mAnalyticsManager.postSupportFormSubmitTapEvent();
    }

    /**
     * Avoids repeating the manufacturer: "Maker" with model "Maker M1" gives "Maker M1", with
     * model "M1" it gives "Maker M1"; startsWith is case-sensitive.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    private byte[] convertToBytes(Bitmap imgBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes each stored preview at quality 100.
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100 , baos);
        byte[] imgBytes = baos.toByteArray();
        return imgBytes;
    }

    private void uploadSupportDataSuccess() {
        getView().stopProgress();
        // Undoes the disable done in sendSupportData unless the preview cap is reached.
        if (mPreviews.size() != PREVIEWS_MAX_SIZE) {
            getView().enableAttachButton();
        }
        getView().hideSupportContainer();
        getView().showSupportSuccessContainer();
    }

    private void uploadSupportDataError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        // A 401 triggers a token refresh whose success calls sendSupportData again; progress is
        // not stopped on this path because the replay restarts it.
        if (throwable instanceof HttpException &&
                ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(tokens -> sendSupportData(),
                    throwableAuth -> getView().logout());
        } else {
            getView().stopProgress();
            if (mPreviews.size() != PREVIEWS_MAX_SIZE) {
                getView().enableAttachButton();
            }
            getView().showErrorPopUp();
        }
    }
}
