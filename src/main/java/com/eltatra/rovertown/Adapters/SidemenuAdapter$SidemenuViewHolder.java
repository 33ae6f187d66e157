package com.eltatra.rovertown.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatra.rovertown.R;

/**
 * Which view fields are set depends on viewType. The rest stay null.
 */
public class SidemenuAdapter$SidemenuViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView headerTextView;
        int viewType;

        private Button actionButton;

        public SidemenuAdapter$SidemenuViewHolder(View itemView, int viewType) {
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

        public static Button getActionButton(SidemenuAdapter$SidemenuViewHolder holder) {
            return holder.actionButton;
        }
    }
