package app.collect.immutable;

/**
 * Maps a split iterator state (1 value ready, 2 not computed, 3 exhausted, 4 failed) at index
 * state - 1 to its switch case: 2 for ready, 1 for exhausted, 0 (compute) otherwise.
 */
public final class StateSwitchMap {

    /**
     * For example, state 3 reads CASES[2] = 1, the exhausted case.
     */
    public static final int[] CASES = {2, 0, 1, 0};

    private StateSwitchMap() {
    }
}
