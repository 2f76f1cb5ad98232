/*
 * Binds a list of ConfigTriple items to RecyclerView rows, showing a name and icon for each and
 * marking one position as selected. items must be assigned from outside; until then getItemCount
 * reports zero rows. Each bound row gets an ItemClickListener holding this adapter and its
 * position, so clicks reach the shared context and preferences.
 */
package app.signature;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.aitivi.R;

import java.util.List;

import app.config.ConfigTriple;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder>{
	
	public Context context;
	public Preferences preferences;
	public LayoutInflater inflater;
	public List<ConfigTriple> items;
	/**
	 * Row index drawn as selected; starts at 0, so the first row begins highlighted.
	 */
	public int selected = 0;
	
	public ItemAdapter(Context context, Preferences preferences) {
		new h.state.StateHolder();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.preferences = preferences;
	}
	/**
	 * Rebinds every row because both the old and the new selected rows must redraw.
	 */
	public void setSelection(int position) {
		selected = position;
		notifyDataSetChanged();
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// An entry is "name=stream=icon": first is the name, third the stream, second the icon.
		ConfigTriple item = items.get(position);
		holder.nameView.setText(item.first);
		// A null second field clears the icon instead of being parsed.
		holder.iconView.setImageURI(item.second == null ? null : Uri.parse(item.second));
		holder.itemView.setSelected(position == selected);
		// A new listener per bind keeps the position current when a holder is reused.
		holder.itemView.setOnClickListener(new ItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public ImageView iconView;
		public ViewHolder(View view) {
			super(view);
			nameView = view.findViewById(R.id.item_name);
			iconView = view.findViewById(R.id.item_icon);
		}
	}
}
