/*
 * Holds an import reply: success from key result, the count data and an error. Each object field
 * is null when its key is absent.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VkImportEntity implements Serializable{

    @SerializedName("result")
    private boolean success;
    private VkImportDataEntity data;
    private ErrorEntity error;

    public boolean isSuccess() { return success; }

    public VkImportDataEntity getData() { return data; }

    public ErrorEntity getError() { return error; }

}
