package app.filter;

import e.b.c.a.h_2;

/**
 * Stateless singleton. It accepts every object that is not an e.b.b.a.u2.p.b, including null.
 */
public final class NotInstancePredicate
        implements h_2
{
    @Override
    public final boolean apply(Object obj)
    {
        return !(obj instanceof e.b.b.a.u2.p.b);
    }

    public static final NotInstancePredicate INSTANCE = new NotInstancePredicate();

    private NotInstancePredicate() {
    }
}
