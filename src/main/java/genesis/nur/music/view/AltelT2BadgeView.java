/*
 * Single callback that receives a prepared Android Intent for launching a call activity.
 */
package genesis.nur.music.view;

import android.content.Intent;

public interface AltelT2BadgeView {

    void launchCallActivity(Intent intent);

}
