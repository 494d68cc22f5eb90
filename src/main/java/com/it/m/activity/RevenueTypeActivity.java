/*
 * Lists every revenue type and hands the one the user taps back to the activity that started it.
 * Each type becomes a map with keys "id" and "type_name", which RevenueTypeAdapter binds to
 * tv_typeId and tv_typeName in each list_revenue_type row. A tap puts the row's id, as a string,
 * into the TYPE_ID extra, sets result code 1 and finishes. IncomeTaxActivity reads back exactly
 * that code and key.
 */
package com.it.m.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.it.m.R;
import com.it.m.Constants.QqMessage;
import com.it.m.adapter.RevenueTypeAdapter;
import com.it.m.model.RevenueType;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class RevenueTypeActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.revenue_type);
		
		 RelativeLayout bannerContainer = (RelativeLayout) this.findViewById(R.id.bannercontainer);
		 AdView bannerAD=new AdView(this, AdSize.BANNER, QqMessage.APPId,QqMessage.BannerPosId);
		 bannerContainer.removeAllViews();
		 bannerContainer.addView(bannerAD);
		 AdRequest adr=new AdRequest();  
		 adr.setRefresh(10);
		 bannerAD.fetchAd(adr);
		
		initView();
	}
	
	public void initView(){
		// The map keys here must equal the from-array passed to the adapter, or the row views stay
		// empty.
		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String,String>>();
		for (RevenueType type : RevenueType.getRevenueTypeList()) {
			HashMap<String,String> dataItem = new HashMap<String, String>();
			dataItem.put("id", String.valueOf(type.getId()));
			dataItem.put("type_name", type.getTypeName());
			dataList.add(dataItem);
		}
		RevenueTypeAdapter rtAdapter = new RevenueTypeAdapter(RevenueTypeActivity.this, dataList,
				R.layout.list_revenue_type, new String[] { "id", "type_name" },
				new int[] { R.id.tv_typeId, R.id.tv_typeName });
		ListView listView = (ListView) findViewById(R.id.lv_revenueType);
		listView.setAdapter(rtAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The unchecked cast relies on the adapter's item at a position being the HashMap
				// built in the loop above.
				HashMap<String,String> map = (HashMap<String, String>) parent.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.putExtra("TYPE_ID", map.get("id").toString());
				// Result code 1 is the value IncomeTaxActivity checks before reading TYPE_ID.
				RevenueTypeActivity.this.setResult(1, intent);
				RevenueTypeActivity.this.finish();
			}
		});
	}
}
