package app.filter;

import com.google.common.base.Predicate;

/**
 * Stateless singleton. It accepts every object that is not a ServiceMarker, including null.
 */
public final class NotInstancePredicate
        implements Predicate<Object>
{
    @Override
    public final boolean apply(Object obj)
    {
        return !(obj instanceof ServiceMarker);
    }

    public static final NotInstancePredicate INSTANCE = new NotInstancePredicate();

    private NotInstancePredicate() {
    }
}
