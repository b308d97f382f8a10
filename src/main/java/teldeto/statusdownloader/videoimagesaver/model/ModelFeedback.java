package teldeto.statusdownloader.videoimagesaver.model;

/**
 * Reply of the feedback post: whether it was stored, and the server's message.
 */
public class ModelFeedback {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
