package feedback;

/** The feedback link's icon: the channel icon the about page's "频道" button shows. */
public final class FeedbackIcons {
    private FeedbackIcons() {
    }

    public static vector.VectorIcon feedbackIcon() {
        return common.CommonUi.channelIcon();
    }
}
