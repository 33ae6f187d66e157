package com.eltatra.rovertown.Fragment;

import android.support.annotation.NonNull;

import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.ListItem.EmptySearchItem$EmptySearchHandler;
import com.eltatra.rovertown.ListItem.EmptySubmitItem$EmptySubmitHandler;
import com.eltatra.rovertown.ListItem.ProfileItem$ProfileItemHandler;
import com.eltatra.rovertown.ListItem.RateItem$RateItemHandler;

/**
 * Bundles the handlers the discount list hands to its rows. The public constructor needs all six,
 * and the private no-arg one keeps an empty holder from being made outside this class. Only the
 * empty-submit handler can be replaced, which DiscountMainFragment uses to wrap it. Since the
 * holder is passed on to lists rather than rebuilt, a replacement reaches any list built
 * afterwards.
 */
public class DiscountListFragment$DiscountListUIHandlers {
        private EmptySubmitItem$EmptySubmitHandler emptySubmitHandler;
        private EmptySearchItem$EmptySearchHandler emptySearchHandler;
        private RateItem$RateItemHandler rateItemHandler;
        private DiscountItemHandler discountItemHandler;
        private ProfileItem$ProfileItemHandler profileItemHandler;
        private AddTickerHandler addTickerHandler;

        private DiscountListFragment$DiscountListUIHandlers() {

        }

        public DiscountListFragment$DiscountListUIHandlers(@NonNull EmptySubmitItem$EmptySubmitHandler emptySubmitHandler,
                                      @NonNull EmptySearchItem$EmptySearchHandler emptySearchHandler,
                                      @NonNull RateItem$RateItemHandler rateItemHandler,
                                      @NonNull DiscountItemHandler discountItemHandler,
                                      @NonNull ProfileItem$ProfileItemHandler profileItemHandler,
                                      @NonNull AddTickerHandler addTickerHandler) {
            this.emptySubmitHandler = emptySubmitHandler;
            this.emptySearchHandler = emptySearchHandler;
            this.rateItemHandler = rateItemHandler;
            this.discountItemHandler = discountItemHandler;
            this.profileItemHandler = profileItemHandler;
            this.addTickerHandler = addTickerHandler;
        }

        public EmptySubmitItem$EmptySubmitHandler getEmptySubmitHandler() {
            return emptySubmitHandler;
        }

        public void setEmptySubmitHandler(EmptySubmitItem$EmptySubmitHandler emptySubmitHandler) {
            this.emptySubmitHandler = emptySubmitHandler;
        }

        public EmptySearchItem$EmptySearchHandler getEmptySearchHandler() {
            return emptySearchHandler;
        }

        public RateItem$RateItemHandler getRateItemHandler() {
            return rateItemHandler;
        }

        public DiscountItemHandler getDiscountItemHandler() {
            return discountItemHandler;
        }

        public ProfileItem$ProfileItemHandler getProfileItemHandler() {
            return profileItemHandler;
        }

        public AddTickerHandler getAddTickerHandler() {
            return addTickerHandler;
        }
    }
