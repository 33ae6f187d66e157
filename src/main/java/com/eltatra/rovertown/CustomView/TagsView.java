/*
 * Shows a discount's usage limit and a countdown to its next time boundary, both read from a
 * StatisticsData against the current clock. setUpView stops with a toast on bad lockout states,
 * then styles and fills the usage text. If the next event is still ahead, it shows the timer and
 * starts one ticker, registered once with the AddTickerHandler. Later setups reuse that ticker and
 * only swap its tick listener. Detaching from the window or calling removeTicker deactivates and
 * drops the ticker, so the next setup registers a new one.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.ActiveInactiveTicker;

import java.util.concurrent.TimeUnit;

import unnamed.TagsTimerUiListener;
import unnamed.TagsSecondTickListener;

public class TagsView extends LinearLayout {
    private TextView usageText;
    private TextView timerText;

    /**
     * Created by the first startTicker and set back to null on detach or removeTicker. While it is
     * non-null, later setups reuse it rather than registering another.
     */
    private ActiveInactiveTicker ticker;
    private AddTickerHandler ticketHandler;

    /**
     * Timer text colors, loaded in setUpView before setUpTimerColor reads them; both are 0 until
     * then.
     */
    private int activeColor;
    private int inactiveColor;

    public TagsView(Context context) {
        super(context);
    }

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        usageText = (TextView) findViewById(R.id.usage_number_text_view);
        timerText = (TextView) findViewById(R.id.timer_text_view);
    }

    public void setUpView(StatisticsData stats, TagsView.TimerEventListener timerEventListener, @NonNull AddTickerHandler ticketHandler) {
        // With no statistics the whole view is hidden and the handler is not stored, so no ticker
        // can start.
        if (stats == null) {
            setVisibility(GONE);
            Toast.makeText(getContext(), "Problem loading statistics", Toast.LENGTH_SHORT).show();
        } else {
            this.ticketHandler = ticketHandler;
            setVisibility(VISIBLE);
            int numUsesAllowed = stats.getMaxLimit();
            int currentUsed = stats.getTimesUsed();
            int timePeriodDays = stats.getUseTimeFrame();
            boolean isPerUserRestriction = stats.isUserLimit();
            long currentTime = System.currentTimeMillis();
            int lockoutStatus = stats.getLockedOutFromTimeState(currentTime);
            long nextEventTime = stats.getNextEventTime(currentTime);

            // Statuses -1 and 0 end setup after a toast, leaving the view visible with whatever it
            // showed before. Status 1 labels the timer "Use in"; any other remaining status labels
            // it "Ends in".
            if (lockoutStatus == -1) {
                Toast.makeText(getContext(), "Error with timeStamp.", Toast.LENGTH_SHORT).show();
                return;
            }

            if (lockoutStatus == 0) {
                Toast.makeText(getContext(), "Discount is out of date. Try refreshing.", Toast.LENGTH_SHORT).show();
                return;
            }

            //this is a single use redemption
            if (numUsesAllowed == 1 && timePeriodDays <= 0) {
                usageText.setBackgroundResource(2131558580);
                usageText.setTextColor(getResources().getColor(R.color.tag_top_dark));
            }
            //this is not a one time thing
            else {
                usageText.setBackgroundResource(2131558578);
                usageText.setTextColor(getResources().getColor(R.color.tag_usage_dark));
            }


            activeColor = getResources().getColor(R.color.tag_bottom_normal);
            inactiveColor = getResources().getColor(R.color.tag_bottom_dark);

            //set usage text
            String usageString = formatUsageText(currentUsed, numUsesAllowed, timePeriodDays, isPerUserRestriction);

            usageText.setText(usageString);
            if (usageString != null && !usageString.isEmpty()) {
                usageText.setVisibility(VISIBLE);
            } else {
                usageText.setVisibility(GONE);
            }

            //time to set the next event time if theyre still in the future
            if (nextEventTime > currentTime) {
                //in this state the timer is only shown for the last 7 days
                if (lockoutStatus == 2) {
                    long difTime = nextEventTime - currentTime;
                    //its outside the limits of the timer view
                    if (TimeUnit.MILLISECONDS.toDays(difTime) > 7) {
                        // toDays truncates, so 7 days 23 hours still counts as 7 and the timer
                        // shows. At 8 days or more the timer is hidden and setup returns before
                        // any ticker starts.
                        timerText.setVisibility(GONE);
                        return;
                    }
                }

                boolean isUseIn = lockoutStatus == 1;
                timerText.setText(getFormattedTime(isUseIn, nextEventTime - currentTime));
                setUpTimerColor(isUseIn);
                timerText.setVisibility(VISIBLE);

                // startTicker relies on ticketHandler, which was stored at the top of this branch.
                startTicker(currentTime, nextEventTime, new TagsTimerUiListener(this, timerEventListener, isUseIn));
            } else {
                timerText.setVisibility(GONE);
            }
        }
    }

    /**
     * Synchronized with removeTicker, so creating a ticker and dropping it cannot interleave
     * between those two methods.
     */
    private synchronized void startTicker(final long currentTime, long nextEventTime, TagsView.TimerEventListener timerEventListener) {
        //the ticker is created once and handed to the handler; later calls only replace its listener
        if (currentTime < nextEventTime) {
            // A one-element array seeded with currentTime gives the tick listener a mutable holder
            // for a time value, passed along with the end time.
            long[] counter = new long[1];
            boolean needsToAdd = false;

            if (ticker == null) {
                ticker = new ActiveInactiveTicker();
                needsToAdd = true;
            }
            counter[0] = currentTime;
            ticker.setOnTickListener(new TagsSecondTickListener(this, counter, nextEventTime, timerEventListener));

            if (needsToAdd) {
                ticketHandler.addTicker(ticker);
            }
        }
    }

    public String getFormattedTime(boolean isUseIn, long remainingTime) {
        StringBuilder sb = new StringBuilder();

        if (isUseIn) {
            sb.append("Use in ");
        } else {
            sb.append("Ends in ");
        }

        long dayTime = (1000 * 60 * 60 * 24);
        long hourTime = (1000 * 60 * 60);
        long minuteTime = (1000 * 60);
        long secondTime = (1000);
        long days = remainingTime / dayTime;

        // A unit is printed once it or any larger unit is nonzero, so leading zero units are
        // dropped but inner zeros stay. For example, 90,061,000 ms gives "Ends in 1d 1h 1m 1s ",
        // 86,400,000 gives "1d 0h 0m 0s ", and 45,000 gives just "45s ". Every part, including the
        // last, ends with a space.
        if (days != 0) {
            sb.append(Long.toString(days)).append("d ");
        }

        long hours = (remainingTime - (days * dayTime)) / hourTime;

        if (days != 0 || hours != 0) {
            sb.append(Long.toString(hours)).append("h ");
        }

        long minutes = (remainingTime - (days * dayTime) - (hours * hourTime)) / minuteTime;

        if (days != 0 || hours != 0 || minutes != 0) {
            sb.append(Long.toString(minutes)).append("m ");
        }

        long seconds = (remainingTime - (days * dayTime) - (hours * hourTime) - (minutes * minuteTime)) / secondTime;

        // Seconds print for any non-negative remainder, so anything under a second, such as 999
        // ms, prints "0s ". Integer division drops the milliseconds.
        if (seconds >= 0) {
            sb.append(Long.toString(seconds)).append("s ");
        }

        return sb.toString();
    }

    /**
     * A non-positive limit means unlimited. Without a per-user limit, the count left is shown with
     * a floor of 0: a limit of 10 with 3 used gives "Only 7 Left". Per-user limits with no period
     * give fixed phrases for one use, or "N Uses Left"; a limit of 5 with 2 used gives "3 Uses
     * Left".
     */
    private String formatUsageText(int currentUsed, int numUsesAllowed, int timePeriodDays, boolean isPerUserRestriction) {
        String usageStringSuffix = " Uses";
        String remainingString = "";
        String usageString;
        String seperator = "/";
        String usageTime = "";

        if (numUsesAllowed <= 0) {
            //no use limit set
            usageString = "Unlimited Uses";
        } else if (!isPerUserRestriction) {
            if (currentUsed < numUsesAllowed) {
                usageString = "Only " + Integer.toString(numUsesAllowed - currentUsed) + " Left";
            } else {
                usageString = Integer.toString(0) + " Left";
            }
        } else {
            if (timePeriodDays <= 0) {
                if (numUsesAllowed == 1) {
                    usageString = "One Time Use Only";
                } else if (numUsesAllowed - currentUsed == 1) {
                    usageString = "One Use Left";
                } else {
                    usageString = Integer.toString(numUsesAllowed - currentUsed) + " Uses Left";
                }
            } else {
                //case when the use is singular
                if (numUsesAllowed - currentUsed == 1 || (currentUsed >= numUsesAllowed && numUsesAllowed == 1)) {
                    usageStringSuffix = " Use";
                }

                if (currentUsed > 0 && currentUsed < numUsesAllowed) {
                    remainingString = " Left";
                }

                if (numUsesAllowed == 1) {
                    usageString = "One";
                    seperator = " Per ";
                } else {
                    // Once all uses are spent, the full allowance is shown instead of a zero or
                    // negative count.
                    if (currentUsed >= numUsesAllowed) {
                        usageString = Integer.toString(numUsesAllowed);
                    } else {
                        usageString = Integer.toString(numUsesAllowed - currentUsed);
                    }
                }

                // Only 1, 7, 30 and 365 days get names; any other period reads as its day count.
                switch (timePeriodDays) {
                    case 1:
                        usageTime = "Day";
                        break;
                    case 7:
                        usageTime = "Week";
                        break;
                    case 30:
                        usageTime = "Month";
                        break;
                    case 365:
                        usageTime = "Year";
                        break;
                    default:
                        usageTime = Integer.toString(timePeriodDays) + " Days";
                }

                // The pieces join as count, noun, "Left" (only when some but not all uses are
                // spent), separator, then period. A limit of 3 with 1 used every 7 days gives "2
                // Uses Left/Week". A limit of 1 with 0 used every 30 gives "One Use Per Month". A
                // limit of 5, fully used, every 10 gives "5 Uses/10 Days".
                usageString += usageStringSuffix + remainingString + seperator + usageTime;
            }
        }
        return usageString;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the ticker here means a view attached again later gets a new ticker on its next
        // setup.
        if (ticker != null) {
            ticker.setIsActive(false);
            ticker = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Reads the color fields set in setUpView, so it must run after them.
     */
    protected void setUpTimerColor(boolean isUseIn) {
        if (isUseIn) {
            timerText.setBackgroundResource(2131558579);
            timerText.setTextColor(activeColor);
        } else {
            timerText.setBackgroundResource(2131558581);
            timerText.setTextColor(inactiveColor);
        }
    }

    public synchronized void removeTicker() {
        if (ticker != null) {
            ticker.setIsActive(false);
            ticker = null;
        }
    }

    /**
     * These static accessors give code outside the class access to the private timer text and
     * ticker; setTicker returns the value it stored.
     */
    public static TextView getTimerText(TagsView view) {
        return view.timerText;
    }

    public static ActiveInactiveTicker getTicker(TagsView view) {
        return view.ticker;
    }

    public static ActiveInactiveTicker setTicker(TagsView view, ActiveInactiveTicker ticker) {
        view.ticker = ticker;

        return view.ticker;
    }

    public interface TimerEventListener {
        void onTimerTick(long currentTime, long nextEventTime);
        void onTimerEnd(boolean isUseIn);
    }
}
