/*
 * Drives the side menu RecyclerView. Position 0 is a header showing the email, positions 1 to n
 * are menu items (menuItems index position - 1), and position n + 1 is a footer whose action
 * button gets a ShareAppClickListener. View types 0, 1 and 2 pick both the layout and the views
 * the holder looks up. Each model's enabled flag decides whether its row is drawn dimmed, and
 * setSelectedItemByType and setSelectedItemPosByTag set those flags. Item clicks pass the tagged
 * model to the registered listener, and shareApp builds fixed share text and hands it to the
 * ActivityShareHandler for one channel.
 */
package com.eltatra.rovertown.Adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.eltatra.rovertown.Listener.RecyclerItemClickListener;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

import java.util.List;

import unnamed.ShareAppClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.eltatra.rovertown.R;

public class SidemenuAdapter extends RecyclerView.Adapter<SidemenuAdapter.SidemenuViewHolder> implements View.OnClickListener {
    private List<SideMenuItemModel> menuItems;
    private RecyclerItemClickListener<SideMenuItemModel> itemClickListener;
    private int selectedPosition;
    private String email;
    private int itemLayoutRes;
    private int headerLayoutRes;
    private int footerLayoutRes;
    private ActivityShareHandler shareHandler;

    /**
     * Marks the first item enabled to match selectedPosition 0; the flags of the other items are
     * left as passed in.
     */
    public SidemenuAdapter(List<SideMenuItemModel> menuItems, String email, int headerLayoutRes, int itemLayoutRes, int footerLayoutRes,
                           @NonNull ActivityShareHandler shareHandler) {
        this.email = email;
        this.menuItems = menuItems;
        this.headerLayoutRes = headerLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
        this.footerLayoutRes = footerLayoutRes;
        selectedPosition = 0;
        this.shareHandler = shareHandler;
        if (!menuItems.isEmpty()) {
            menuItems.get(0).setEnabled(true);
        }
    }

    public void setEmail(String email) {
        this.email = email;
        notifyDataSetChanged();
    }

    @Override
    public SidemenuAdapter.SidemenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SidemenuAdapter.SidemenuViewHolder holder = null;
        if (viewType == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutRes, viewGroup, false);
            itemView.setOnClickListener(this);
            holder = new SidemenuAdapter.SidemenuViewHolder(itemView, viewType);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(headerLayoutRes, viewGroup, false);
            holder = new SidemenuAdapter.SidemenuViewHolder(itemView, viewType);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(footerLayoutRes, viewGroup, false);
            holder = new SidemenuAdapter.SidemenuViewHolder(itemView, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SidemenuAdapter.SidemenuViewHolder viewHolder, int position) {
        if (viewHolder.viewType == 1) {
            // Subtracts one for the header row.
            SideMenuItemModel menuItem = menuItems.get(position - 1);
            viewHolder.itemView.setTag(menuItem);
            viewHolder.titleView.setText(menuItem.getTitle());
            viewHolder.iconView.setImageResource(menuItem.getSelectedIconRes());
            // Enabled rows are drawn at full opacity and others at 40%. Both branches set alpha
            // because holders are recycled and would keep a previous row's value.
            if (!menuItem.isEnabled()) {
                viewHolder.titleView.setAlpha(.4f);
                viewHolder.iconView.setAlpha(.4f);
            } else {
                viewHolder.titleView.setAlpha(1f);
                viewHolder.iconView.setAlpha(1f);
            }
        } else if (viewHolder.viewType == 0) {
            viewHolder.headerTextView.setText(email);
        } else {
            // The footer's listener is built from this adapter and the holder, and is set again on
            // each bind.
            SidemenuAdapter.SidemenuViewHolder.getActionButton(viewHolder).setOnClickListener(
                new ShareAppClickListener(this, viewHolder)
            );
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer rows: 8 items give 10 rows, with the footer at position 9.
        return menuItems.size() + 2;
    }

    @Override
    public void onClick(View v) {
        // The tag was set in onBindViewHolder. A click does nothing when no listener is set.
        if (itemClickListener != null) {
            SideMenuItemModel menuItem = (SideMenuItemModel) v.getTag();
            int oldPosition = selectedPosition;
            // The +1 turns the item's order into an adapter position, e.g. order 3 rebinds row 4.
            // Only the old and new rows are rebound, and the enabled flags that set their alpha
            // are not changed here.
            selectedPosition = menuItem.getOrder();
            notifyItemChanged(oldPosition + 1);
            notifyItemChanged(selectedPosition + 1);
            itemClickListener.onItemClick(v, menuItem);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = 1;
        // The footer is checked first; with an empty menu, position 0 is the header and position 1
        // is the footer.
        if (position == menuItems.size() + 1) {
            itemViewType = 2;
        } else if (isHeaderPosition(position)) {
            itemViewType = 0;
        }
        return itemViewType;
    }

    public void setOnItemClickListener(RecyclerItemClickListener<SideMenuItemModel> listener) {
        this.itemClickListener = listener;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Set the selected item position using a specified fragment tag.
     *
     * @param tag fragment tag
     */
    public void setSelectedItemPosByTag(String tag) {
        // An unknown tag leaves all flags unchanged, but the list is still redrawn.
        switch (tag) {
            case "discount_main_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.DISCOUNT);
                break;
            case "activity_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.FEED);
                break;
            case "profile_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.PROFILE);
                break;
            case "student_id_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.STUDENT_ID);
                break;
            case "d4d_main_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.DOLLAR);
                break;
            case "bone_badge_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.BONE_BADGE);
                break;
            case "submit_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.SUBMIT_DISCOUNT);
                break;
            case "support_container_fragment":
                setSelectedItemByType(SideMenuItemModel.SideMenuItemType.SUPPORT);
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * Set the selected item using a specified menuItem type.
     *
     * @param type menuItem type
     */
    public void setSelectedItemByType(SideMenuItemModel.SideMenuItemType type) {
        // Enables every item of the given type and disables every other item. Nothing is redrawn
        // here, so callers other than setSelectedItemPosByTag must notify.
        for (SideMenuItemModel menuItem : menuItems) {
            if (menuItem.getItemType() == type) {
                menuItem.setEnabled(true);
            } else {
                menuItem.setEnabled(false);
            }
        }
    }

    /**
     * Share the app.
     *
     * @param app Application identifier
     */
    public void shareApp(String app, boolean landingPage) {
        // SMS and email get the text with the link appended. Facebook gets the text, a title, the
        // link and an image URL separately, and Twitter gets the text with a handle appended, plus
        // the image and link. An unrecognised app name does nothing.
        final String message = "Get the FREE CampusDeals Student Discount app now to find hundreds of local discounts" + " " + "http://campusdeals.example/apps";
        final String fbimage = "https://s3.amazonaws.com/campusdeals-assets/app/app_icon.png";
        switch (app) {
            case "sms":
                shareHandler.shareViaSMS(message, landingPage);
                break;
            case "email":
                shareHandler.shareViaEmail("Check out this app!", message, landingPage);
                break;
            case "facebook":
                shareHandler.shareViaFacebook("Get the FREE CampusDeals Student Discount app now to find hundreds of local discounts",
                        "Check out this app!", "http://campusdeals.example/apps", fbimage, landingPage);
                break;
            case "twitter":
                shareHandler.shareViaTwitter("Get the FREE CampusDeals Student Discount app now to find hundreds of local discounts" + " @campusdeals",
                        fbimage, "http://campusdeals.example/apps", landingPage);
                break;
        }
    }

    /**
     * Looks up only the views its type uses, so the others stay null; any type other than 0 or 1
     * is treated as the footer.
     */
    public static class SidemenuViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            TextView titleView;
            TextView headerTextView;
            int viewType;

            private Button actionButton;

            public SidemenuViewHolder(View itemView, int viewType) {
                super(itemView);
                if (viewType == 1) {
                    titleView = (TextView) itemView.findViewById(R.id.text_view_title);
                    iconView = (ImageView) itemView.findViewById(R.id.image_view_icon);
                    this.viewType = 1;
                } else if (viewType == 0) {
                    headerTextView = (TextView) itemView.findViewById(R.id.text_view_header);
                    this.viewType = 0;
                } else {
                    actionButton = (Button) itemView.findViewById(R.id.button_action);
                    this.viewType = 2;
                }
            }

            public static Button getActionButton(SidemenuViewHolder holder) {
                return holder.actionButton;
            }
        }
}
