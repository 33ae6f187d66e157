/*
 * Shows an about/FAQ screen built at runtime from a list of title/content items, plus a
 * referral-code card. onCreate fills the item list and appends two link entries. onCreateView
 * inflates the layout once and builds a clickable title index and a matching stack of content
 * rows. onClick scrolls to a row, or back to the top, by working out the item index from the view
 * id. Listener classes reach the private referral and search set-up through the static accessors.
 * Those listeners work on views found through getView(), so they only work while the view exists.
 */
package com.eltatra.rovertown.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Model.AboutThisAppData;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;
import com.eltatra.rovertown.Util.RTMock;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.Calendar;
import java.util.List;

import unnamed.FaqToggleClickListener;
import unnamed.FaqResponseCallback;
import unnamed.ReferralTextWatcher;
import unnamed.FaqCollapseRunnable;

public class FaqFragment extends Fragment implements View.OnClickListener {

    public static FaqFragment newInstance() {
        FaqFragment fragment = new FaqFragment();
        return fragment;
    }


    public FaqFragment() {



    }
    /**
     * Stores a "destroyed" flag in the saved state; no code in this class reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }


    /**
     * Base ids for the generated views. Item i gets title 1000+i, heading 2000+i, content 3000+i,
     * back-to-top 4000+i and row 5000+i. The ranges stay apart only while there are at most 1000
     * items.
     */
    private static int titleIdBase = 1000;
    private static int headingIdBase = 2000;
    private static int contentIdBase = 3000;
    private static int backToTopIdBase = 4000;
    private static int rowIdBase = 5000;

    private LinearLayout titleContainer;
    private LinearLayout rowContainer;
    private ScrollView scrollView;
    private ViewGroup contentGroup;

    private View contentView;
    private Context context;

    private List<AboutThisAppData> faqItems;
    private View rootView;

    // Accessors used by the listener classes
    public static ViewGroup getContentGroup(FaqFragment fragment) {
        return fragment.contentGroup;
    }

    public static void configureSearchFor(FaqFragment fragment, boolean collapseCard) {
        fragment.configureSearch(collapseCard);
    }

    /**
     * submitReferral looks its views up through getView(), so this must only be called while the
     * fragment's view exists.
     */
    public static void submitReferralFor(FaqFragment fragment) {
        fragment.submitReferral();
    }

    /**************************************************************
     * ANDROID LIFECYCLE
     **************************************************************/



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two entries appended next must stay last, because buildFaqItems swaps the content of
        // the items at size-2 and size-1 for HTML links.
        faqItems = RTMock.getAboutThisAppDataList(getActivity());
        faqItems.add(new AboutThisAppData(getString(R.string.view_faq_text),"Visit help.sampleapp.example"));
        faqItems.add(new AboutThisAppData(getString(R.string.view_tos_text),"http://sampleapp.example/tos"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // The inflated view is cached, so a later onCreateView returns the same tree instead of
        // inflating it again and adding every FAQ row a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_faq, container, false);
            contentGroup = ((ViewGroup) rootView.findViewById(R.id.contentContainer));

            Button submitReferralButton = (Button) rootView.findViewById(R.id.buttonSubmitReferral);
            submitReferralButton.setOnClickListener(new FaqToggleClickListener(this));

            long installDateSec = RTSharedPreferenceHelper.getFirstLaunchTime();
            long currentDateSec = Calendar.getInstance().getTimeInMillis();
            // The current time comes from Calendar in milliseconds, and the gap is compared
            // against 3,600,000, which is one hour if the first-launch time is also in
            // milliseconds. For example, a first launch 30 minutes ago gives 1,800,000, which is
            // not too late, so the card stays unless a referral was already submitted.
            boolean tooLateSubmitReferral = (currentDateSec - installDateSec) > 3600*1000;
            if (RTSharedPreferenceHelper.getReferralSubmission() || tooLateSubmitReferral) {
                CardView referralCard = (CardView) rootView.findViewById(R.id.referral_card);
                referralCard.setVisibility(View.GONE);
            }

            scrollView = (ScrollView) rootView.findViewById(R.id.faqScrollView);


            // titleContainer and rowContainer must be assigned before buildFaqItems, which adds
            // its views to them.
            contentView = rootView;
            this.titleContainer = (LinearLayout) contentView.findViewById(R.id.faqSectionTitleContainer);
            this.rowContainer = (LinearLayout) contentView.findViewById(R.id.faqSectionContentContainer);
            buildFaqItems();

        }

        return rootView;
    }

    private void submitReferral() {
        // The referral code is read from the view with id faqSearchText; the entry_status text
        // view is handed to the callback to show the result.
        EditText referralInput = (EditText) getView().findViewById(R.id.faqSearchText);
        TextView textContent = (TextView) getView().findViewById(R.id.entry_status);

        // Hides the soft keyboard using whichever view in the activity currently has focus; if
        // nothing is focused, that step is skipped.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String referral = referralInput.getText().toString();
        // Sends the device UID and the typed code to the service. The result goes asynchronously
        // to FaqResponseCallback, which holds this fragment.
        RTService.get().submitReferral(
                RTCommonHelper.getDeviceUID(),
                referral,
                new FaqResponseCallback(this, textContent));

    }

    /**
     * Builds two parallel structures with one pass over faqItems, using the loop index i. It adds
     * a clickable title to titleContainer, and a row to rowContainer holding a header, the content
     * and a back-to-top label. The ids encode i so onClick can find the matching row.
     */
    private void buildFaqItems() {
        int i=0;
        for (AboutThisAppData item : faqItems) {
            TextView cat = new TextView(context);
            cat.setTextAppearance(context, R.style.SectionTitle);
            cat.setId(titleIdBase + i);
            cat.setText(item.getTitle());
            // Every title except the first gets a top margin from activity_vertical_margin, which
            // separates the entries in the index.
            if (i != 0) {
                cat.setPadding(0, (int) getResources().getDimension(R.dimen.activity_vertical_margin), 0, 0);
            }
            cat.setOnClickListener(this);
            titleContainer.addView(cat);

            LinearLayout row = new LinearLayout(context);
            row.setId(rowIdBase + i);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.VERTICAL);
            // Every row gets top padding, and only the last row also gets the same amount at the
            // bottom.
            if (i != faqItems.size()-1) {
                row.setPadding(0, (int) getResources().getDimension(R.dimen.faq_row_padding_top), 0, 0);
            } else {
                row.setPadding(0, (int) getResources().getDimension(R.dimen.faq_row_padding_top), 0, (int) getResources().getDimension(R.dimen.faq_row_padding_top));
            }

            TextView header = new TextView(context);
            header.setTextAppearance(context, R.style.FaqItemTitle);
            header.setId(headingIdBase + i);
            header.setText(item.getTitle());
            row.addView(header);

            TextView content = new TextView(context);
            content.setTextAppearance(context, R.style.FaqItemDescription);
            content.setId(contentIdBase + i);
            content.setText(item.getContent());
            content.setPadding(0, (int) getResources().getDimension(R.dimen.discount_refresh_vertical_padding), 0, (int) getResources().getDimension(R.dimen.discount_refresh_vertical_padding));

            // The second-to-last item is the help entry appended in onCreate. Its plain text is
            // replaced by an HTML anchor, and LinkMovementMethod makes the anchor respond to taps.
            if (i == faqItems.size() - 2) {
                String url = "<a href=\"https://help.sampleapp.example\">Visit help.sampleapp.example</a>";
                content.setText(Html.fromHtml(url));
                content.setMovementMethod(LinkMovementMethod.getInstance());
                content.setLinkTextColor(getResources().getColor(R.color.blue_new));
            }

            // The last item is the terms entry appended in onCreate. It gets the same link
            // treatment.
            if (i == faqItems.size() - 1) {
                String url1 = "<a href=\"http://sampleapp.example/tos\">sampleapp.example/tos</a>";
                content.setText(Html.fromHtml(url1));
                content.setMovementMethod(LinkMovementMethod.getInstance());
                content.setLinkTextColor(getResources().getColor(R.color.blue_new));
            }
            row.addView(content);

            TextView backToTop = new TextView(context);
            backToTop.setTextAppearance(context,R.style.SectionTitle);
            backToTop.setId(backToTopIdBase + i);
            backToTop.setText(getString(R.string.general_back_to_top_caps));
            row.addView(backToTop);

            rowContainer.addView(row);

            // Back-to-top labels share this fragment as their click listener. Their ids in the
            // 4000 range send them to the second branch of onClick.
            backToTop.setOnClickListener(this);

            i++;

        }
    }

    /**************************************************************
     * LISTENERS
     **************************************************************/

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // For a title click, i is recovered from the id; id 1003, for example, selects row 5003
        // and heading 2003.
        if (viewId >= titleIdBase && viewId < headingIdBase) {
            int i = viewId - titleIdBase;
            LinearLayout row = (LinearLayout) contentView.findViewById(i + rowIdBase);
            TextView header = (TextView) contentView.findViewById(i + headingIdBase);
            int sr = getView().findViewById(R.id.searchRow).getHeight();
            int rct = rowContainer.getTop();
            // The target adds the row's offset inside rowContainer, rowContainer's own top, the
            // header's offset inside the row and the search row's height. For example, 400 + 300 +
            // 0 + 120 scrolls to y = 820.
            int y = row.getTop() + rct + header.getTop() + sr;
            scrollView.smoothScrollTo(0, y);
        } else if (viewId >= backToTopIdBase && viewId < backToTopIdBase + 999) {
            scrollView.smoothScrollTo(0,0);
        }
    }

    /**
     * Moves entry_status below the input by clearing its ALIGN_BOTTOM rule; passing 0 removes that
     * rule. It then attaches a ReferralTextWatcher. When collapseCard is true, it posts a
     * FaqCollapseRunnable on a Handler for the calling thread's looper, to run after 1000 ms.
     */
    private void configureSearch(boolean collapseCard) {

        TextView entryStatus = (TextView) getView().findViewById(R.id.entry_status);
        EditText referralInput = (EditText) getView().findViewById(R.id.faqSearchText);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) entryStatus.getLayoutParams();

        params2.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
        params2.addRule(RelativeLayout.BELOW, R.id.faqSearchText);
        entryStatus.setLayoutParams(params2);

        referralInput.addTextChangedListener(new ReferralTextWatcher(this, entryStatus));

        if (collapseCard) {
            Handler handler = new Handler();
            FaqCollapseRunnable r = new FaqCollapseRunnable(this);
            handler.postDelayed(r, 1000);

        }
    }


    @Override
    public void setMenuVisibility(boolean visible) {
        // The pager's menu-visibility signal is used to log a FlurryAgent view event each time
        // this page becomes visible.
        super.setMenuVisibility(visible);
        if (visible) {
            FlurryAgent.logEvent("ui faq view");
        }
    }
}
