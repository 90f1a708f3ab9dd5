/*
 * Part of the phone stand-in: the app's content provider as another process reaches it. MusicService
 * runs in its own process (manifest), so its calls to the app's provider come in on a binder thread of
 * the app's process; here everything runs in one process, so a call made on the main thread is run on
 * a binder thread and waited for, as the binder call would be.
 */
package stubs.driver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class BinderProvider extends ContentProvider {

    private static final ExecutorService BINDER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "binder");
        t.setDaemon(true);
        return t;
    });
    private final ContentProvider mProvider;

    BinderProvider(ContentProvider provider) {
        mProvider = provider;
    }

    private static <T> T call(Callable<T> c) {
        try {
            return Looper.myLooper() == Looper.getMainLooper() ? BINDER.submit(c).get() : c.call();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return call(() -> mProvider.query(uri, projection, selection, selectionArgs, sortOrder));
    }

    @Override
    public String getType(Uri uri) {
        return mProvider.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return call(() -> mProvider.insert(uri, values));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return call(() -> mProvider.bulkInsert(uri, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return call(() -> mProvider.delete(uri, selection, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return call(() -> mProvider.update(uri, values, selection, selectionArgs));
    }
}
