package model;

/**
 * Model of an award reply: whether coins were granted, and how many.
 */
public class RewardResponse {
    private boolean success;
    private int coin;

    public boolean isSuccess() {
        return success;
    }

    public int getCoin() {
        return coin;
    }
}
