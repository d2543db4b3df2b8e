/*
 * Binds SiteStudyDetail entries to RecyclerView rows inflated from a layout the caller gives. Each
 * row shows kejian id, formatted period, address, room name and status text, and Glide loads two
 * photos into it. setSites replaces the list and redraws every row.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.holder.SiteStudyViewHolder;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.SiteStudyDetail;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SiteStudyDetailAdapter extends RecyclerView.Adapter<SiteStudyViewHolder>  {
    private List<SiteStudyDetail> sites;
    private final int itemLayoutRes;
    private final Context context;

    public SiteStudyDetailAdapter(List<SiteStudyDetail> list, int itemLayoutRes,
            Context context) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");

        sites=list;
        this.itemLayoutRes=itemLayoutRes;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return this.sites.size();
    }

    @Override
    public void onBindViewHolder(SiteStudyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position must be below sites.size(), which getItemCount reports.
        SiteStudyDetail site = this.sites.get(position);
        holder.getKejianText().setText(site.getKejianid());
        holder.getPeriodText().setText(site.formatPeriod());
        holder.getAddressText().setText(site.getRoomaddress());
        holder.getRoomNameText().setText(site.getRoomname());
        holder.getStatusText().setText(site.getStatusText());
        // No blank check is made here: every bind starts a new Glide load into the view, and
        // default_image_03 shows while loading and when the load fails.
        Glide.with(this.context)
                .load(site.getPhoto1())
                .placeholder(R.drawable.default_image_03)
                .error(R.drawable.default_image_03)
                .into(holder.getFirstImage());
        // The second photo follows the same rule, with the same placeholder and error image.
        Glide.with(this.context)
                .load(site.getPhoto2())
                .placeholder(R.drawable.default_image_03)
                .error(R.drawable.default_image_03)
                .into(holder.getSecondImage());
    }

    @Override
    public SiteStudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the stored layout id whatever the viewType; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view =
                LayoutInflater.from(this.context).inflate(this.itemLayoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SiteStudyViewHolder(view);
    }

    public final void setSites(List<SiteStudyDetail> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The constructor keeps the list as given, but this stores CollectionsKt.toList(list) instead and
        // rebinds every row.
        this.sites = CollectionsKt.toList(list);
        notifyDataSetChanged();
    }
}
