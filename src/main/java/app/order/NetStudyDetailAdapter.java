/*
 * Binds NetStudyDetail entries to RecyclerView rows inflated from a layout the caller gives,
 * showing title, finish time, pass label and up to three photos loaded with Glide. Tapping a
 * non-blank photo slot opens an ImageDialog with that photo string. setDetails replaces the list
 * and redraws every row.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.dialog.ImageDialog;
import app.holder.NetStudyViewHolder;

import com.example.sj.aobo.beginnerappasversion.model.entity.NetStudyDetail;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetStudyDetailAdapter extends RecyclerView.Adapter<NetStudyViewHolder>  {
    private List<NetStudyDetail> details;
    private final int itemLayoutRes;
    private final Context context;

    /**
     * The same context inflates rows, scopes every Glide load and hosts the photo dialogs;
     * itemLayoutRes is not checked.
     */
    public NetStudyDetailAdapter(List<NetStudyDetail> list, int itemLayoutRes,
            Context context) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");

        details=list;
        this.itemLayoutRes=itemLayoutRes;
        this.context=context;
    }

    /**
     * The three open helpers differ only in which photo string they receive; each tap builds and
     * shows a new ImageDialog, and the clicked View is unused.
     */
    private static final void openThirdUrl(final NetStudyDetailAdapter adapter, String thirdPhoto, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        new ImageDialog(adapter.context, thirdPhoto).show();
    }

    private static final void openFirstUrl(final NetStudyDetailAdapter adapter, String firstPhoto, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        new ImageDialog(adapter.context, firstPhoto).show();
    }

    private static final void openSecondUrl(final NetStudyDetailAdapter adapter, String secondPhoto, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        new ImageDialog(adapter.context, secondPhoto).show();
    }

    @Override
    public NetStudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the stored layout id whatever the viewType, so all rows share one layout.
        View view =
                LayoutInflater.from(this.context).inflate(this.itemLayoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new NetStudyViewHolder(view);
    }

    public final void setDetails(List<NetStudyDetail> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The constructor keeps the list as given, but this stores the result of CollectionsKt.toList(list)
        // and then rebinds every row.
        details = CollectionsKt.toList(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(NetStudyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position must be below details.size(), which getItemCount reports.
        NetStudyDetail detail = details.get(position);
        holder.getTitleText().setText(detail.getTitle());
        holder.getFinishTimeText().setText(detail.getFinishtime());
        holder.getPassText().setText(detail.getPassLabel());

        // The photo strings are captured as final locals, so each listener keeps the string from
        // this bind.
        final String firstPhoto = detail.getPhoto1();
        // A null photo, or one for which StringsKt.isBlank returns true, clears the slot's click
        // listener and image, which a recycled row may still hold.
        boolean isFirstPhotoBlank = firstPhoto == null || StringsKt.isBlank(firstPhoto);
        if (!isFirstPhotoBlank) {
            holder.getFirstImage().setOnClickListener((view) -> openFirstUrl(NetStudyDetailAdapter.this, firstPhoto, view));
            Glide.with(context).load(firstPhoto).into(holder.getFirstImage());
        } else {
            holder.getFirstImage().setOnClickListener(null);
            Glide.with(context).clear(holder.getFirstImage());
        }

        final String secondPhoto = detail.getPhoto2();
        boolean isSecondPhotoBlank = secondPhoto == null || StringsKt.isBlank(secondPhoto);
        // The second slot follows the same rule as the first: a listener and a load when the
        // string has content, otherwise a cleared listener and image.
        if (!isSecondPhotoBlank) {
            holder.getSecondImage().setOnClickListener((view) -> openSecondUrl(NetStudyDetailAdapter.this, secondPhoto, view));
            Glide.with(context).load(secondPhoto).into(holder.getSecondImage());
        } else {
            holder.getSecondImage().setOnClickListener(null);
            Glide.with(context).clear(holder.getSecondImage());
        }

        final String thirdPhoto = detail.getPhoto3();
        boolean isThirdPhotoBlank = thirdPhoto == null || StringsKt.isBlank(thirdPhoto);
        if (!isThirdPhotoBlank) {
            // Example: photo3 "  " clears the third slot, while photo3 "a.jpg" sets a listener and
            // starts a Glide load into the third image.
            holder.getThirdImage().setOnClickListener((view) -> openThirdUrl(NetStudyDetailAdapter.this, thirdPhoto, view));
            Glide.with(context).load(thirdPhoto).into(holder.getThirdImage());
        } else {
            holder.getThirdImage().setOnClickListener(null);
            Glide.with(context).clear(holder.getThirdImage());
        }
    }
}
