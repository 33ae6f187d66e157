/*
 * Carries the outcome of a task as a file path and an error message. Both start null, and callers
 * set one or both and then check which is present.
 */
package com.eltatra.rovertown.ViewModel;

public class S3TaskResult {

    private String filePath;
    private String errorMessage;

    /**
     * Both fields are set to null explicitly, so a fresh result reports neither a path nor an
     * error.
     */
    public S3TaskResult() {
        filePath = null;
        errorMessage = null;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
