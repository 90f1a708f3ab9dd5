/*
 * Shows one native ad from Facebook Audience Network, MoPub, Yandex or AdMob in a large vertical
 * item. onBind builds a new NADPresenter, attaches this holder as its view, injects it, and starts
 * it with the position, item and the "large" size tag. Ad results reach the row through the
 * NADView methods below. Each of these shows only its own provider's container, hides the other
 * three and fills it. Unlike the small row, the item's width is never changed; only its visibility
 * is switched between empty and filled.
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

public class NADVerLargeHolder extends BaseViewHolder implements NADView {

    @BindView(R.id.nad_fb_container)
    RelativeLayout nadFbContainer;
    @BindView(R.id.nad_mopub_container)
    RelativeLayout nadMopubContainer;
    @BindView(R.id.nad_yandex_container)
    RelativeLayout nadYandexContainer;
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
    @BindView(R.id.nad_admob_container)
    com.google.android.gms.ads.formats.UnifiedNativeAdView nadAdmobContainer;

    /**
     * Created anew in each onBind; onUnbind detaches and destroys it.
     */
    private NADPresenter mNADPresenter;

    public NADVerLargeHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Object item) {
        // A fresh presenter per bind keeps ad state from the holder's previous position separate.
        mNADPresenter = new NADPresenter();
        mNADPresenter.attachView(this);
        // Injection comes before init, so the presenter's dependencies are present when init runs.
        getComponent(MainActivityComponent.class).inject(mNADPresenter);
        mNADPresenter.init(getAdapterPosition(), item, "large");
    }

    @Override
    public void initEmptyState() {
        // All four provider containers and the item itself are hidden when no ad is available; the
        // size stays as laid out.
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
    }

    @Override
    public void initFbNAD(NativeAd nativeAd) {
        nadFbContainer.setVisibility(View.VISIBLE);
        nadMopubContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // Releases any registration left from an earlier bind before the ad is registered to these
        // views again.
        nativeAd.unregisterView();
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        // A new AdChoicesView is added each time, so the old one is removed first.
        nativeAdChoiceContainer.removeAllViews();
        AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
        nativeAdChoiceContainer.addView(adChoicesView, 0);
        // INVISIBLE keeps the button's space, so the layout stays stable when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction()
                ? View.VISIBLE
                : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Only the title and call-to-action button are handed over as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The cast requires mContext to be an Activity; the view is inflated without a parent and
        // then placed in the media card.
        MediaView  nativeAdMedia = (MediaView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.media_view, null);

        nativeAdMediaContainer.removeAllViews();
        nativeAdMediaContainer.addView(nativeAdMedia);
        nativeAd.registerViewForInteraction(nadFbContainer, nativeAdMedia, nativeAdIcon, clickableViews);
        showContainer();
    }

    @Override
    public void initMopubNAD(com.mopub.nativeads.NativeAd nativeAd) {
        // The previous MoPub view is removed first, because a new one is added on every call.
        nadMopubContainer.removeAllViews();
        nadMopubContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadYandexContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // The ad view is created unattached, prepared for tracking, rendered, and only then added
        // to the container.
        View view = nativeAd.createAdView(mContext, null);
        nativeAd.prepare(view);
        nativeAd.renderAdView(view);
        nadMopubContainer.addView(view);
        showContainer();
    }

    @Override
    public void initYandexNAD(NativeContentAd ad) {
        nadYandexContainer.setVisibility(View.VISIBLE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);
        nadAdmobContainer.setVisibility(View.GONE);

        // Links the Yandex container's child views to the ad fields by id.
        final NativeAdViewBinder binder = new NativeAdViewBinder.Builder(nadYandexContainer)
                .setAgeView((TextView) nadYandexContainer.findViewById(R.id.native_ad_age_tv))
                .setBodyView((TextView) nadYandexContainer.findViewById(R.id.native_ad_body_tv))
                .setMediaView((com.yandex.mobile.ads.nativeads.MediaView) nadYandexContainer.findViewById(R.id.native_ad_media))
                .setSponsoredView((TextView) nadYandexContainer.findViewById(R.id.native_ad_sponsored_tv))
                .setTitleView((TextView) nadYandexContainer.findViewById(R.id.native_ad_title_tv))
                .setWarningView((TextView) nadYandexContainer.findViewById(R.id.native_ad_warning_tv))
                .build();
        try {
            // If binding throws, the presenter is told which provider failed and at which adapter
            // position.
            ad.bindNativeAd(binder);
        } catch (NativeAdException e) {
            mNADPresenter.onAdFail(AdProvider.YANDEX.toString(), getAdapterPosition());
        }
        showContainer();
    }

    @Override
    public void initAdmobNAD(UnifiedNativeAd unifiedNativeAd) {
        nadAdmobContainer.setVisibility(View.VISIBLE);
        nadYandexContainer.setVisibility(View.GONE);
        nadFbContainer.setVisibility(View.GONE);
        nadMopubContainer.setVisibility(View.GONE);

        // Asset views are registered before setNativeAd, the last step, which connects the ad to
        // them.
        nadAdmobContainer.setAdChoicesView((com.google.android.gms.ads.formats.AdChoicesView) nadAdmobContainer.findViewById(R.id.native_ad_choices_container));
        nadAdmobContainer.setMediaView((com.google.android.gms.ads.formats.MediaView) nadAdmobContainer.findViewById(R.id.native_ad_media));

        TextView nadBodyTv = (TextView) nadAdmobContainer.findViewById(R.id.native_ad_body_tv);
        nadBodyTv.setText(unifiedNativeAd.getBody());
        nadAdmobContainer.setBodyView(nadBodyTv);
        Button callForActionBtn = (Button) nadAdmobContainer.findViewById(R.id.native_ad_call_to_action);
        callForActionBtn.setText(unifiedNativeAd.getCallToAction());
        nadAdmobContainer.setCallToActionView(callForActionBtn);
        ImageView iconIv = (ImageView) nadAdmobContainer.findViewById(R.id.native_ad_icon);
        // Without an icon, the image is hidden and not registered as the icon view.
        if (unifiedNativeAd.getIcon() == null)
            iconIv.setVisibility(View.GONE);
        else {
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            nadAdmobContainer.setIconView(iconIv);
        }

        nadAdmobContainer.setNativeAd(unifiedNativeAd);
        showContainer();
    }

    /**
     * Only restores visibility; the item's layout width is left unchanged.
     */
    private void showContainer() {
        itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread through EventBus, as the unbind it starts affects views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.HorSelectionEvent event) {
        unbind();
    }

    @Override
    protected void onUnbind() {
        mNADPresenter.detachView();
        mNADPresenter.destroy();
    }
}
