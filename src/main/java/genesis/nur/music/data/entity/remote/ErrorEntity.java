/*
 * Error body from the server with only getters, so its fields are set by reflection during
 * deserialization; content_type is the JSON key for contentType.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorEntity implements Serializable {

    private String type;
    private String title;
    private String message;
    @SerializedName("content_type")
    private String contentType;

    public String getType() { return type; }

    public String getTitle() { return title; }

    public String getMessage() { return message; }

    public String getContentType() { return contentType; }
}
