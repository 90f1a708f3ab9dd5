/*
 * Shows a screen asking the user to update the app. onCreate binds the views, creates a
 * ForceUpdatePresenter, attaches this activity as its view and calls init. loadImages is the view
 * callback that fills the logo and the picture. The update button opens the store listing for the
 * running package, and onDestroy detaches and destroys the presenter before the base teardown.
 */
package genesis.nur.music.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.presenter.ForceUpdatePresenter;
import genesis.nur.music.view.ForceUpdateView;

public class ForceUpdateActivity extends BaseActivity implements ForceUpdateView {

	@BindView(R.id.logo_iv) ImageView mLogo;
	@BindView(R.id.pic_iv) ImageView mPicture;
	private ForceUpdatePresenter mForceUpdatePresenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_force_update);
		// Binding has to follow setContentView so the annotated views exist.
		ButterKnife.bind(this);

		mForceUpdatePresenter = new ForceUpdatePresenter();
		mForceUpdatePresenter.attachView(this);
		mForceUpdatePresenter.init();
	}

	@Override
	public void loadImages() {
		Picasso.with(this).load(R.drawable.nur_logo).into(mLogo);
		Picasso.with(this).load(R.drawable.img_update).into(mPicture);
	}

	@OnClick(R.id.update)
	void onUpdateClick() {
		final String appPackageName = getPackageName();
		// The listing is chosen by the running package name, so every build opens the page for its
		// own application id.
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// The view is detached before the presenter is destroyed, so the presenter no longer
		// refers to this activity.
		mForceUpdatePresenter.detachView();
		mForceUpdatePresenter.destroy();
		super.onDestroy();
	}
}
