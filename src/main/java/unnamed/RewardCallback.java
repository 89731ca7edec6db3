package unnamed;

/**
 * Told when a reward video could not be had.
 */
public interface RewardCallback {
    void onRewardFailed(String message);
}
