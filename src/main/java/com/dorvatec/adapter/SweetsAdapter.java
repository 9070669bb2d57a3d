/*
 * Feeds a list of Sweetsinfo records to an Android list view: AddAll replaces the whole backing
 * list and triggers a refresh, and getView fills one row per position with the record's id, name
 * and a drawable looked up by the record's image name. Rows are recycled through a ViewHolder
 * stored as the view's tag, so the findViewById lookups run only when a row is first inflated. The
 * public type field is applied to the name on every bind, so setting it before the list is shown
 * styles all rows.
 */
package com.dorvatec.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvatec.sweethindi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SweetsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter; AddAll copies the caller's elements in, so later changes to the
     * caller's list don't show until AddAll is called again.
     */
    private ArrayList<Sweetsinfo> data = new ArrayList<Sweetsinfo>();
    public Typeface type ;

    public SweetsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing first makes this a replace, not an append; passing an empty list empties the view.
     */
    public void AddAll(ArrayList<Sweetsinfo> datas) {
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Sweetsinfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to whatever record sits at that index
        // after the latest AddAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_itemlist, null);
            holder = new ViewHolder();
            holder.numberView = convertView.findViewById(R.id.tvNo);
            holder.nameView = convertView.findViewById(R.id.text_view);
            holder.imageView = convertView.findViewById(R.id.ivRecipe);
            convertView.setTag(holder);
        }
        else {
            // A recycled row already carries its holder, so its three views are reused without new
            // lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        // Appends a period, so an id of "7" shows as "7.".
        holder.numberView.setText(data.get(position).id + ".");
        // image must name a drawable; "" + turns null into the text "null".
        holder.imageView.setImageDrawable(getImage("" + data.get(position).image));
        holder.nameView.setText(data.get(position).name);
        holder.nameView.setTypeface(type);

        return convertView;
    }

    /**
     * Looks the name up among this app package's drawables and passes the resulting id straight to
     * getDrawable.
     */
    public Drawable getImage(String imgName) {
        return context.getResources().getDrawable(context.getResources().getIdentifier(imgName, "drawable", context.getPackageName()));
    }

    public class ViewHolder {
        public TextView numberView;
        public TextView nameView;
        public CircleImageView imageView;
    }
}
