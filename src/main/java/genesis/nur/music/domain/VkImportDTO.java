/*
 * Import outcome holding a success flag, a data part and an error part. All three are set
 * separately, so code must check which part is present rather than rely on success alone.
 */
package genesis.nur.music.domain;

public class VkImportDTO {
    private boolean success;
    private VkImportDataDTO data;
    private ErrorDTO error;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(VkImportDataDTO data) {
        this.data = data;
    }

    public VkImportDataDTO getData() {
        return data;
    }

    public void setError(ErrorDTO error) {
        this.error = error;
    }

    public ErrorDTO getError() {
        return error;
    }
}
