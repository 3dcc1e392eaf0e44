package unnamed;

/**
 * The channel this build is for.
 */
public class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();

    private boolean is_oppo;

    public boolean isIs_oppo() {
        return is_oppo;
    }
}
