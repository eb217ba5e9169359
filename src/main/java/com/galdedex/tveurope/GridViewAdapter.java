/*
 * Builds grid cells from three parallel lists, where the same index gives a name, a drawable
 * resource id and a URL. getView fills each cell from one index, and getItem returns that index's
 * URL. Recycled cells keep a ViewHolder in their tag, so lookups happen only once per inflated
 * cell.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	private ArrayList<String> listUrl;
	private Activity activity;

	public GridViewAdapter(Activity activity, ArrayList<String> listCountry,
			ArrayList<Integer> listFlag, ArrayList<String> listUrl){
		this.listCountry = listCountry;
		this.listFlag = listFlag;
		this.listUrl = listUrl;
		this.activity = activity;
	}
	@Override
	public int getCount() {
		// The count comes from listCountry alone, so listFlag and listUrl need at least as many
		// entries or getView throws IndexOutOfBoundsException.
		return listCountry.size();
	}
	@Override
	public String getItem(int position) {
	    return listUrl.get(position);
	}
	@Override
	public long getItemId(int id) {
		// Every item reports id 0, so click listeners must rely on position.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = activity.getLayoutInflater();
		if (convertView != null){
			// A recycled cell already carries the holder stored below, which skips the
			// findViewById calls.
			holder = (ViewHolder)convertView.getTag();
		}
	    else {
		    holder = new ViewHolder();
		    convertView = inflater.inflate(R.layout.activity_denmark, null);
	    holder.txtViewTitle = (TextView) convertView.findViewById(R.id.tvTit);
	    holder.imgViewFlag = (ImageView) convertView.findViewById(R.id.imgView);
	    convertView.setTag(holder);	
	    }
	    holder.txtViewTitle.setText(listCountry.get(position));
	    // The URL is stored on the title view as its content description.
	    holder.txtViewTitle.setContentDescription(listUrl.get(position));
	    holder.imgViewFlag.setImageResource(listFlag.get(position));
	    return convertView;
	    }
	public static class ViewHolder{
		public TextView txtViewTitle;
		public ImageView imgViewFlag;
	}
}
