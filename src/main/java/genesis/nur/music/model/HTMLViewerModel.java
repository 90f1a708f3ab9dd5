/*
 * Serializable bean pairing a page URL with a map of extra URL parameters so both travel together.
 * The map implementation must itself be serializable for the object to serialize.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.Map;

public class HTMLViewerModel implements Serializable {

    private String url;
    private Map<String, String> urlParameters;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrlParameters(Map<String, String> urlParameters) {
        this.urlParameters = urlParameters;
    }

    public Map<String, String> getUrlParameters() {
        return urlParameters;
    }
}
