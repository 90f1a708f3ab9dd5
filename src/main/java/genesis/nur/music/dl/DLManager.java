/*
 * Builds a shareable deep link for one item described by a DLData and passes the resulting URL to
 * a caller-supplied Dispatcher. configureLink gets a Firebase Dynamic Links builder from
 * configureDL, which joins the in-app target URI from configureUriLink with fixed Android, iOS,
 * analytics and social-preview parameters. It then requests a short link asynchronously. The
 * dispatcher gets the short link on success, or a locally built long link on failure, so a URL
 * arrives on either outcome.
 */
package genesis.nur.music.dl;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import genesis.nur.music.model.DLData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DLManager {

    /**
     * Package-private, so code outside this package obtains instances through injection or
     * DLManager_Factory.
     */
    @Inject
    DLManager() {}

    /**
     * Receives the finished URL as a string from a task listener, after configureLink has already
     * returned.
     */
    public interface Dispatcher {
        void onConfigure(String url);
    }

    /**
     * Fixed values placed into every link; only the type, id, title, parent fields and image
     * change from item to item.
     */
    private static final String medium = "organic";
    private static final String iosBundleID = "com.example.app";
    private static final String appStoreId = "YOUR_APP_STORE_ID";
    private static final String source = "sharing";
    private static final String campaignToken = "inapp-sharing";
    private static final String description = "Слушайте Музыку Ритм. Самая большая коллекция казахстанской и зарубежной музыки.";
    private static final String domain = "https://links.example/";
    private static final String schema = "http";
    private static final String authority = "musicapp.example";

    /**
     * Returns at once; the result reaches dispatcher from whichever listener matches the task's
     * outcome.
     */
    public void configureLink(@NonNull DLData data, @NonNull Dispatcher dispatcher){
        configureDL(data).buildShortDynamicLink()
                .addOnSuccessListener(shortDynamicLink -> handleOnSuccessListener(shortDynamicLink, dispatcher))
                .addOnFailureListener(e -> handleOnFailureListener(data, dispatcher));
    }

    private void handleOnSuccessListener(ShortDynamicLink shortDynamicLink, Dispatcher dispatcher) {
        dispatcher.onConfigure(shortDynamicLink.getShortLink().toString());
    }

    // Falls back to the long dynamic link when shortening fails
    private void handleOnFailureListener(DLData data, Dispatcher dispatcher) {
        // configureDL creates a new builder on each call, so the long link is rebuilt from the
        // same data rather than reusing the builder used for shortening.
        Uri longLink = configureDL(data).buildDynamicLink().getUri();
        dispatcher.onConfigure(longLink.toString());
    }

    private DynamicLink.Builder configureDL(DLData data) {
        return FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(configureUriLink(data))
                .setDomainUriPrefix(domain)
                .setAndroidParameters(configureAndroidParameters())
                .setIosParameters(configureIosParameters())
                .setGoogleAnalyticsParameters(configureGoogleAnalyticsParameters(data))
                .setItunesConnectAnalyticsParameters(configureICAParameters())
                .setSocialMetaTagParameters(configureSocialMetaTagParameters(data));
    }

    /**
     * Builds the in-app target with its query parameters in a fixed order. For type album and id
     * 42 with no parent, the query is type=album&uid=42. With parent type artist and parent id 7,
     * it becomes type=album&uid=42&parent_type=artist&parent_id=7.
     */
    private Uri configureUriLink(DLData data) {
        Uri.Builder builder = new Uri.Builder();

        builder.scheme(schema).authority(authority)
                .appendQueryParameter("type", data.getType())
                .appendQueryParameter("uid", data.getId());

        // Parent parameters are added only as a pair; if either getter returns null, both are left
        // out.
        if (data.getParentId() != null && data.getParentType() != null) {
            builder.appendQueryParameter("parent_type", data.getParentType())
                    .appendQueryParameter("parent_id", data.getParentId());
        }

        return builder.build();
    }

    private DynamicLink.AndroidParameters configureAndroidParameters() {
        return new DynamicLink.AndroidParameters.Builder("genesis.nur.music").build();
    }

    private DynamicLink.IosParameters configureIosParameters() {
        return new DynamicLink.IosParameters.Builder(iosBundleID)
                .setAppStoreId(appStoreId)
                .build();
    }

    /**
     * Campaign and term come from the item's type and title, while source and medium are the fixed
     * constants.
     */
    private DynamicLink.GoogleAnalyticsParameters configureGoogleAnalyticsParameters(DLData data) {
        return new DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource(source)
                .setMedium(medium)
                .setCampaign(data.getType())
                .setTerm(data.getTitle())
                .build();
    }

    private DynamicLink.ItunesConnectAnalyticsParameters configureICAParameters() {
        return new DynamicLink.ItunesConnectAnalyticsParameters.Builder()
                .setCampaignToken(campaignToken)
                .build();
    }

    /**
     * The preview uses the item's own title and image, with the same fixed description text on
     * every link.
     */
    private DynamicLink.SocialMetaTagParameters configureSocialMetaTagParameters(DLData data) {
        return new DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(data.getTitle())
                .setDescription(description)
                .setImageUrl(Uri.parse(data.getImageURL()))
                .build();
    }
}
