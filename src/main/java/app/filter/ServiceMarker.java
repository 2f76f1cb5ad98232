/*
 * Marker interface; NotInstancePredicate rejects objects that implement it.
 */
package app.filter;

import android.os.IInterface;

public interface ServiceMarker extends IInterface {
}
