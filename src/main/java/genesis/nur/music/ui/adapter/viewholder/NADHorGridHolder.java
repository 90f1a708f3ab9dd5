/*
 * Shows one native ad in a horizontal grid cell, using whichever of four ad networks the presenter
 * picks, with all four layouts present in one item view. onBind creates a fresh NADPresenter,
 * attaches this holder as its view, injects it from the activity component and calls init with the
 * adapter position, the item and the "hor_grid" tag. The presenter then calls back initEmptyState
 * or one of the four init methods. Each of these makes at most one network container visible and
 * hides the rest. The cover size is computed once in the constructor and reused whenever the
 * Yandex or AdMob layouts are shown.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeContentAd;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.NADPresenter;
import genesis.nur.music.utils.ad.AdProvider;
import genesis.nur.music.view.NADView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NADHorGridHolder extends BaseViewHolder implements NADView {

    /**
     * Large padding in whole pixels, filled by the view binding; the constructor uses it to derive
     * the cover size.
     */
    @BindDimen(R.dimen.common_padding_large)
    int mCommonPaddingLarge;

    @BindView(R.id.place_holder)
    AppCompatImageView placeHolder;

    @BindView(R.id.nad_fb_container)
    RelativeLayout nadFbContainer;
    @BindView(R.id.native_ad_fb_media_container)
    CardView nadFbMediaContainer;
    @BindView(R.id.native_ad_icon)
    AdIconView nativeAdIcon;
    @BindView(R.id.native_ad_choices_container)
    FrameLayout nativeAdChoiceContainer;
    @BindView(R.id.native_ad_call_to_action)
    Button nativeAdCallToAction;

    @BindView(R.id.nad_mopub_container)
    RelativeLayout nadMopubContainer;

    @BindView(R.id.native_ad_cover_container)
    CardView nativeAdCoverContainer;

    @BindView(R.id.nad_yandex_container)
    RelativeLayout nadYandexContainer;

    @BindView(R.id.nad_admob_container)
    UnifiedNativeAdView nadAdmobContainer;

    private NADPresenter mNADPresenter;

    /**
     * Pixel size applied to the media container of the Yandex and AdMob layouts; the Facebook and
     * MoPub paths leave their media sizes alone.
     */
    private int mCoverWidth;
    private int mCoverHeight;


    public NADHorGridHolder(View view) {
        super(view);

        // The cast below needs the holder's context to be an Activity; any other context throws
        // ClassCastException here.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Half the screen width minus padding; the height keeps a 3:2 ratio
        int coverSize = (metrics.widthPixels >> 1) - mCommonPaddingLarge;
        // Example: a 1080 px wide screen with 32 px padding gives coverSize 540 - 32 = 508, width
        // 508 - 16 = 492 and height (int)(508 / 1.5) = 338; the height comes from coverSize, taken
        // before the half padding is removed.
        mCoverWidth = coverSize - (mCommonPaddingLarge >> 1);
        mCoverHeight = (int) (coverSize / 1.5f);
    }

    @Override
    protected void onBind(Object item) {
        // A new presenter is made on every bind and is destroyed again in onUnbind, so no
        // presenter state carries over between items.
        mNADPresenter = new NADPresenter();

        mNADPresenter.attachView(this);
        // Injection runs before init so the presenter has its dependencies when it starts loading
        // the ad for this position.
        getComponent(MainActivityComponent.class).inject(mNADPresenter);

        mNADPresenter.init(
                getAdapterPosition(),
                item,
                "hor_grid");
    }

    /**
     * Only the four network containers are hidden; the item view keeps its size and visibility, so
     * the grid cell still takes up its space.
     */
    @Override
    public void initEmptyState() {
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);
    }

    @Override
    public void initFbNAD(NativeAd nativeAd) {
        nadFbContainer.setVisibility(View.VISIBLE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // Clears any earlier view registration for this ad before it is registered again against
        // the views of this holder.
        nativeAd.unregisterView();

        // Add the AdChoices icon
        nativeAdChoiceContainer.removeAllViews();
        // The choices container is emptied first, so rebinding the same holder never stacks a
        // second AdChoices icon.
        AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
        nativeAdChoiceContainer.addView(adChoicesView, 0);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Only the call-to-action button is passed as clickable here; the media view and the icon
        // go to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // A fresh MediaView is inflated without a parent on each bind and replaces whatever the
        // media card held before.
        MediaView mediaView = (MediaView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.media_view, null);
        nadFbMediaContainer.removeAllViews();
        nadFbMediaContainer.addView(mediaView);

        // The whole Facebook container is registered as the ad view, together with the media view,
        // the icon and the clickable list built above.
        nativeAd.registerViewForInteraction(
                nadFbContainer,
                mediaView,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void initMopubNAD(com.mopub.nativeads.NativeAd nativeAd) {
        // Emptying the container first ensures it holds only the ad view created below, even when
        // the holder is reused.
        nadMopubContainer.removeAllViews();
        nadMopubContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // The ad creates its own view, which is prepared and rendered before it is added to the
        // container.
        View adView = nativeAd.createAdView(mContext, null);
        nativeAd.prepare(adView);
        nativeAd.renderAdView(adView);
        nadMopubContainer.addView(adView);
    }

    @Override
    public void initYandexNAD(NativeContentAd nativeContentAd) {
        nadYandexContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        View coverContainer = nadYandexContainer.findViewById(R.id.native_ad_media_container);
        // These lines change the existing layout params in place, so the container must already
        // have params from its layout.
        coverContainer.getLayoutParams().width = mCoverWidth;
        coverContainer.getLayoutParams().height = mCoverHeight;

        // Each Yandex asset view is looked up by id inside the Yandex container; the casts need
        // the layout's view types to match.
        NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder.Builder(nadYandexContainer)
                .setAgeView((TextView) nadYandexContainer.findViewById(R.id.native_ad_age_tv))
                .setBodyView((TextView) nadYandexContainer.findViewById(R.id.native_ad_body_tv))
                .setMediaView((com.yandex.mobile.ads.nativeads.MediaView) nadYandexContainer.findViewById(R.id.native_ad_media))
                .setSponsoredView((TextView) nadYandexContainer.findViewById(R.id.native_ad_sponsored_tv))
                .setTitleView((TextView) nadYandexContainer.findViewById(R.id.native_ad_title_tv))
                .setWarningView((TextView) nadYandexContainer.findViewById(R.id.native_ad_warning_tv))
                .build();

        try {
            nativeContentAd.bindNativeAd(nativeAdViewBinder);
        } catch (NativeAdException e) {
            // If binding fails, the presenter is told the provider name and position; the Yandex
            // container stays visible.
            mNADPresenter.onAdFail(AdProvider.YANDEX.toString(), getAdapterPosition());
        }
    }

    @Override
    public void initAdmobNAD(UnifiedNativeAd nativeAd) {
        nadAdmobContainer.setVisibility(View.VISIBLE);
        nadYandexContainer.setVisibility(View.GONE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);

        View coverContainer = nadAdmobContainer.findViewById(R.id.native_ad_media_container);
        coverContainer.getLayoutParams().width = mCoverWidth;
        coverContainer.getLayoutParams().height = mCoverHeight;

        // Every asset view is registered with the UnifiedNativeAdView before setNativeAd is called
        // at the end of the method.
        nadAdmobContainer.setAdChoicesView(nadAdmobContainer.findViewById(R.id.native_ad_choices_container));
        nadAdmobContainer.setMediaView(nadAdmobContainer.findViewById(R.id.native_ad_media));

        Button adCallToAction = nadAdmobContainer.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(nativeAd.getCallToAction());
        nadAdmobContainer.setCallToActionView(adCallToAction);

        ImageView adIconViews = nadAdmobContainer.findViewById(R.id.native_ad_icon);
        // Ads without an icon hide the icon view and do not register it as the icon asset.
        if (nativeAd.getIcon() == null){
            adIconViews.setVisibility(View.GONE);
        } else {
            adIconViews.setVisibility(View.VISIBLE);
            adIconViews.setImageDrawable(nativeAd.getIcon().getDrawable());
            nadAdmobContainer.setIconView(adIconViews);
        }

        nadAdmobContainer.setNativeAd(nativeAd);
    }

    /**
     * Any HorSelectionEvent that is posted unbinds this holder on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.HorSelectionEvent event) {
        unbind();
    }

    /**
     * mNADPresenter is assigned only in onBind, so this relies on a bind having happened before
     * the unbind.
     */
    @Override
    protected void onUnbind() {
        mNADPresenter.detachView();
        mNADPresenter.destroy();
    }
}
