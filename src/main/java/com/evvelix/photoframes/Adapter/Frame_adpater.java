/*
 * Binds a list of frames to cells in a RecyclerView, and each cell loads the frame's thumbnail
 * from the frames server with Glide. Tapping a cell builds the URL of the full frame from its
 * name. It then opens Edit_activity with that URL in the "imageUrl" extra. The list is held by
 * reference as given, so the item count and the bindings follow whatever it contains.
 */
package com.evvelix.photoframes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evvelix.photoframes.R;
import com.evvelix.photoframes.activity.Edit_activity;
import com.evvelix.photoframes.model.Frame;
import com.evvelix.photoframes.utils.My_Imageview;

import java.util.List;

public class Frame_adpater extends RecyclerView.Adapter<Frame_adpater.FrameViewHolder> {
    private Context context;
    private List<Frame> frames;
    private Context applicationContext;

    /**
     * The list is kept as passed, not copied. The context given here is the one that starts
     * Edit_activity when a cell is tapped.
     */
    public Frame_adpater(List<Frame> frames, Context context) {
        this.frames = frames;
        this.context = context;
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frames_raw, viewGroup, false);

        return new FrameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder viewHolder, int i) {
        final Frame frame = frames.get(i);

        // The thumbnail URL uses the frame's thumb field, while a tap uses its name field, so the
        // grid and the editor can point at different files. The placeholder drawable shows until
        // the download ends.
        Glide.with(viewHolder.itemView.getContext()).load("http://frames-api.example/myframes/" + frame.getThumb())
                .placeholder(R.drawable.pholder)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still sets the loaded image, or its
                    // failure state, on the view as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                })
                 .into(viewHolder.my_imageview);



        // The listener is replaced on every bind, and it captures the final frame, so a recycled
        // cell always opens the frame it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String imageUrl = "http://frames-api.example/myframes/" + frame.getName();
                Intent intent = new Intent(viewHolder.itemView.getContext(), Edit_activity.class);
                intent.putExtra("imageUrl", imageUrl);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        My_Imageview my_imageview, premium_image;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);

            my_imageview = itemView.findViewById(R.id.my_imageview);
        }
    }


}
