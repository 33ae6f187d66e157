/*
 * Holds usage counts and a time window read from JSON, and judges from them whether use is open,
 * shut, or needs fresh data. Times arrive in seconds, and the converters turn them into
 * milliseconds. getLockedOutFromTimeState compares those values with a device clock value, and
 * getNextEventTime builds on that state to pick the next window edge.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import org.parceler.Parcel;

@Parcel
public class StatisticsData {

    public static final int STATE_NEEDS_REFRESH = 0;
    public static final int STATE_LOCKED = 1;
    public static final int STATE_UNLOCKED = 2;
    public static final int STATE_ERR = -1;

    @SerializedName("verified")
    Boolean verified;

    @SerializedName("redeem_count")
    int redeemCount;

    /**
     * This starts true, so a JSON reply without is_user_limit keeps true when Gson builds the
     * object through the no-argument constructor.
     */
    @SerializedName("is_user_limit")
    Boolean userLimit = true;

    @SerializedName("max_limit")
    int maxLimit;

    @SerializedName("times_used")
    int timesUsed;

    @SerializedName("use_timeframe")
    int useTimeframe;

    @SerializedName("current_time")
    long currentTime;

    @SerializedName("start_time")
    long startTime;

    @SerializedName("end_time")
    long endTime;

    public StatisticsData() {

    }

    public StatisticsData(boolean verified, int redeem_count, boolean isUserLimit, int maxLimit, int timesUsed, int use_timeframe, long currentTime, long start_time, long end_time) {
        this.verified = verified;
        this.redeemCount = redeem_count;
        this.userLimit = isUserLimit;
        this.maxLimit = maxLimit;
        this.timesUsed = timesUsed;
        this.useTimeframe = use_timeframe;
        this.currentTime = currentTime;
        this.startTime = start_time;
        this.endTime = end_time;
    }

    public Boolean getVerified() {
        return verified;
    }

    public int getRedeem_count() {
        return redeemCount;
    }

    public boolean isUserLimit() {
        return userLimit;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getTimesUsed() {
        return timesUsed;
    }

    public void setTimesUsed(int timesUsed) {
        this.timesUsed = timesUsed;
    }

    public int getUseTimeFrame() {
        return useTimeframe;
    }

    public long getConvertedStart() {
        // Seconds become milliseconds plus one second, minus the default zone's current offset:
        // 10,000 s at +3,600,000 ms gives 6,401,000. Zero or negative values, including the -1
        // checked in the lock test, come back unchanged.
        if (startTime > 0) {
            long l = startTime * 1000;
            l += 1000;
            TimeZone tz = TimeZone.getDefault();
            long offset = tz.getOffset(System.currentTimeMillis());
            l -= offset;
            return l;
        }
        return startTime;
    }

    public long getConvertedStop() {
        if (endTime > 0) {
            long l = endTime * 1000;
            l += 1000;
            TimeZone tz = TimeZone.getDefault();
            long offset = tz.getOffset(System.currentTimeMillis());
            l -= offset;
            return l;
        }
        return endTime;
    }

    public long getTimeStamp() {
        return currentTime * 1000;
    }

    // currentTime in milliseconds
    public int getLockedOutFromTimeState(long currentTime) {

        long currentStamp = getTimeStamp();
        long start = getConvertedStart();
        long stop = getConvertedStop();

        // Rounds the clock down to a whole second and adds one, so 12,345 becomes 13,000. This
        // matches the extra second added to start and stop.
        currentTime = (currentTime / 1000) * 1000 + 1000;

        // With no positive timestamp, or with the clock behind it, the result is -1, the STATE_ERR
        // value.
        if (currentTime >= currentStamp && currentStamp > 0) {

            if (start == -1 && stop == -1) {

                return STATE_UNLOCKED;
            } else {

                // The branches are checked in order and the first match wins. Example with stamp
                // 5,000 and clock 13,000: start 8,000 and stop 10,000 needs refresh; start 20,000
                // and stop 30,000 is locked.
                if (currentTime > stop && stop > currentStamp) {

                    return STATE_NEEDS_REFRESH;

                } else if (currentTime > start && start > currentStamp) {

                    return STATE_NEEDS_REFRESH;

                } else if (start > currentTime && stop <= currentTime) {

                    return STATE_LOCKED;

                } else if (start > currentTime && start < stop) {

                    return STATE_LOCKED;
                } else if (stop <= currentTime && stop >= start) {

                    return STATE_LOCKED;
                } else {
                    return STATE_UNLOCKED;
                }
            }

        }
        return -1;
    }


    public long getNextEventTime(long current) {

        int restatus = getLockedOutFromTimeState(current);
        if (restatus == -1) {
            return -1;
        }
        long act = getTimeStamp();
        long start = getConvertedStart();
        long stop = getConvertedStop();

        current = (current / 1000) * 1000 + 1000;

        // Stop is chosen when it lies ahead and start is either at or before the timestamp or not
        // before stop. Start is chosen when it lies ahead and stop is either at or before the
        // timestamp or after start. Stamp 5,000, clock 13,000, start 20,000 and stop 30,000 gives
        // 20,000.
        if ((stop > current && start <= act)
                || (stop > current && start >= stop)) {

            return stop;
        } else if ((start > current && stop <= act)
                || (start > current && stop > start)) {

            return start;
        } else {

            return -1;
        }
    }

    public boolean isLockedOutFromUse() {
        // A maxLimit of zero or less never locks; timesUsed 3 with maxLimit 3 does.
        return (timesUsed >= maxLimit && maxLimit > 0);
    }
}
