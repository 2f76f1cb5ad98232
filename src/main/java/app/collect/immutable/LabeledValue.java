package app.collect.immutable;

import com.google.common.base.CharMatcher;

/**
 * Holds one fixed string that also serves as the toString result.
 */
public abstract class LabeledValue extends CharMatcher {

    public final String value;

    public LabeledValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
