/*
 * RecyclerView adapter over a list it keeps by reference and does not copy, so whoever changes
 * that list only needs to call notifyDataSetChanged for the rows to follow.
 */
package lf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import teldeto.statusdownloader.videoimagesaver.R;
import teldeto.statusdownloader.videoimagesaver.dpDownload.models.InstaUserModel;

/**
 * Rows of found accounts: picture, "@username" and full name. A tap hands the row's user to
 * clickListener.
 */
public final class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
    /**
     * Raw list: each element is cast to InstaUserModel when bound, so an element of any other type
     * fails with ClassCastException at bind time.
     */
    public final ArrayList items;
    /**
     * May stay null, and taps are ignored until a listener is set.
     */
    public OnUserClickListener clickListener;

    public interface OnUserClickListener {
        void onUserClick(InstaUserModel user);
    }

    /**
     * Looks up the two row views once per inflated row, not once per bind.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;

        public UserViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.user_picture);
            name = itemView.findViewById(R.id.user_name);
        }
    }

    public UserAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
    }

    @Override
    public final void onBindViewHolder(UserViewHolder holder, int position) {
        InstaUserModel user = (InstaUserModel) items.get(position);
        // Two lines: username ann and full name Ann B give "@ann" then "Ann B"; a null field
        // prints as the text null.
        holder.name.setText("@" + user.username + "\n" + user.full_name);
        if (user.profile_pic_url != null && !user.profile_pic_url.isEmpty()) {
            Picasso.get().load(user.profile_pic_url).into(holder.picture);
        }
        // A new listener is set on every bind, so a recycled row reports the user it shows now;
        // clickListener is read at tap time, so one set later still takes effect.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onUserClick(user);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
