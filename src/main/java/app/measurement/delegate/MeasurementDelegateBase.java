/*
 * Abstract base that adds no members of its own to Y1_2.
 */
package app.measurement.delegate;

import com.google.android.gms.measurement.internal.Y1_2;

public abstract class MeasurementDelegateBase implements Y1_2 {

}
