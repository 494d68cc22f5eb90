/*
 * Works out social-insurance deductions from an income and the tax on what remains. onCreate loads
 * a banner, fills default ratios and then binds views. Typing an income copies it into the social
 * and fund base fields and clears all outputs. On compute, initInsurance builds or updates the
 * shared insurance field from the base and ratio fields, and four amounts are shown. Then income
 * minus the insurance summary is taxed with TaxCalculator.calSalary under revenue type 1. The
 * ratio fields hold percents; initInsurance turns them into fractions.
 */
package com.it.m.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.it.m.R;
import com.it.m.Constants.QqMessage;
import com.it.m.model.Insurance;
import com.it.m.model.MyDialog;
import com.it.m.model.RevenueType;
import com.it.m.model.TaxCalculator;
import com.it.m.util.Utility;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

import java.math.BigDecimal;

public class SocialSecurityActivity extends Activity {
	
	private EditText incomeAmount;
	private EditText socialAmount;
	private EditText fundAmount;
	
	private EditText pensionRatioAmount;
	private TextView pensionMoney;
	
	private EditText medicalRatioAmount;
	private TextView medicalMoney;
	
	private EditText unemployedRatioAmount;
	private TextView unemployedRatioMoney;	
	
	private EditText fundRatioAmount;
	private TextView fundRatioMoney;
	
	private TextView afterTaxValue;//税后
	private TextView taxNumValue;//应纳税
	
	/**
	 * Created on the first compute and reused afterwards. Every compute refreshes all its ratios
	 * and bases from the fields.
	 */
	private Insurance insurance;	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.social_security);
		
		 RelativeLayout bannerContainer = (RelativeLayout) this.findViewById(R.id.bannercontainer);
		 AdView bannerAD=new AdView(this, AdSize.BANNER, QqMessage.APPId,QqMessage.BannerPosId);
		 bannerContainer.removeAllViews();
		  bannerContainer.addView(bannerAD);
		  AdRequest adr=new AdRequest();  
		  adr.setRefresh(10);
		  bannerAD.fetchAd(adr);
		  
		  // Defaults go in before initView attaches the income watcher, so filling them clears
		  // nothing.
		  initInsurancePercentage();
		  initView();
	}
	
	private void initView() {
		incomeAmount = (EditText)findViewById(R.id.et_IncomeAmount);
	    socialAmount = (EditText)findViewById(R.id.et_socialAmount);
	    fundAmount = (EditText)findViewById(R.id.et_fundAmount);
	      
	    pensionRatioAmount = (EditText)findViewById(R.id.et_pensionRatioAmount);
	    
	    medicalRatioAmount = (EditText)findViewById(R.id.et_medicalRatioAmount);
	    
	    unemployedRatioAmount = (EditText)findViewById(R.id.et_unemployedRatioAmount);
	    
	    fundRatioAmount = (EditText)findViewById(R.id.et_fundRatioAmount);
	    
	    pensionMoney = (TextView)findViewById(R.id.tv_pensionMoney);
	    medicalMoney = (TextView)findViewById(R.id.tv_medicalMoney);
	    unemployedRatioMoney = (TextView)findViewById(R.id.tv_unemployedRatioMoney);
	    fundRatioMoney = (TextView)findViewById(R.id.tv_fundRatioMoney);
	    
	    
	    
	    Button compute = (Button)findViewById(R.id.btn_compute);
	    Button reset = (Button)findViewById(R.id.btn_reset);
	    	    
	    taxNumValue = (TextView)findViewById(R.id.tv_taxNumValue);
	    afterTaxValue = (TextView)findViewById(R.id.tv_afterTaxValue);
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
	        	// Each income edit rewrites both base fields, so a base edited by hand is lost
	        	// when the income changes again.
	        	initInsuranceBase();
	        	
	        }  
		});
	    
	    compute.setOnClickListener(new OnClickListener() {
	      public void onClick(View v) {
	        String str = Utility.getStringValue(incomeAmount);
	        // Only the income is checked for blank; the base and ratio fields are read inside the
	        // try below.
	        if ((str == null) || ("".equals(str.trim()))) {
	          Toast toast = Toast.makeText(SocialSecurityActivity.this, "请输入金额!", Toast.LENGTH_SHORT);
	          toast.setGravity(Gravity.CENTER, 0, 0);
	          toast.show();
	          return;
	        }
	        try {
	          initInsurance();
	        
	          // These amounts are shown before the income is parsed. If that parse fails, they
	          // stay on screen while the tax views keep their old text.
	          pensionMoney.setText(Utility.roundFormat(insurance.getPension()));
	          medicalMoney.setText(Utility.roundFormat(insurance.getMedicare()));
	          unemployedRatioMoney.setText(Utility.roundFormat(insurance.getUnemployment()));
	          fundRatioMoney.setText(Utility.roundFormat(insurance.getPublicReserveFund()));
	        
	          Double income = Double.parseDouble(str);
	          // The revenue type is fixed at 1 here, not chosen by the user. For example, with
	          // income 10000 and an insurance summary of 1800, calSalary gets 8200 and after-tax
	          // shows 10000 − 1800 − tax.
	          double num = TaxCalculator.calSalary(new BigDecimal(income - insurance.getInsuranceSummary()),RevenueType.getRevenueType(1)).doubleValue();
		      // After-tax subtracts both the insurance summary and the tax from the raw income.
		      afterTaxValue.setText(Utility.roundFormat(income - insurance.getInsuranceSummary() - num));
	          taxNumValue.setText(Utility.roundFormat(num));
	        } catch (NumberFormatException e) {
	          // An income, base or ratio that is no number, such as a lone ".", gets a toast.
	          Toast toast = Toast.makeText(SocialSecurityActivity.this, "请输入正确的金额!", Toast.LENGTH_SHORT);
	          toast.setGravity(Gravity.CENTER, 0, 0);
	          toast.show();
	        }
	      }
	    });
	    
	    reset.setOnClickListener(new OnClickListener() {
	      public void onClick(View v) {
	    	afterTaxValue.setText("");
	    	
	    	socialAmount.setText("");
	    	fundAmount.setText("");
	    	
	        // Ratios are left empty, not put back to the defaults from initInsurancePercentage, so
	        // they need new values before the next compute.
	        pensionRatioAmount.setText("");
	        medicalRatioAmount.setText("");
	        unemployedRatioAmount.setText("");
	        fundRatioAmount.setText("");
	        
	        pensionMoney.setText("");
	        medicalMoney.setText("");
	        unemployedRatioMoney.setText("");
	        fundRatioMoney.setText("");
	    	
	    	taxNumValue.setText("");
	    	// Cleared last, because this fires afterTextChanged: initInsuranceBase then copies the
	    	// empty income into both bases and clears the outputs again.
	    	incomeAmount.setText("");
	      }
	    });
	}
	
	/**
	 * Both bases follow the income by default; the user may change them after typing the income.
	 */
	private void initInsuranceBase(){
		String income = Utility.getStringValue(incomeAmount);
	    socialAmount.setText(income);
	    
	    fundAmount.setText(income);
	    afterTaxValue.setText("");
        
        pensionMoney.setText("");
        medicalMoney.setText("");
        unemployedRatioMoney.setText("");
        fundRatioMoney.setText("");
    	
    	taxNumValue.setText("");
	}
	
	/**
	 * Values are percents as text, read by initInsurance and divided by 100, so "8" becomes 0.08
	 * and the defaults total 18 percent.
	 */
	private void initInsurancePercentage(){
		EditText socialPension = (EditText)findViewById(R.id.et_pensionRatioAmount);
		socialPension.setText("8");
		EditText medicare = (EditText)findViewById(R.id.et_medicalRatioAmount);
		medicare.setText("2");
		EditText unemployment = (EditText)findViewById(R.id.et_unemployedRatioAmount);
		unemployment.setText("1");
		EditText publicReserveFund = (EditText)findViewById(R.id.et_fundRatioAmount);
		publicReserveFund.setText("7");
	}
	
	private void initInsurance() {
		// The constructor runs only on the first compute. Its bases are overwritten at the end of
		// this method on every call anyway.
		if (insurance == null){
			insurance = new Insurance(Utility.getDoubleValue(socialAmount), Utility.getDoubleValue(fundAmount));
		}
		// Looks the ratio fields up again by id; these are the same views held in the ratio
		// fields. A ratio of 8 gives 0.08.
		insurance.setPercentagePension(Utility.getDoubleValue(findViewById(R.id.et_pensionRatioAmount)) / 100);
		insurance.setPercentageMedicare(Utility.getDoubleValue(findViewById(R.id.et_medicalRatioAmount)) / 100);
		insurance.setPercentageUnemployment(Utility.getDoubleValue(findViewById(R.id.et_unemployedRatioAmount)) / 100);
		insurance.setPercentagePublicReserveFund(Utility.getDoubleValue(findViewById(R.id.et_fundRatioAmount)) / 100);
		// Bases are set on every call, so a reused insurance object picks up edits made since the
		// last compute.
		insurance.setBaseSocialSecurity(Utility.getDoubleValue(socialAmount));
	    insurance.setBasePublicReserveFund(Utility.getDoubleValue(fundAmount));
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
