/*
 * Shows one native ad in a horizontal list cell of a fixed "large" width, using whichever of four
 * ad networks the presenter picks. The bind flow matches the grid holder: a fresh presenter is
 * attached, injected and initialised with the position, the item and the "large" tag, and then
 * calls one of the init methods. When there is no ad, initEmptyState collapses the whole item
 * view. Each network init method ends in showContainer, which restores the width and visibility.
 * The Facebook layout adds the advertiser name as a clickable title, and AdMob shows the ad body.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class NADHorLargeHolder extends BaseViewHolder implements NADView {

    /**
     * Cell width in pixels from the is_cover_width dimension; showContainer restores it after an
     * empty state has set the width to zero.
     */
    @BindDimen(R.dimen.is_cover_width)
    int width;

    @BindView(R.id.nad_fb_container)
    RelativeLayout nadFbContainer;
    @BindView(R.id.native_ad_media_container)
    CardView nativeAdMediaContainer;
    @BindView(R.id.native_ad_icon)
    AdIconView nativeAdIcon;
    @BindView(R.id.native_ad_choices_container)
    FrameLayout nativeAdChoiceContainer;
    @BindView(R.id.native_ad_title)
    TextView nativeAdTitle;
    @BindView(R.id.native_ad_call_to_action)
    Button nativeAdCallToAction;

    @BindView(R.id.nad_mopub_container)
    RelativeLayout nadMopubContainer;

    @BindView(R.id.nad_yandex_container)
    RelativeLayout nadYandexContainer;

    @BindView(R.id.nad_admob_container)
    UnifiedNativeAdView nadAdmobContainer;

    private NADPresenter mNADPresenter;

    /**
     * Unlike the grid holder, no cover size is computed; the media containers keep their layout
     * sizes.
     */
    public NADHorLargeHolder(View view) {
        super(view);
    }

    @Override
    protected void onBind(Object item) {
        mNADPresenter = new NADPresenter();

        mNADPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mNADPresenter);

        mNADPresenter.init(
                getAdapterPosition(),
                item,
                "large");
    }

    @Override
    public void initEmptyState() {
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // Hiding the item view and setting its width to 0 makes the cell take no horizontal space
        // until showContainer undoes both.
        itemView.setVisibility(View.GONE);
        itemView.getLayoutParams().width = 0;
    }

    @Override
    public void initFbNAD(NativeAd nativeAd) {
        nadFbContainer.setVisibility(View.VISIBLE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // Clears any earlier view registration for this ad before it is registered again against
        // this holder's views.
        nativeAd.unregisterView();

        // The advertiser name, not a headline, fills the title view.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        // Add the AdChoices icon
        nativeAdChoiceContainer.removeAllViews();
        AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
        nativeAdChoiceContainer.addView(adChoicesView, 0);
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // The title and the call-to-action button are the two views passed as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        MediaView mediaView = (MediaView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.media_view, null);
        nativeAdMediaContainer.removeAllViews();
        nativeAdMediaContainer.addView(mediaView);

        nativeAd.registerViewForInteraction(
                nadFbContainer,
                mediaView,
                nativeAdIcon,
                clickableViews);

        // Called last so the cell becomes visible only after the ad is fully registered.
        showContainer();
    }

    @Override
    public void initMopubNAD(com.mopub.nativeads.NativeAd nativeAd) {
        // Emptying the container first ensures it holds only the ad view created below.
        nadMopubContainer.removeAllViews();
        nadMopubContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        View adView = nativeAd.createAdView(mContext, null);
        nativeAd.prepare(adView);
        nativeAd.renderAdView(adView);
        nadMopubContainer.addView(adView);

        showContainer();
    }

    @Override
    public void initYandexNAD(NativeContentAd nativeContentAd) {
        nadYandexContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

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
            // If binding fails the presenter is told the provider name and position, yet
            // showContainer below still runs and the cell is shown.
            mNADPresenter.onAdFail(AdProvider.YANDEX.toString(), getAdapterPosition());
        }

        showContainer();
    }

    @Override
    public void initAdmobNAD(UnifiedNativeAd nativeAd) {
        nadAdmobContainer.setVisibility(View.VISIBLE);
        nadYandexContainer.setVisibility(View.GONE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);

        nadAdmobContainer.setAdChoicesView(nadAdmobContainer.findViewById(R.id.native_ad_choices_container));
        nadAdmobContainer.setMediaView(nadAdmobContainer.findViewById(R.id.native_ad_media));

        // The ad's body text goes into the body view, which is then registered as the body asset.
        TextView adTitle = nadAdmobContainer.findViewById(R.id.native_ad_body_tv);
        adTitle.setText(nativeAd.getBody());
        nadAdmobContainer.setBodyView(adTitle);

        Button adCallToAction = nadAdmobContainer.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(nativeAd.getCallToAction());
        nadAdmobContainer.setCallToActionView(adCallToAction);

        ImageView adIconViews = nadAdmobContainer.findViewById(R.id.native_ad_icon);
        // Ads without an icon hide the icon view and do not register it.
        if (nativeAd.getIcon() == null){
            adIconViews.setVisibility(View.GONE);
        } else {
            adIconViews.setVisibility(View.VISIBLE);
            adIconViews.setImageDrawable(nativeAd.getIcon().getDrawable());
            nadAdmobContainer.setIconView(adIconViews);
        }

        // setNativeAd runs only after all asset views are registered, and showContainer then makes
        // the cell visible.
        nadAdmobContainer.setNativeAd(nativeAd);
        showContainer();
    }

    /**
     * Reverses initEmptyState by changing the existing layout params in place, so itemView must
     * already have params.
     */
    private void showContainer(){
        itemView.getLayoutParams().width = width;
        itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Any HorSelectionEvent that is posted unbinds this holder on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.HorSelectionEvent event) {
        unbind();
    }

    /**
     * mNADPresenter is set only in onBind, so this relies on a bind having happened first.
     */
    @Override
    protected void onUnbind() {
        mNADPresenter.detachView();
        mNADPresenter.destroy();
    }
}
