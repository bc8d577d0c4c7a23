/*
 * A mutable holder for the outcome of an asynchronous request. It carries a message with a style
 * label, a URL to move on to, a progress text and a running flag, each set and read through plain
 * accessors with no checks or links between them.
 */
package th.co.norvodor.model.bean.form;

public class AjaxForm {
    public static String STATUS_SUCCESS = "SUCCESS";
    public static String STATUS_FAIL = "FAIL";

    private String message;
    private String cssMessageType;
    private String forwardUrl;
    private	String progressStatus;
    /**
     * Primitive, so it reads false until setRunning is called.
     */
    private boolean running;

    public String getProgressStatus() {
        return progressStatus;
    }
    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getCssMessageType() {
        return cssMessageType;
    }
    public void setCssMessageType(String cssMessageType) {
        this.cssMessageType = cssMessageType;
    }
    public String getForwardUrl() {
        return forwardUrl;
    }
    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }
    public boolean isRunning() {
        return running;
    }
    public void setRunning(boolean running) {
        this.running = running;
    }
}
