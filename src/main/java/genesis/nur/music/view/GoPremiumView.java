/*
 * Declares a back-capable premium offer screen: month button visibility, a call launcher that
 * receives an Intent, four pairs of start and done animations, error outputs, and terms text built
 * as a SpannableStringBuilder.
 */
package genesis.nur.music.view;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

public interface GoPremiumView extends BaseViewActions.Back {

    void initGoPremiumHolder();
    void hideMonthInAppBtn();
    void showMonthInAppBtn();
    void showThreeMonthDiscountInAppBtn();
    void initAltelT2();

    void launchCallActivity(Intent intent);

    void showUnknownError();
    void showNetworkConnectionError();
    void logout();

    /**
     * The animations come in pairs, an init call and a matching done call for each option.
     */
    void initListenOptionAnim();
    void initListenOptionDoneAnim();
    void initDownloadOptionAnim();
    void initDownloadOptionDoneAnim();
    void initQualityOptionAnim();
    void initQualityOptionDoneAnim();
    void initAdOptionAnim();
    void initAdOptionDoneAnim();

    void showNoRestoredSubscriptions();

    void initTerms(SpannableStringBuilder terms);
    /**
     * Receives the terms builder together with one URLSpan, so links are handled one span per
     * call.
     */
    void makeLinkClickable(SpannableStringBuilder terms, URLSpan span);
}
