package genesis.nur.music.presenter;

import android.content.Intent;
import android.net.Uri;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.utils.UtilsConstants;
import genesis.nur.music.view.AltelT2BadgeView;

/**
 * Badge offering the Altel/Tele2 activation: dials the activation number or removes the badge.
 */
public class AltelT2BadgePresenter extends BasePresenter<AltelT2BadgeView> {

    public void init() {
        // The badge has nothing to load.
    }

    public void handleRemoveBadgeClick(OnItemClickListenerOld listener) {
        listener.onItemClick(R.id.remove_badge, null);
    }

    public void handleRequestT2AltelClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + Uri.encode(UtilsConstants.ALTEL_T2_ACTIVATION_NUMBER)));
        getView().launchCallActivity(intent);
    }

    @Override
    public void destroy() {
        // Nothing to dispose.
    }
}
