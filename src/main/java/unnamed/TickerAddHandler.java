/*
 * Adapts the AddTickerHandler interface to the activity by passing every ticker straight to the
 * static NavigationBaseActivity.addTicker along with the held activity.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Util.ActiveInactiveTicker;

public class TickerAddHandler implements AddTickerHandler {

  final NavigationBaseActivity activity;

  public TickerAddHandler(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void addTicker(ActiveInactiveTicker ticker) {
    NavigationBaseActivity.addTicker(activity, ticker);
  }
}
