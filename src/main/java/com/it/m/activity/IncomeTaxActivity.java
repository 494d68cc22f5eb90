/*
 * Computes the income tax and after-tax amount for a typed income under a chosen revenue type.
 * onCreate loads a banner ad, then initView binds the views and listeners. The tax-type panel
 * opens RevenueTypeActivity with request code 10. onActivityResult reads back the chosen id into
 * type_id, which the compute button later passes to TaxCalculator.calSalary. Any edit to the
 * income clears the shown results, so a result is only on screen right after a compute with the
 * current amount.
 */
package com.it.m.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.it.m.R;
import com.it.m.Constants.QqMessage;
import com.it.m.model.MyDialog;
import com.it.m.model.RevenueType;
import com.it.m.model.TaxCalculator;
import com.it.m.util.Utility;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

import java.math.BigDecimal;

public class IncomeTaxActivity extends Activity {

	private EditText incomeAmount;
	private TextView taxTypeText;
	private TextView afterTaxValue;//税后
	private TextView taxNumValue;//应纳税
	private ViewGroup taxType;
	/**
	 * Id of the selected revenue type. It starts as the default type's id in initView, is replaced
	 * in onActivityResult and is read by the compute button.
	 */
	private int type_id;//缴税方案
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.income_tax);
		
		 RelativeLayout bannerContainer = (RelativeLayout) this.findViewById(R.id.bannercontainer);
		 AdView bannerAD=new AdView(this, AdSize.BANNER, QqMessage.APPId,QqMessage.BannerPosId);
		 // Emptying the container first leaves the new banner as its only child.
		 bannerContainer.removeAllViews();
		  bannerContainer.addView(bannerAD);
		  AdRequest adr=new AdRequest();  
		  adr.setRefresh(10);
		  bannerAD.fetchAd(adr);
		
		// Must follow setContentView, since initView looks views up in the inflated layout.
		initView();
		
	}

	public void initView() {
		incomeAmount = (EditText) findViewById(R.id.et_IncomeAmount);
		taxTypeText = (TextView) findViewById(R.id.tv_taxTypeText);
		taxType = (ViewGroup) findViewById(R.id.taxType_panel);
		taxNumValue = (TextView) findViewById(R.id.tv_taxNumValue);
		afterTaxValue = (TextView) findViewById(R.id.tv_afterTaxValue);
		
		incomeAmount.addTextChangedListener(new TextWatcher() {
			@Override  
	        public void onTextChanged(CharSequence s, int start, int before,int count) {  
	        }  
	          
	        @Override  
	        public void beforeTextChanged(CharSequence s, int start, int count,  
	                int after) {  
	        }  
	          
	        @Override  
	        public void afterTextChanged(Editable s) {  
	        	// Clears both result views, so an after-tax value is never left beside an amount
	        	// it was not computed from.
	        	initResult();
	        }  
			});
		
		taxType.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(IncomeTaxActivity.this, RevenueTypeActivity.class);
				// Request code 10 is the only code onActivityResult handles.
				startActivityForResult(intent, 10);
			}

		});
		// The default type is used until the user picks another, so compute always has a type id.
		type_id = RevenueType.getDefaultRevenueType().getId();
		taxTypeText.setText(RevenueType.getDefaultRevenueType().getTypeName());
		
		Button compute = (Button) findViewById(R.id.btn_compute);
		Button reset = (Button) findViewById(R.id.btn_reset);
		
		compute.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = Utility.getStringValue(incomeAmount);
				// Blank or whitespace-only input stops here with a toast, before any parsing.
				if (str == null || "".equals(str.trim())) {
					Toast toast = Toast.makeText(IncomeTaxActivity.this, "请输入金额!",
					Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				Double income;
				try {
					income = Double.parseDouble(str);
				} catch (NumberFormatException e) {
					// An amount that is no number, such as a lone ".", gets a toast too.
					Toast toast = Toast.makeText(IncomeTaxActivity.this, "请输入正确的金额!",
					Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				// new BigDecimal(double) takes the exact binary value of the double, so an input
				// such as 0.1 enters the calculator with many digits. The tax comes back as a
				// double for display.
				double tax = TaxCalculator.calSalary(new BigDecimal(income), RevenueType.getRevenueType(type_id)).doubleValue();
				// The after-tax value is income minus tax in double arithmetic; rounding happens
				// only in Utility.roundFormat for display.
				afterTaxValue.setText(Utility.roundFormat(income - tax));
				taxNumValue.setText(Utility.roundFormat(tax));
			}
		});
		reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				afterTaxValue.setText("");
				taxNumValue.setText("");
				// Setting the text also fires afterTextChanged, which clears the results a second
				// time to no effect.
				incomeAmount.setText("");
			}
		});
	}

	private void initResult() {
		afterTaxValue.setText("");
		taxNumValue.setText("");
	}
	
	@Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data){  
        
        // Only request 10 with result 1 changes state. A picker closed without a choice returns
        // another code, usually with no Intent, and is ignored, so data is never read then.
        switch(requestCode){
        case 10:
        	switch(resultCode){
        	case 1:
        		// The id arrives as a string under TYPE_ID, matching what RevenueTypeActivity
        		// puts, and is parsed back to int.
        		type_id = Integer.parseInt(data.getStringExtra("TYPE_ID"));
        		taxTypeText.setText(RevenueType.getRevenueType(type_id).getTypeName());
        		afterTaxValue.setText("");
				taxNumValue.setText("");
        		// Clearing the income also fires the text watcher, and the old amount is dropped
        		// because it was entered under the previous type.
        		incomeAmount.setText("");
        		break;
        	}
        	break;
        }
        
    }  
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	// Back is routed to MyDialog.dialog and consumed, so the activity does not finish here by
	// itself. Other keys, such as volume, keep their default handling.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		MyDialog.dialog(this);
		return true;
	}
	return super.onKeyDown(keyCode, event); 
	}
	
}
