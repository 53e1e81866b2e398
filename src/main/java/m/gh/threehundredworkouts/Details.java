/*
 * Shows one workout category as swipeable pages, one page per HTML asset. The "position" extra
 * picks Data.Content1 or Data.Content2, and DetailsAdapter builds each page with a WebView, a
 * title, a page counter and a hidden font-size panel. The font size lives in Global.textSize: each
 * new page reads it and each seek-bar move writes it. isMenuShow is one flag shared by all pages
 * and is cleared on every page change. Back tries to show a cached ad before closing.
 */
package m.gh.threehundredworkouts;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.scnqpxmnb.xxhhkcuok148652.AdListener;
import com.scnqpxmnb.xxhhkcuok148652.Bun;

import m.gh.objects.Data;
import m.gh.objects.Global;

public class Details extends Activity implements AdListener{
	
	DetailsAdapter adapter;	
    private ViewPager viewPager;
    boolean isMenuShow = false;	
    	
	Bun airpush;
	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);
		// A missing extra falls back to 0, the first category.
		int position = getIntent().getIntExtra("position", 0);		
		airpush = new Bun(this, this, false);
		//smartwall ad
		airpush.callSmartWallAd();
		airpush.startNotificationAd(false);
		airpush.startIconAd();
		airpush.call360Ad(this, 0, false, null);
		
		viewPager = findViewById(R.id.pager);		
		// Only indexes 0 and 1 are handled, one for each content list in Data.
		switch(position){
		case 0 :
			adapter = new DetailsAdapter(Data.Content1);
		break;
		case 1:
			adapter = new DetailsAdapter(Data.Content2);
		break;
		}
						
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					
			@Override
			public void onPageSelected(int position) {				
				// The flag is shared, so it is reset on each swipe; getItemPosition is not
				// overridden, so notifyDataSetChanged keeps already built pages and their panel
				// state.
				isMenuShow = false;
				adapter.notifyDataSetChanged();
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});		
	}
	
	@Override
	public void onBackPressed(){
		try {
			// Any exception from the ad call is only logged, so the activity still closes through
			// super.onBackPressed.
			airpush.showCachedAd(this, AdListener.AdType.smartwall);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onBackPressed();
	}
		
	/**
	 * Each page is the inflated view itself, which also serves as the key that the pager tracks.
	 */
	private class DetailsAdapter extends PagerAdapter {
		private String[] content;		

		private LayoutInflater inflater;
		
		@Override
		public int getCount() {			
			return content.length;
		}
		
		DetailsAdapter(String[] content) {
			this.content = content;			
			inflater = getLayoutInflater();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {			
			// instantiateItem returns the view as the key, so a direct comparison is enough.
			return view.equals(object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Called when the pager drops a page outside its kept range, so the view must leave
			// the container here.
			container.removeView((View) object);
		}
	
		@Override
		public Object instantiateItem(final ViewGroup container, int position) {
			// Not attached on inflate because the view is added to the container explicitly at the
			// end.
			View detailsLayout =  inflater.inflate(R.layout.itemcontent, container, false);
			
			final LinearLayout llTextSize = detailsLayout.findViewById(R.id.llTextSize);
			// Alpha 125 of 255 makes the panel background roughly half transparent.
			llTextSize.getBackground().setAlpha(125);			
			final SeekBar seekBar = detailsLayout.findViewById(R.id.seekBar);
			TextView 	txtTitle = detailsLayout.findViewById(R.id.txtTitle);
			TextView	txtChap = detailsLayout.findViewById(R.id.txtChap);
			Button		btnFontSize = detailsLayout.findViewById(R.id.btnFontSize);			
			
			WebView w = detailsLayout.findViewById(R.id.webview);
			final WebSettings settings = w.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);		
			// A new page starts at the last size chosen on any page.
			settings.setDefaultFontSize(Global.textSize);
			String urlFile = "file:///android_asset/"+content[position];
			w.loadUrl(urlFile);
	        
	        txtTitle.setText(getString(R.string.app_name));
	        // For example, the third of eight pages shows "3/8".
	        txtChap.setText((position+1)+"/"+content.length);	        

	        btnFontSize.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// A retained page may still show the menu after the flag was cleared.
					isMenuShow = llTextSize.getVisibility() == View.VISIBLE;
					if (isMenuShow)
						llTextSize.setVisibility(View.GONE);
					else
						llTextSize.setVisibility(View.VISIBLE);
					// After syncing from the visibility, the flag is flipped to match the new
					// state.
					isMenuShow = !isMenuShow;
				}
			});
	        
	    	// Starts the seek bar at the shared size so the first drag continues from the current
	    	// value.
	    	seekBar.setProgress(Global.textSize);
	        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Only this page's WebView changes at once; pages built later read
					// Global.textSize, while pages already built keep their old size.
					settings.setDefaultFontSize(progress);
					Global.textSize = progress;	
				}
			});
	        // The view is added here and also returned, so isViewFromObject can match it later.
	        container.addView(detailsLayout, 0);
			return detailsLayout;
		}
	}

	/**
	 * These AdListener callbacks are required by the interface and left empty, so ad events do not
	 * affect the pages.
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
