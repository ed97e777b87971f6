/*
 * Holds state for the schedule screen: an error LiveData, a time LiveData exposed under two
 * fields, the repository and a default dispatcher. resolveTime chooses the day string, preferring
 * graphTime over the device clock.
 */
package schedule.fetch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class ScheduleViewModel extends ViewModel {
  public final MutableLiveData error = new MutableLiveData();

  public String graphTime;
  public Integer selectedIndex;
  public final ScheduleRepository repository;
  public final CoroutineDispatcher dispatcher;
  public final MutableLiveData time;
  public final MutableLiveData mutableTime;

  public ScheduleViewModel(ScheduleRepository repository) {
    super();
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    AppUtils.checkParameterNotNull(dispatcher, "defaultDispatcher");
    this.repository = repository;
    this.dispatcher = dispatcher;
    this.mutableTime = new MutableLiveData();
    // Both fields refer to the same LiveData, so values set through mutableTime are seen by
    // readers of time.
    this.time = this.mutableTime;
  }

  /**
   * Returns graphTime unchanged when it is set, with no check that it follows yyyy-MM-dd.
   * Otherwise it returns the device's current date formatted as yyyy-MM-dd in the default locale.
   */
  public String resolveTime() {
    String deviceTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    Object[] graphArgs = {new Exception(this.graphTime)};
    Exception deviceException = new Exception(this.graphTime);
    Timber.Forest logger = Timber.Forest;
    logger.d("The time received from the graph", graphArgs);
    logger.d("The time received from the device", deviceException);
    String graphTime = this.graphTime;
    // The device date is formatted and both values are logged before this check, so that work
    // happens even when graphTime wins.
    if (graphTime == null) {
      AppUtils.requireNonNullConcat(deviceTime, "deviceTime");
    } else {
      deviceTime = graphTime;
    }
    return deviceTime;
  }
}
