/*
 * Shows the workout categories as a list and opens the detail screen for the chosen one.
 * TitleAdapter draws each row from the parallel Data.Cat titles and Data.CatIcon drawable names,
 * reusing rows through a ViewHolder kept in the view tag. A click passes the row index to Details
 * as the "position" extra. The activity is also the listener for its Bun instance, which is
 * created on start and used again when back is pressed.
 */
package m.gh.threehundredworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.scnqpxmnb.xxhhkcuok148652.AdListener;
import com.scnqpxmnb.xxhhkcuok148652.Bun;

import m.gh.objects.Data;

public class Category extends Activity implements AdapterView.OnItemClickListener, AdListener{
	
	private ListView lstCat;
	Bun airpush;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category);
		
		// The same instance is reused in onBackPressed, so it is created before the list is set
		// up.
		airpush = new Bun(this, this, false);
		airpush.callSmartWallAd();
		// intitlizing listview object
		lstCat = findViewById(R.id.lstCat);
		// Creating object for TitleAdapter class for setting data to listview		
		TitleAdapter adapter = new TitleAdapter(this);
		lstCat.setAdapter(adapter);		
		lstCat.setOnItemClickListener(this);		
	}	
		
	public class TitleAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public TitleAdapter(Context context) {			
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {			
			// The row count comes from Cat alone, so CatIcon needs at least as many entries or
			// getView indexes past its end.
			return Data.Cat.length;
		}

		public Object getItem(int position) {			
			return position;
		}

		public long getItemId(int position) {			
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.itemtitle, null);
				holder = new ViewHolder();
				holder.imgIcon = convertView.findViewById(R.id.itemImg);
				holder.txtTitle = convertView.findViewById(R.id.itemTitle);
				convertView.setTag(holder);				
			} else {
				holder = (ViewHolder) convertView.getTag();				
			}			
			
			String title = Data.Cat[position];	
			String image = Data.CatIcon[position];			
			// Resolves the drawable by name at run time, so "m1" becomes the package's
			// drawable/m1; getIdentifier returns 0 when no such drawable exists.
			int resId = getResources().getIdentifier(getPackageName()+":drawable/"+image, null, null);
			holder.imgIcon.setImageResource(resId);
			holder.txtTitle.setText(title);
			return convertView;
		}
	}
	
	/**
	 * Caches a row's child views in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {		
		ImageView imgIcon;
		TextView txtTitle;
	}	

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		Intent i = new Intent();			
   		// The index matches the switch in Details: 0 opens Content1 and 1 opens Content2.
   		i.putExtra("position", position);
   		i.setClass(this, Details.class);
   		startActivity(i);
	}
	
	@Override
	public void onBackPressed(){
		try {
			// Any exception from the ad call is only logged, so back navigation still reaches
			// super.onBackPressed.
			airpush.showCachedAd(this, AdListener.AdType.smartwall);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onBackPressed();
	}

	/**
	 * These AdListener callbacks are required by the interface and left empty, so ad events change
	 * nothing in this screen.
	 */
	@Override
	public void onAdCached(AdListener.AdType type) {		
	}

	@Override
	public void onAdError(String message) {		
	}

	@Override
	public void noAdAvailableListener() {		
	}

	@Override
	public void onSDKIntegrationError(String message) {		
	}

	@Override
	public void onSmartWallAdClosed() {		
	}

	@Override
	public void onSmartWallAdShowing() {		
	}	

}
