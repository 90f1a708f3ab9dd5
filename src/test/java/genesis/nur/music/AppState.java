package genesis.nur.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.orm.AuthData;
import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import stubs.driver.Phone;

/** What the tests read back (the shown fragments' texts and the app's rows) and the expired token they store. */
final class AppState {
    private final Phone phone;

    AppState(Phone phone) {
        this.phone = phone;
    }

    ApplicationComponent app() {
        return ((NurMusicApp) phone.app()).getApplicationComponent();
    }

    NurDatabase db() {
        return app().provideNurDatabase();
    }

    String userId() {
        return app().provideUserInteractor().getUserId();
    }

    /** Stores an access token the server refuses, so the next request gets a 401. */
    void expireAccessToken() {
        AuthData auth = bg(() -> db().authDataDao().getAuthData(userId()));
        auth.setAccessToken("expired");
        bg(() -> { db().authDataDao().insertAuthData(auth); return null; });
    }

    DownloadTrack track(String id) {
        return bg(() -> db().downloadTrackDao().getDownloadTrack(id, userId()).toMaybe().onErrorComplete().blockingGet());
    }

    DownloadMedia media(String id) {
        return bg(() -> db().downloadMediaDao().getDownloadMedia(id, userId()).toMaybe().onErrorComplete().blockingGet());
    }

    /** The tracks' download states joined by commas, "-" for no row. */
    String states(String... ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            DownloadTrack t = track(id);
            sb.append(sb.length() == 0 ? "" : ",").append(t == null ? "-" : String.valueOf(t.getState()));
        }
        return sb.toString();
    }

    /** Whether a shown fragment of this class has a text view holding text. */
    boolean shows(String fragment, String text) {
        for (Fragment f : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment) && f.isVisible() && holds(f.getView(), text)) return true;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c.getClass().getSimpleName().equals(fragment) && c.isVisible() && holds(c.getView(), text)) return true;
            }
        }
        return false;
    }

    /** Taps the shown view of this id inside the fragment of this class (menus hidden below share ids). */
    boolean tapIn(String fragment, String id) {
        for (Fragment f : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            View v = f.getClass().getSimpleName().equals(fragment) && f.getView() != null
                    ? f.getView().findViewById(phone.app().getResources().getIdentifier(id, "id", phone.app().getPackageName())) : null;
            if (v != null && v.isShown()) {
                v.performClick();
                phone.run(800);
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Room refuses the main thread. */
    static <T> T bg(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
