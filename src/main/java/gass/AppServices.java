/*
 * Holds one shared AppServices instance, which owns a FlagStore.
 */
package gass;

public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final FlagStore flagStore = new FlagStore();
}
