/*
 * Shows an operator logo in the header when the user has an active subscription. init asks
 * UserInteractor for the local subscriptions active at the current UTC time. The callback reads
 * the operator from the first subscription's extra data, then shows and animates the tele2 or
 * altel logo.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.view.NurHeaderView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class NurHeaderPresenter extends BasePresenter<NurHeaderView> {

    @Inject
    UserInteractor mUserInteractor;

    public void init() {

        mUserInteractor.fetchLocalActiveSubscriptions(mUserInteractor.getUserId(),
                (Calendar.getInstance(TimeZone.getTimeZone("UTC"))).getTimeInMillis(),
                this::onFetchLocalSubscription);

    }

    private void onFetchLocalSubscription(List<SubscriptionDTO> subscription) {
        // Only the first subscription is checked. An empty list, missing extra data or any other
        // operator leaves the header unchanged.
        if (subscription.isEmpty()) return;
        Map<String, String> extraData = subscription.get(0).getExtraData();
        if (extraData == null){
            return;
        }
        if ("tele2".equals(extraData.get("operator"))){
            getView().initTele2Logo();
            getView().initAnim();
        } else if ("altel".equals(extraData.get("operator"))){
            getView().initAltelLogo();
            getView().initAnim();
        }
    }

    @Override
    public void destroy() {

    }
}
