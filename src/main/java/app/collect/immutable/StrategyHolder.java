/*
 * Carries the CharMatcher that the split search uses to find each delimiter.
 */
package app.collect.immutable;

import com.google.common.base.CharMatcher;

public final class StrategyHolder {
    public final CharMatcher strategy;

    public StrategyHolder(CharMatcher strategy) {
        this.strategy = strategy;
    }
}
